package com.lordevan.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/*
 * The app's route table, split by area. MainNavHost calls each object once on its NavGraphBuilder.
 * The screens are the destination lambdas of ComposableSingletonsMainActivity.kt.
 */

internal typealias EnterFn = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?
internal typealias ExitFn = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?
private typealias ScreenLambda = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

internal val noEnter: EnterFn = { EnterTransition.None }
internal val noExit: ExitFn = { ExitTransition.None }

// Pages opened on top slide in from the right over 300 ms and push the previous page out to the
// left; going back reverses both.
private val pushEnter: EnterFn = { slideInHorizontally(tween(300, easing = FastOutSlowInEasing)) { it } }
private val pushExit: ExitFn = { slideOutHorizontally(tween(300, easing = FastOutSlowInEasing)) { -it } }
private val pushPopEnter: EnterFn = { slideInHorizontally(tween(300, easing = FastOutSlowInEasing)) { -it } }
private val pushPopExit: ExitFn = { slideOutHorizontally(tween(300, easing = FastOutSlowInEasing)) { it } }

/** A pushed page with the slide transitions. */
private fun NavGraphBuilder.pushed(route: String, content: ScreenLambda) {
    composable(route, enterTransition = pushEnter, exitTransition = pushExit,
        popEnterTransition = pushPopEnter, popExitTransition = pushPopExit, content = content)
}

object HomeNav {
    fun NavHomeContent(builder: NavGraphBuilder) {
        builder.composable("HOME/index?folderSn={folderSn}", enterTransition = noEnter, exitTransition = noExit,
            popEnterTransition = noEnter, popExitTransition = noExit, content = homeScreenLambda)
        builder.composable("HOME/SEARCH", content = searchScreenLambda)
        // Both docId and nodeId are declared string arguments; the route lists them as query
        // parameters.
        builder.composable("HOME/EDIT?docId={docId}&nodeId={nodeId}",
            arguments = listOf(navArgument("docId") { type = NavType.StringType }, navArgument("nodeId") { type = NavType.StringType }),
            enterTransition = noEnter, exitTransition = noExit, popEnterTransition = noEnter, popExitTransition = noExit,
            content = myEditScreenLambda)
    }
}

object StructNav {
    fun NavStructContent(builder: NavGraphBuilder) {
        builder.composable("STRUCT/doc?folderSn={folderSn}",
            arguments = listOf(navArgument("folderSn") { type = NavType.StringType }),
            enterTransition = noEnter, exitTransition = noExit, popEnterTransition = noEnter, popExitTransition = noExit,
            content = structDocsScreenLambda)
    }
}

object MineNav {
    fun NavMineContent(builder: NavGraphBuilder) {
        builder.composable("MINE/webView?url={url}", arguments = listOf(navArgument("url") { type = NavType.StringType }),
            enterTransition = pushEnter, exitTransition = pushExit, popEnterTransition = pushPopEnter,
            popExitTransition = pushPopExit, content = webScreenLambda)
        builder.composable("MINE/index", enterTransition = noEnter, exitTransition = noExit,
            popEnterTransition = noEnter, popExitTransition = noExit, content = mineMainScreenLambda)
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
