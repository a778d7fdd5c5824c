package com.lordevan.app.ui.screens.mine.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.config.env.AppConfig
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.common.ComRowInfo
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
import com.lordevan.app.ui.screens.mine.vm.UserViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//账号安全
@Composable
fun accountSecurityRow() {
    // This uses the shared ApplicationMain.navController, like the rows in AboutScreen, rather
    // than a controller parameter.
    ComRowInfo(
        label = "账号安全",
        onClick = {
            ApplicationMain.navController.navigate("MINE/accountSecurity")
        }
    )
}

/**
 * 退出登录 after the confirm dialog.
 */
suspend fun logoutThenNavigate(userViewModel: UserViewModel) {
    // logout runs on the IO dispatcher, and the code after it resumes on the caller's scope. The
    // toast and the navigation therefore stay off the IO thread.
    val error = withContext(Dispatchers.IO) { userViewModel.logout() }
    if (error != null) {
        MySessionInfo.showInfo(error)
    } else {
        // Navigation to the login route happens only when logout reports no error. On error the
        // user stays on the settings screen and sees the message.
        ApplicationMain.navController.navigate("MINE/reg_login")
    }
}

/**
 * The avatar upload's callback (AvatarUploadHandler's block).
 */
suspend fun updateAvatarOrShowError(userViewModel: UserViewModel, path: String, avatar: MutableState<String>) {
    // A null return means the upload succeeded. Any other value is a message
    // shown to the user as is.
    val error = userViewModel.updateAvatar(path)
    if (error != null) {
        MySessionInfo.showInfo(error)
    } else {
        // Only set on success. The state holds AppConfig.toImageUrl(path) rather
        // than the bare picked path, so the same form is used as the image
        // data.
        avatar.value = AppConfig.toImageUrl(path)
    }
}

/**
 * The 昵称 dialog's result (InviteCodeActionHandler's index 1 block).
 */
suspend fun updateNicknameOrShowError(userViewModel: UserViewModel, input: String, nickname: MutableState<String>) {
    val error = userViewModel.updateNickName(input)
    if (error != null) {
        MySessionInfo.showInfo(error)
    } else {
        // The nickname is re-read from currentUser instead of using the
        // typed input, so the row shows whatever currentUser holds once
        // updateNickName returns. On error the old value stays.
        nickname.value = ApplicationMain.currentUser().nickname
    }
}

/**
 * The 退出登录 tap (InviteCodeRedeemHandler's index 1 block), launched in the composition scope.
 */
suspend fun CoroutineScope.confirmLogout(
    confirmDialogViewModel: GlobalConfirmDialogViewModel,
    homeMainViewModel: HomeMainViewModel,
    scope: CoroutineScope,
    userViewModel: UserViewModel
) {
    // The refresh is a child of this launch on the IO dispatcher and is not
    // awaited. The confirm dialog is requested immediately, so the refresh
    // runs in parallel with it whether the user confirms or cancels.
    launch(Dispatchers.IO) {
        // Both flags are false, and the id is read at tap time, not at
        // composition.
        homeMainViewModel.syncAllDoc(ApplicationMain.currentUserId(), false, false)
    }
    // The dialog content says signing out keeps the account's data.
    // onConfirm runs only on confirm, so dismissing does nothing beyond
    // the refresh already started.
    confirmDialogViewModel.showConfirmDialog(
        title = "退出登录", message = "退出登录不会丢失数据，你仍可以登录此账号",
        // AccountSecurityActionHandler (index 1) launches logoutThenNavigate in
        // this composition scope.
        onConfirm = { AccountSecurityActionHandler(scope, userViewModel, 1).invoke() },
    )
}
