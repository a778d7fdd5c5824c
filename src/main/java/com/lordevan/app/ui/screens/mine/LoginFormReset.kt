/*
 * Clears some of the view model's credential fields depending on the current operation type,
 * writes that type into the shared edit preference and saves it, then drops keyboard focus.
 */
package com.lordevan.app.ui.screens.mine

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusManager
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.dto.EditPreference
import com.lordevan.app.ui.screens.mine.vm.UserViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoginFormReset(
    private val authViewModel: UserViewModel,
    private val coroutineScope: CoroutineScope,
    private val focusManager: FocusManager,
    private val operationType: MutableIntState
) {
    fun run() {
        // Type 0 empties both password fields; any other value, 2 included, empties only the
        // verification code.
        if(operationType.intValue == 0) {
            authViewModel.password.value = ""
            authViewModel.confirmPassword.value = ""
        }else {
            authViewModel.code.value = ""
        }
        // 保存页面上选择的登录方式
        val editPreference: EditPreference = ApplicationMain.editPreference
        // The type is set on the shared preference object before saveEditPreference, so the saved
        // copy holds the mode chosen on screen.
        editPreference.operationType = operationType.intValue
        ApplicationMain.saveEditPreference(editPreference)
        focusManager.clearFocus()
    }
}
