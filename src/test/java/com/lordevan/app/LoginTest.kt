/*
 * Robolectric tests of SMS login, password login, password reset and logging out, each from a
 * fresh start driven through AppDriver by visible labels. start() saves the Guide red dot as
 * "true" before launching. Results are checked on the screen, the navigation route,
 * ApplicationMain.getUserInfo() and the codes AppDriver.stub records per phone.
 */
package com.lordevan.app

import com.lordevan.app.common.enums.MyRedHot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The login screen and logging out in Settings, from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h850dp-xxhdpi")
class LoginTest {
    @get:Rule val ending = AppDriver.ending()

    /**
     * Used by the SMS and wrong-password tests. The reset test declares its own local phone, which
     * shadows this one.
     */
    private val phone = "13800138000"

    private fun start(): AppDriver {
        ApplicationMain.saveRedDot(MyRedHot.Guide, "true")
        return AppDriver().start()
    }

    @Test
    fun smsCodeLogsANewPhoneInAndLoggingOutInSettingsClearsIt() {
        val app = start()
        // screenText() is the failure message if the on-screen login does not succeed.
        assertTrue(app.screenText(), app.logInOnScreen(phone))
        assertEquals(phone, ApplicationMain.getUserInfo().phone)
        app.click("Mine")
        app.click("设置")
        app.click("返回")
        // Settings opened and left by 返回 must land back on MINE/index before the second visit logs
        // out.
        assertEquals("MINE/index", app.route())
        app.click("设置")
        app.click("退出登录")
        app.click("确认")
        assertTrue(app.waitFor { app.route() == "MINE/reg_login" })
        // Logging out sends the route to the login page and leaves an empty token in the stored
        // user info.
        assertEquals("", ApplicationMain.getUserInfo().token)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val app = start()
        app.click("密码登录")
        app.type(0, phone)
        app.type(1, "wrong-pass")
        app.check()
        app.click("立即登录")
        assertTrue(app.screenText(), app.waitFor { app.has("手机号或密码错误") })
        assertEquals("MINE/reg_login", app.route())
    }

    @Test
    fun aForgottenPasswordIsResetByCodeAndLogsIn() {
        val app = start()
        val phone = "13800138002"
        app.click("密码登录")
        app.click("忘记密码")
        app.type(0, phone)
        app.click("发 送")
        // The code is read from AppDriver.stub once one exists for this phone. Field 1 takes it,
        // and fields 2 and 3 take the new password twice.
        assertTrue(app.waitFor { AppDriver.stub.codeFor(phone) != null })
        app.type(1, AppDriver.stub.codeFor(phone))
        app.type(2, "reset123")
        app.type(3, "reset123")
        app.check()
        app.click("立即登录")
        assertTrue(app.screenText(), app.waitFor { app.route()?.startsWith("HOME/index") == true })
        assertEquals(phone, ApplicationMain.getUserInfo().phone)
    }

    @Test
    fun anInvalidPhoneIsRefusedBeforeAnyRequest() {
        val app = start()
        app.type(0, "123")
        app.click("立即登录")
        // A 3-digit number is refused at once, with no waitFor. 发 送 then records no code for it.
        assertTrue(app.screenText(), app.has("请输入正确的手机号"))
        app.click("发 送")
        app.settle()
        assertNull(AppDriver.stub.codeFor("123"))
    }
}
