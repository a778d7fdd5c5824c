package com.lordevan.app

import com.lordevan.app.common.enums.MyRedHot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h850dp-xxhdpi")
class LoginTest {
    @Test
    fun smsCodeLogsANewPhoneInAndOpensHome() {
        ApplicationMain.saveRedDot(MyRedHot.Guide, "true")
        val app = AppDriver().start()
        val phone = "13800138000"
        app.type(0, phone)
        app.click("发 送")
        assertTrue("no code sent", app.waitFor { AppDriver.stub.codeFor(phone) != null })
        app.type(1, AppDriver.stub.codeFor(phone))
        app.check()
        app.click("立即登录")
        assertTrue(app.screenText(), app.waitFor { app.route()?.startsWith("HOME/index") == true })
        assertEquals(phone, ApplicationMain.getUserInfo().phone)
    }
}
