/*
 * Shows the given error text as a toast through MySessionInfo.
 */
package com.lordevan.app.ui.screens.mine

import com.lordevan.app.common.session.MySessionInfo

internal class LoginErrorMessage(private val errMsg: String) {
    fun run() {
        MySessionInfo.showToast(errMsg)
    }
}
