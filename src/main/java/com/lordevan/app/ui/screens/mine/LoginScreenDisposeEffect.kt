package com.lordevan.app.ui.screens.mine

import androidx.compose.runtime.DisposableEffectResult
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.mine.vm.UserViewModel

public class LoginScreenDisposeEffect(private val authViewModel: UserViewModel) :
    DisposableEffectResult {
    /**
     * Leaving the screen wipes phone, code and both passwords and selects bottom tab 0 (home).
     */
    override fun dispose() {
        authViewModel.password.value = ""
        authViewModel.confirmPassword.value = ""
        authViewModel.code.value = ""
        authViewModel.phone.value = ""
        MySessionInfo.setProgress(0)
    }
}
