package com.lordevan.app.ui.screens.mine.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

import com.lordevan.app.common.session.MySessionInfo

/**
 * Used as a tap handler; the Offset is ignored. The new password is validated locally, and only
 * then does submit run (ChangePwdScreen passes the launch of its request).
 */
class ChangePwdSubmitHandler(
    private val passwordState: MutableState<String>,
    private val confirmPasswordState: MutableState<String>,
    private val submit: () -> Unit
) : (Offset) -> Unit {
    override fun invoke(@Suppress("unused") it: Offset) {
        // Checks run in order and stop at the first failure, so one message shows. For example, a
        // 5-character password reports length even if the confirmation differs. Length 6 to 12 is
        // inclusive.
        if (passwordState.value.isEmpty()) {
            MySessionInfo.showInfo("请输入密码")
        } else if (passwordState.value.length < 6 || passwordState.value.length > 12) {
            MySessionInfo.showInfo("密码长度需6～12位")
        } else if (passwordState.value != confirmPasswordState.value) {
            MySessionInfo.showInfo("两次输入的密码不一样")
        } else {
            submit()
        }
    }
}
