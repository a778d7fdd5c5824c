/*
 * Validates plain form values for a login tap in a fixed order: phone, code, password,
 * confirmation, then agreement. It shows an info message and stops at the first failure. On
 * success it records a Login_Btn day event and launches LoginButtonDelayedClick with the login
 * callback on the immediate main dispatcher.
 */
package com.lordevan.app.ui.screens.mine

import com.lordevan.app.common.enums.EventSnEnums
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.event.EventVm
import com.lordevan.base.utils.PhoneUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginSubmitAction(
    private val phone: String,
    private val mode: Int,
    private val code: String,
    private val password: String,
    private val confirmPassword: String,
    private val agreed: Boolean,
    private val eventVm: EventVm,
    private val scope: CoroutineScope,
    private val onLogin: () -> Unit,
) : () -> Unit {

    override operator fun invoke() {
        if (!PhoneUtils.isValidPhone(phone)) {
            MySessionInfo.showInfo("请输入正确的手机号")
            return
        }

        // 模式0或2需要验证码
        if ((mode == 0 || mode == 2) && code.isEmpty()) {
            MySessionInfo.showInfo("请输入验证码")
            return
        }

        // 模式1或2需要密码
        if (mode == 1 || mode == 2) {
            if (password.isEmpty()) {
                MySessionInfo.showInfo("请输入密码")
                return
            }
            if (password.length < 6 || password.length > 12) {
                MySessionInfo.showInfo("密码长度需6～12位")
                return
            }
        }

        // 模式2校验确认密码
        if (mode == 2 && password != confirmPassword) {
            MySessionInfo.showInfo("两次输入的密码不一致")
            return
        }

        // Agreement is checked last, so a form with a bad phone and no agreement shows only the
        // phone message.
        if (!agreed) {
            MySessionInfo.showInfo("需同意服务协议和隐私条款")
            return
        }

        eventVm.submitDayEvents(EventSnEnums.Login_Btn, null)
        // Main.immediate runs the block at once when already on the main thread instead of queuing
        // it.
        scope.launch(Dispatchers.Main.immediate) { LoginButtonDelayedClick(onLogin).run() }

    }
}
