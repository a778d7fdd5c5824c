/*
 * Drives the first launch through AppDriver. Without the Guide flag the app opens the guide, and
 * its start button stores the flag and moves to login. With the flag saved first, the app goes
 * straight to login, where the privacy-policy link passes the bundled page as the url argument.
 * The start's idle cleanup also trims the web cache directory.
 */
package com.lordevan.app

import android.content.Context
import com.lordevan.app.common.enums.MyRedHot
import com.lordevan.app.infrastructure.web.WebViewManager
import com.lordevan.base.utils.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h850dp-xxhdpi")
class StartTest {
    @get:Rule val ending = AppDriver.ending()

    /**
     * Null until the guide has stored its flag, so the first test sees the flag only after 开始.
     */
    private fun guideFlag(): String? = RuntimeEnvironment.getApplication()
        .getSharedPreferences("local_hot_dot", Context.MODE_PRIVATE).getString("Guide", null)

    @Test
    fun firstStartShowsGuideAndStartingItStoresTheFlagAndOpensLogin() {
        val app = AppDriver().start()
        assertEquals("MINE/guide", app.route())
        // The screen text is the failure message, so a failing run shows what was on screen.
        assertFalse(app.screenText(), app.has("确认") || app.has("取消")) // the card has its own 拒绝/同意
        app.click("同意")
        // The start button fades in a second after the pager shows, timed on a background thread.
        Thread.sleep(1500)
        app.settle()
        app.click("开始")
        assertEquals(app.screenText(), "MINE/reg_login", app.route())
        assertEquals("true", guideFlag())
    }

    @Test
    fun startWithTheGuideFlagGoesStraightToLogin() {
        ApplicationMain.saveRedDot(MyRedHot.Guide, "true")
        val app = AppDriver().start()
        assertEquals("MINE/reg_login", app.route())
        assertTrue(app.screenText(), app.has("登录") || app.has("发 送"))
        app.click("《隐私政策》", leftBy = -170f) // its words, 144-216 dp into the agreement line, signed out
        assertEquals("file:///android_asset/privacy_policy.html", ApplicationMain.navController().currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    fun theStartsIdleCleanupKeepsTheNewestSixteenWebCacheFiles() {
        val dir = File(CacheUtils.getWebCacheDir(RuntimeEnvironment.getApplication()))
        // 20 cached web files, f00 the oldest and f19 the newest
        val files = (0 until 20).map { i ->
            File(dir, "f%02d".format(i)).apply { writeText("x"); setLastModified(1_700_000_000_000L + i * 60_000L); Thread.sleep(5) }
        }
        WebViewManager.getInstance().lruCache.clear()
        AppDriver().start()
        // drop(4) leaves f04 to f19, which is sixteen names; list() returns them in no set order,
        // hence sorted().
        assertEquals(files.drop(4).map { it.name }, dir.list()!!.sorted())
    }
}
