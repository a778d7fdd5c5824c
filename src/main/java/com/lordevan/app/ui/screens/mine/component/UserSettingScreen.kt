package com.lordevan.app.ui.screens.mine.component

import androidx.compose.runtime.Composable

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.common.ComRowInfo
import com.lordevan.app.ui.screens.mine.vm.UserViewModel

import kotlinx.coroutines.Dispatchers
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
