/*
 * Runs each Mine-page and Settings account task through AppDriver, which starts the real app, logs
 * a phone number in through the on-screen SMS login, and then clicks and types by visible text.
 * Each test checks the screen, the stub server's record for that phone (stub.byPhone) and the
 * app's session (ApplicationMain.getUserInfo). Each test uses its own phone number, so the
 * accounts on the one shared stub server stay apart. waitFor is used where a result depends on a
 * call to the server, and the ending rule takes the app down after every test.
 */
package com.lordevan.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.yalantis.ucrop.UCropActivity
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The Mine page and the account jobs of Settings, each from the start, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h850dp-xxhdpi")
class AccountTest {
    /**
     * After each test this clears the app's ViewModels, replaces its content, resets the shown
     * message and idles the main looper, so the next test starts from nothing.
     */
    @get:Rule val ending = AppDriver.ending()

    /**
     * The stub server is created lazily once per sandbox, and creating it sets app.baseUrl, so
     * every test here talks to the same server.
     */
    private val stub get() = AppDriver.stub

    /** Starts the app, logs [phone] in on screen and opens Mine (then Settings when [settings]). */
    private fun loggedIn(phone: String, settings: Boolean = true): AppDriver =
        AppDriver().startLoggedIn(phone).apply { click("Mine"); if (settings) click("设置") }

    @Test
    fun minePageShowsTheUserAndOpensItsPages() {
        val app = loggedIn("13700000001", settings = false)
        val user = ApplicationMain.getUserInfo()
        assertTrue(app.has(user.nickname))
        assertTrue(app.has("ID: ${user.id}"))
        assertTrue(app.has("开通会员")) // a new user has no VIP
        app.click("我的权益")
        assertEquals("MINE/myBenefits", app.route())
        app.click("返回")
        app.click("回收站")
        assertEquals("MINE/recycleBin", app.route())
    }

    @Test
    fun nicknameIsChangedInSettings() {
        val app = loggedIn("13700000002")
        app.click("昵称")
        app.type(0, "小明")
        app.click("确认")
        assertTrue(app.waitFor { app.has("小明") })
        assertEquals("小明", stub.byPhone("13700000002").get("nickname").asString)
        assertEquals("小明", ApplicationMain.getUserInfo().nickname)
        app.click("昵称")
        // An empty name gives no change to wait for, so the test lets a fixed settle pass and then
        // checks that the server still has the old name.
        app.type(0, "")
        app.click("确认")
        app.settle()
        assertEquals("小明", stub.byPhone("13700000002").get("nickname").asString) // an empty one is not sent
    }

    /** Taps 头像; the photo picker hands back one image, and the cropper returns its output. */
    private fun pickAvatar(app: AppDriver) {
        val activity = shadowOf(app.activity)
        app.click("头像")
        assertTrue(app.waitFor { activity.peekNextStartedActivityForResult() != null }) // once the upload URL has come
        val picked = File(app.activity.cacheDir, "picked.png")
        // A blank 40×40 PNG in the cache folder stands in for the photo the picker returns.
        picked.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(picked)))
        app.settle()
        // The crop intent the app starts next is run by a real UCropActivity, and that activity's
        // own result code and intent are passed back to the app.
        val crop = activity.nextStartedActivityForResult.intent
        val cropper = org.robolectric.Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        activity.receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    }

    @Test
    fun avatarIsPickedCroppedAndUploaded() {
        val app = loggedIn("13700000003")
        pickAvatar(app)
        // The success message comes first, then the stored avatar key on the server, then the
        // session picking it up; each one is awaited separately.
        assertTrue(app.waitFor { app.has("头像更新成功") })
        assertTrue(app.waitFor { stub.byPhone("13700000003").has("avatar") })
        val avatar = stub.byPhone("13700000003").get("avatar").asString
        assertTrue(app.waitFor { ApplicationMain.getUserInfo().avatar == avatar })
        // the Mine page and 设置 show it from this machine's server
        assertTrue(java.net.URL(ApplicationMain.getAvatarUrl()).readBytes().contentEquals(stub.files[avatar]))
    }

    @Test
    fun aPictureIsRefusedWhenTheStorageIsFull() {
        val phone = "13700000009"
        // Logging in from outside creates the account on the stub, so its preferences can be
        // changed before the app logs in.
        AppDriver().logInElsewhere(phone)
        val user = stub.byPhone(phone)
        // The total space is 1, and a one-byte file is already stored under the user's id, so the
        // avatar upload that follows is expected to be refused.
        user.getAsJsonObject("preferences").addProperty("totalSpace", 1L)
        stub.files["${user.get("id").asLong}-a.png"] = ByteArray(1)
        val app = loggedIn(phone)
        pickAvatar(app)
        // The screen text is the failure message, so a failing run shows what was on screen.
        assertTrue(app.screenText(), app.waitFor { app.has("存储空间已满,请升级会员") })
        assertFalse(stub.byPhone(phone).has("avatar"))
    }

    @Test
    fun passwordIsSetThenChangedWithTheOldOneAndLogsIn() {
        val phone = "13700000004"
        val app = loggedIn(phone)
        app.click("修改登录密码")
        // With no password set yet the dialog has two fields, the new password and its
        // confirmation; the second time there are three, led by the old password.
        app.type(0, "first123"); app.type(1, "first123")
        app.click("确定")
        assertTrue(app.waitFor { app.has("设置密码成功") })
        app.click("修改登录密码")
        app.type(0, "wrong123"); app.type(1, "second12"); app.type(2, "second12")
        app.click("确定")
        assertTrue(app.waitFor { app.has("原密码错误") })
        // Only the old-password field is typed again; the two new-password fields keep "second12".
        app.type(0, "first123")
        app.click("确定")
        assertTrue(app.waitFor { app.has("修改密码成功") })
        app.click("退出登录")
        app.click("确认")
        assertTrue(app.waitFor { app.route() == "MINE/reg_login" })
        app.click("密码登录")
        app.type(0, phone); app.type(1, "second12")
        // Ticks the agreement box, which login needs.
        app.check()
        app.click("立即登录")
        assertTrue(app.screenText(), app.waitFor { app.route()?.startsWith("HOME/index") == true })
        assertEquals(phone, ApplicationMain.getUserInfo().phone)
    }

    @Test
    fun boundPhoneIsChangedWithACodeSentToTheNewOne() {
        val app = loggedIn("13700000005")
        app.click("手机号码")
        app.type(0, "13700000099") // not the bound one
        app.click("确认")
        assertTrue(app.has("号码错误"))
        app.click("手机号码")
        app.type(0, "13700000005")
        app.click("确认")
        assertEquals("MINE/changeBoundPhone", app.route())
        app.type(0, "13700000006")
        app.click("获取验证码")
        // The code exists on the stub only after the send, and it is read back to type into field
        // 1.
        assertTrue(app.waitFor { stub.codeFor("13700000006") != null })
        app.type(1, stub.codeFor("13700000006"))
        app.click("同意《平台服务协议》", 18f) // the tick box left of it
        app.click("确定")
        assertTrue(app.waitFor { app.route() == "MINE/settings" })
        assertEquals("13700000006", ApplicationMain.getUserInfo().phone)
        // The account moves to the new number, so nothing is left under the old one.
        assertNull(stub.byPhone("13700000005"))
        assertTrue(app.has("137****0006"))
    }

    @Test
    fun devicesAreListedAndLoggedOutOneOrAllOthers() {
        val phone = "13700000007"
        val app = loggedIn(phone)
        // Two more logins give three sessions for this phone.
        repeat(2) { app.logInElsewhere(phone) }
        app.click("设备管理")
        // Splitting on 设备名称 gives one piece more than the number of devices: three devices give 4
        // pieces.
        assertTrue(app.waitFor { app.screenText().split("设备名称").size == 4 })
        assertTrue(app.has("当前设备"))
        app.click("退出登录") // the first other device
        assertTrue(app.has("确定退出设备"))
        app.click("确认")
        assertTrue(app.waitFor { app.has("已退出该设备") })
        // After one device is logged out, two devices remain, giving 3 pieces.
        assertEquals(3, app.screenText().split("设备名称").size)
        app.click("退出其他设备")
        assertTrue(app.waitFor { app.screenText().split("设备名称").size == 2 })
        // With no other device left, the 退出其他设备 line disappears from the screen.
        assertFalse(app.screenText().lines().contains("退出其他设备"))
        assertTrue(app.has("当前设备"))
    }

    @Test
    fun accountIsDeletedOnlyWithTheAgreementTicked() {
        val phone = "13700000008"
        val app = loggedIn(phone)
        app.click("账号安全")
        app.click("注销账号")
        app.click("退出登录") // the dialog's confirm
        assertTrue(app.has("请先阅读同意《账号注销协议》"))
        // Without the tick, confirming deletes nothing, and the account is still on the server.
        assertEquals(phone, stub.byPhone(phone).get("phone").asString)
        app.click("阅读并同意", 18f) // the tick box left of it
        app.click("注销账号")
        app.click("退出登录")
        assertTrue(app.waitFor { app.route() == "MINE/reg_login" })
        assertNull(stub.byPhone(phone))
        // Deleting the account also empties the local session token.
        assertEquals("", ApplicationMain.getUserInfo().token)
    }
}
