package com.lordevan.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import unnamed.NavigationTransitionLambda

/*
 * The app's route table, split by area. MainNavHost calls each object once on its NavGraphBuilder.
 * The screens are the destination lambdas of ComposableSingletonsMainActivity.kt.
 */

internal typealias EnterFn = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?
internal typealias ExitFn = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?
private typealias ScreenLambda = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

internal val noEnter: EnterFn = { EnterTransition.None }
internal val noExit: ExitFn = { ExitTransition.None }

// The first commit's transitions are NavigationTransitionLambda's variants: 0-13 none, 14-17 the slides.
private fun enter(variant: Int): EnterFn = { NavigationTransitionLambda(variant).invoke(this) as EnterTransition? }
private fun exit(variant: Int): ExitFn = { NavigationTransitionLambda(variant).invoke(this) as ExitTransition? }

// Pages opened on top slide in from the right over 300 ms and push the previous page out to the
// left; going back reverses both.
private val pushEnter: EnterFn = enter(15)
private val pushExit: ExitFn = exit(17)
private val pushPopEnter: EnterFn = enter(16)
private val pushPopExit: ExitFn = exit(14)

/** A pushed page with the slide transitions. */
private fun NavGraphBuilder.pushed(route: String, content: ScreenLambda) {
    composable(route, enterTransition = pushEnter, exitTransition = pushExit,
        popEnterTransition = pushPopEnter, popExitTransition = pushPopExit, content = content)
}

object HomeNav {
    fun NavHomeContent(builder: NavGraphBuilder) {
        builder.composable("HOME/index?folderSn={folderSn}", enterTransition = noEnter, exitTransition = exit(8),
            popEnterTransition = enter(9), popExitTransition = exit(10), content = homeScreenLambda)
        builder.composable("HOME/SEARCH", content = searchScreenLambda)
        // Both docId and nodeId are declared string arguments; the route lists them as query
        // parameters.
        builder.composable("HOME/EDIT?docId={docId}&nodeId={nodeId}",
            arguments = listOf(navArgument("docId") { type = NavType.StringType }, navArgument("nodeId") { type = NavType.StringType }),
            enterTransition = enter(11), exitTransition = exit(12), popEnterTransition = enter(13), popExitTransition = noExit,
            content = myEditScreenLambda)
    }
}

object StructNav {
    fun NavStructContent(builder: NavGraphBuilder) {
        builder.composable("STRUCT/doc?folderSn={folderSn}",
            arguments = listOf(navArgument("folderSn") { type = NavType.StringType }),
            enterTransition = enter(0), exitTransition = exit(1), popEnterTransition = enter(2), popExitTransition = exit(3),
            content = structDocsScreenLambda)
    }
}

object MineNav {
    fun NavMineContent(builder: NavGraphBuilder) {
        builder.composable("MINE/webView?url={url}", arguments = listOf(navArgument("url") { type = NavType.StringType }),
            enterTransition = pushEnter, exitTransition = pushExit, popEnterTransition = pushPopEnter,
            popExitTransition = pushPopExit, content = webScreenLambda)
        builder.composable("MINE/index", enterTransition = enter(4), exitTransition = exit(5),
            popEnterTransition = enter(6), popExitTransition = exit(7), content = mineMainScreenLambda)
        builder.pushed("MINE/vipBuy", mineVipBuyScreenLambda)
        builder.pushed("MINE/permanentFreeSpace", permanentFreeSpaceLambda)
        builder.pushed("MINE/settings", userSettingScreenLambda)
        builder.pushed("MINE/about", aboutScreenLambda)
        builder.pushed("MINE/accountSecurity", accountSecurityScreenLambda)
        builder.pushed("MINE/messageNotifications", notificationsScreenLambda)
        builder.pushed("MINE/deviceManage", deviceManageScreenLambda)
        builder.pushed("MINE/storageSpace", storageSpaceScreenLambda)
        builder.pushed("MINE/changeBoundPhone", changeBoundPhoneScreenLambda)
        builder.pushed("MINE/changePwd", changePwdScreenLambda)
        builder.pushed("MINE/invitationCode", invitationCodeScreenLambda)
        builder.pushed("MINE/myBenefits", myBenefitsScreenLambda)
        builder.pushed("MINE/feedback", helpAndFeedbackScreenLambda)
        builder.composable("MINE/feedback/content?type={type}", arguments = listOf(navArgument("type") { type = NavType.StringType }),
            enterTransition = pushEnter, exitTransition = pushExit, popEnterTransition = pushPopEnter,
            popExitTransition = pushPopExit, content = contentDescriptionScreenLambda)
        builder.pushed("MINE/share/poster", shareablePosterScreenLambda)
        builder.pushed("MINE/recycleBin", recycleBinScreenLambda)
    }
}

object RegLogin {
    fun RegLoginContent(builder: NavGraphBuilder) {
        // The route is registered twice; the second registration replaces the first.
        builder.composable("MINE/reg_login", content = loginScreenLambda)
        builder.composable("MINE/reg_login", content = loginScreenLambdaAlt)
    }
}

object Guide {
    fun GuideContent(builder: NavGraphBuilder) {
        builder.composable("MINE/guide", content = guideScreenLambda)
    }
}

/** No route of the table belongs to this area. */
object Weather {
    fun WeatherContent(builder: NavGraphBuilder) {
    }
}

/** No route of the table belongs to this area. */
object too {
    fun TooContent(builder: NavGraphBuilder) {
    }
}

/** No route of the table belongs to this area. */
object WriteSheet {
    fun WriteSheetContent(builder: NavGraphBuilder) {
    }
}
