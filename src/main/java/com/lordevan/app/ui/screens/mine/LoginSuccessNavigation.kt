/*
 * Navigates to the home index route with an empty folderSn query parameter.
 */
package com.lordevan.app.ui.screens.mine

import com.lordevan.app.ApplicationMain

internal class LoginSuccessNavigation {
    fun run() {
        // 登录成功处理
        ApplicationMain.navController()
            .navigate("HOME/index?folderSn=")
    }
}
