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
        assertTrue(app.screenText(), app.logInOnScreen("13800138000"))
        assertEquals("13800138000", ApplicationMain.getUserInfo().phone)
    }
}
