/*
 * Validates a login form for the selected mode and, when the checks pass, marks the form as
 * submitting and launches LoginSubmit on the IO dispatcher. Mode 0 needs a code, and mode 1 needs
 * a password of 6 to 12 characters. Mode 2 uses the same password rule and also needs a matching
 * confirmation. Each failed check shows an info message and returns before the submitting flag
 * changes.
 */
package com.lordevan.app.ui.screens.mine

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.event.EventVm
import com.lordevan.app.ui.screens.mine.vm.UserViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginModeSubmitAction(
    private val scope: CoroutineScope,
    private val submitting: MutableState<Boolean>,
    private val mode: MutableIntState,
    private val code: State<String>,
    private val password: State<String>,
    private val confirmPassword: State<String>,
    private val userVm: UserViewModel,
    private val phone: State<String>,
    private val eventVm: EventVm,
) : () -> Unit {

    override operator fun invoke() {
        when (mode.intValue) {
            0 -> { /* 验证码 */
                when {
                    code.value.isEmpty() -> {
                        MySessionInfo.showInfo("请输入验证码")
                        return
                    }
                }
            }

            1 -> { /* 密码 */
                when {
                    password.value.isEmpty() -> {
                        MySessionInfo.showInfo("请输入密码")
                        return
                    }

                    // The bound is inclusive: passwords of 6 and 12 characters pass, while 5 or 13
                    // characters are rejected.
                    password.value.length < 6 || password.value.length > 12 -> {
                        MySessionInfo.showInfo("密码长度需6～12位")
                        return
                    }
                }
            }

            2 -> { /* 密码及确认密码 */
                // Checks run in order, so a 4-character password that also differs from its
                // confirmation reports the length message, not the mismatch.
                when {
                    password.value.isEmpty() -> {
                        MySessionInfo.showInfo("请输入密码")
                        return
                    }

                    password.value.length < 6 || password.value.length > 12 -> {
                        MySessionInfo.showInfo("密码长度需6～12位")
                        return
                    }

                    password.value != confirmPassword.value -> {
                        MySessionInfo.showInfo("两次输入的密码不一致")
                        return
                    }
                }
            }

            else -> {
                MySessionInfo.showInfo("不支持的选项")
            }
        }

        // Login (LoginSubmit) runs on the IO dispatcher and receives the submitting state. It also
        // gets the mode and field states rather than their current values. The form shows as
        // submitting only once the checks have passed, as LoginSubmit clears it at the end.
        submitting.value = true
        scope.launch(Dispatchers.IO) {
            // The phone field is passed on without being checked here, and confirmPassword is used
            // only by the mode 2 check above.
            LoginSubmit(
                userVm,
                mode,
                phone,
                code,
                password,
                eventVm,
                submitting
            ).run()
        }
    }
}
