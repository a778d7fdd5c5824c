/*
 * Requests a SET_PWD code for the phone's current value through UserViewModel, then shows the
 * returned value via MySessionInfo; a null result shows nothing.
 */
package com.lordevan.app.ui.screens.mine

import androidx.compose.runtime.State
import com.lordevan.app.common.enums.SendCodeType
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.mine.vm.UserViewModel

internal suspend fun setPwdCodeSend(
    authViewModel: UserViewModel,
    phone: State<String>
) {
    authViewModel.sendCodeByPhone(
        phone.value,
        SendCodeType.SET_PWD
    )?.let { code ->
        MySessionInfo.showMessage(code)
    }
}
