package com.lordevan.app.ui.screens.mine

import androidx.compose.runtime.DisposableEffectResult
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.mine.vm.UserViewModel

public class LoginScreenDisposeEffect(private val authViewModel: UserViewModel) :
    DisposableEffectResult {
    /**
     * Leaving the screen wipes phone, code and both passwords and sets the session status to 0.
     */
    override fun dispose() {
        authViewModel.password.value = ""
        authViewModel.confirmPassword.value = ""
        authViewModel.code.value = ""
        authViewModel.phone.value = ""
        MySessionInfo.updateStatus(0)
    }
}
