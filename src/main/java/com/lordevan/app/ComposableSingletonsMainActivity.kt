/*
 * Provides the composable content for each navigation destination and the root content of the main
 * activity. Each destination lambda reads its string arguments from the back stack entry and may
 * record a progress index or folder in MySessionInfo. It then calls its screen.
 * mainActivityCompositeKt builds the navigation controller, publishes it on ApplicationMain and
 * gets a Hilt UserViewModel. It provides one remembered MySessionInfo to the auth interceptor, the
 * main UI and the global dialogs, and themedMainContent wraps all of this in the app theme.
 */
package com.lordevan.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.rememberNavController

import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.web.WebScreen
import com.lordevan.app.ui.components.dialog.CustomerMsg
import com.lordevan.app.ui.components.dialog.GlobalConfirmDialog
import com.lordevan.app.ui.components.guide.GuideScreen
import com.lordevan.app.ui.components.message.NotificationsScreen
import com.lordevan.app.ui.components.recycle_bin.RecycleBinScreen
import com.lordevan.app.ui.components.search.SearchScreen
import com.lordevan.app.ui.screens.home.HomeMainScreen
import com.lordevan.app.ui.screens.home.MyEditScreen
import com.lordevan.app.ui.screens.mine.LoginScreen
import com.lordevan.app.ui.screens.mine.MineMainScreen
import com.lordevan.app.ui.screens.mine.component.AboutScreen
import com.lordevan.app.ui.screens.mine.component.AccountSecurityScreen
import com.lordevan.app.ui.screens.mine.component.ChangeBoundPhoneScreen
import com.lordevan.app.ui.screens.mine.component.ChangePwdScreen
import com.lordevan.app.ui.screens.mine.component.ContentDescriptionScreen
import com.lordevan.app.ui.screens.mine.component.DeviceManageScreen
import com.lordevan.app.ui.screens.mine.component.HelpAndFeedbackScreen
import com.lordevan.app.ui.screens.mine.component.InvitationCodeScreen
import com.lordevan.app.ui.screens.mine.component.MineVipBuyScreen
import com.lordevan.app.ui.screens.mine.component.MyBenefitsScreen
import com.lordevan.app.ui.screens.mine.component.PermanentFreeSpace
import com.lordevan.app.ui.screens.mine.component.ShareablePosterScreen
import com.lordevan.app.ui.screens.mine.component.StorageSpaceScreen
import com.lordevan.app.ui.screens.mine.component.UserSettingScreen
import com.lordevan.app.ui.screens.mine.vm.UserViewModel
import com.lordevan.app.ui.screens.struct.StructDocsScreen
import com.lordevan.app.ui.theme.LordeVanTheme

/**
 * A missing argument bundle or a missing folderSn gives an empty string, so HomeMainScreen never
 * receives null. Progress 0 is set each time this content composes.
 */
internal val homeScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val folderSn = backStackEntry.arguments?.getString("folderSn") ?: ""
    MySessionInfo.setProgress(0)
    HomeMainScreen(folderSn)
}

internal val searchScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    SearchScreen()
}

/**
 * requireNotNull throws IllegalArgumentException when the entry has no argument bundle. A missing
 * "url" key only falls back to an empty string.
 */
val webScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val arguments = requireNotNull(backStackEntry.arguments)
    val url = arguments.getString("url") ?: ""
    WebScreen(url)
}

/**
 * docId defaults to an empty string, but nodeId stays nullable, so a route without nodeId stores
 * null as the folder. The folder is set before MyEditScreen is called.
 */
val myEditScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val arguments = requireNotNull(backStackEntry.arguments)
    val docId: String = arguments.getString("docId") ?: ""
    val nodeId: String? = arguments.getString("nodeId")
    // 将点击节点的 id 赋值到文件夹中
    MySessionInfo.setFolderSn(nodeId)
    MyEditScreen(docId)
}

/**
 * Unlike the home route, folderSn is passed on as null when absent instead of being replaced by an
 * empty string. It throws only when the whole argument bundle is missing.
 */
internal val structDocsScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val arguments = requireNotNull(backStackEntry.arguments)
    val folderSn: String? = arguments.getString("folderSn")
    // 记录当前导航
    MySessionInfo.setProgress(1)
    StructDocsScreen(folderSn)
}

/**
 * Together with the home and struct-docs routes, this keeps a progress index in the session: 0 for
 * home, 1 for struct docs and 2 for this screen.
 */
val mineMainScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    MySessionInfo.setProgress(2)
    MineMainScreen()
}

internal val mineVipBuyScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    MineVipBuyScreen()
}

val permanentFreeSpaceLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    PermanentFreeSpace()
}

internal val userSettingScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    UserSettingScreen()
}

internal val aboutScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AboutScreen()
}

internal val accountSecurityScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AccountSecurityScreen()
}

val notificationsScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    NotificationsScreen()
}

val deviceManageScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    DeviceManageScreen()
}

internal val storageSpaceScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    StorageSpaceScreen()
}

internal val changeBoundPhoneScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ChangeBoundPhoneScreen()
}

internal val changePwdScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ChangePwdScreen()
}

internal val invitationCodeScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    InvitationCodeScreen()
}

val myBenefitsScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    MyBenefitsScreen()
}

val helpAndFeedbackScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    HelpAndFeedbackScreen()
}

/**
 * The "type" argument defaults to an empty string, so ContentDescriptionScreen always gets a
 * non-null value even when the route omits it.
 */
val contentDescriptionScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val arguments = requireNotNull(backStackEntry.arguments)
    val type = arguments.getString("type") ?: ""
    ContentDescriptionScreen(type)
}

val shareablePosterScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ShareablePosterScreen()
}

val loginScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    LoginScreen()
}

/**
 * Renders the same LoginScreen as loginScreenLambda, but as a separate internal value.
 */
internal val loginScreenLambdaAlt: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    LoginScreen()
}

internal val guideScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    GuideScreen()
}

val recycleBinScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    RecycleBinScreen()
}

/**
 * rememberNavController returns the same controller across recompositions. The assignment to
 * ApplicationMain.navController runs on every composition and keeps the global reference pointing
 * at that controller. remember keeps a single MySessionInfo for as long as this content stays in
 * composition.
 */
internal val mainActivityCompositeKt: @Composable () -> Unit = {
    val controller = rememberNavController()
    ApplicationMain.navController = controller
    val userViewModel: UserViewModel = hiltViewModel()
    val sessionInfo = remember { MySessionInfo() }
    CompositionLocalProvider(ApplicationMain.LocalSessionInfo provides sessionInfo) {
        // Everything inside the provider can read the remembered session through LocalSessionInfo.
        // The interceptor is the only call here that receives both the controller and the user
        // view model.
        AuthInterceptor(controller, userViewModel)
        // Gets the same controller that was stored on ApplicationMain, so navigation from either
        // source acts on one back stack.
        MainUIWithBottom(controller)
        GlobalConfirmDialog()
        CustomerMsg()
    }
}

/**
 * Uses the root composable above as the theme's content, so every screen and dialog it emits is
 * drawn inside LordeVanTheme.
 */
internal val themedMainContent: @Composable () -> Unit = {
    LordeVanTheme(content = mainActivityCompositeKt)
}
