/*
 * A null error counts as success and navigates to the home index route with an empty folderSn;
 * otherwise the error text is shown as a toast.
 */
package com.lordevan.app.ui.screens.mine

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.session.MySessionInfo

internal class LoginResultHandler(private val errMsg: String?) {
    fun run() {
        if (errMsg == null) {
            ApplicationMain.navController()
                .navigate("HOME/index?folderSn=")
        } else {
            MySessionInfo.showToast(errMsg)
        }
    }
}
