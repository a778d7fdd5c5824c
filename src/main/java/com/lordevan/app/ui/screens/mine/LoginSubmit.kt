/*
 * Builds either a login request or a reset-then-login request from the form state and passes it to
 * the view model. Plain logins submit a success or failure day event keyed by phone, then show a
 * toast or navigate home on the main dispatcher. The view model calls run on the caller's
 * dispatcher, and the loading flag is cleared after either branch.
 */
package com.lordevan.app.ui.screens.mine

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lordevan.app.common.enums.EventSnEnums
import com.lordevan.app.infrastructure.http.req.user.LoginReq
import com.lordevan.app.infrastructure.http.req.user.ResetPwdReq
import com.lordevan.app.ui.components.event.EventVm
import com.lordevan.app.ui.screens.mine.vm.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoginSubmit(
    private val authViewModel: UserViewModel,
    private val operationType: MutableIntState,
    private val phone: State<String>,
    private val code: State<String>,
    private val password: State<String>,
    private val eventVm: EventVm,
    private val isLoading: MutableState<Boolean>
) {
    suspend fun run() {
        if (operationType.intValue != 2) {
            val loginReq = LoginReq()
            loginReq.phone = phone.value
            // 根据登录类型传递不同参数
            if (operationType.intValue == 1) {
                loginReq.password = password.value
            } else {
                loginReq.code = code.value
            }
            // A non-null result is the error text to show; null means the login succeeded.
            val errMsg = authViewModel.login(loginReq)
            if (errMsg != null) {
                eventVm.submitDayEvents(EventSnEnums.Login_Failed, phone.value)
                // Main.immediate runs the block at once if already on the main thread and
                // dispatches to it otherwise.
                withContext(Dispatchers.Main.immediate) {
                    LoginErrorMessage(errMsg).run()
                }
            } else {
                eventVm.submitDayEvents(EventSnEnums.Login_Success, phone.value)
                withContext(Dispatchers.Main.immediate) {
                    LoginSuccessNavigation().run()
                }
            }
        } else {
            val resetPwdReq = ResetPwdReq()
            resetPwdReq.phone = phone.value
            resetPwdReq.code = code.value
            resetPwdReq.password = password.value
            // This path submits no day event; its null-or-error result goes straight to
            // LoginResultHandler.
            val errMsg = authViewModel.resetPwdThenLogin(resetPwdReq)
            withContext(Dispatchers.Main.immediate) {
                LoginResultHandler(errMsg).run()
            }
        }
        // Reached after both branches. An exception from login or resetPwdThenLogin skips this line
        // and leaves isLoading true.
        isLoading.value = false
    }
}
