/*
 * Robolectric tests of the pages under the Mine tab. Each logs in with its own phone through
 * AppDriver and mostly opens Mine first through onMine. They act by visible labels and check the
 * screen alongside several sources: the state AppDriver.stub keeps (documents, files, orders,
 * feedback, events, invitation fields), ApplicationMain's red dots and VIP flag, Robolectric
 * shadows for started activities and DownloadManager, and the docs DAO reached through
 * HomeMainViewModel. The recycle-bin tests share deleteLastRowAndOpenTheBin, which relies on the
 * starting home order: 知识整理 last, then 新手必读 once it is gone.
 */
package com.lordevan.app

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
import kotlinx.coroutines.runBlocking
import com.lordevan.app.common.enums.DocDeletedEnums
import com.lordevan.app.common.enums.MyRedHot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The pages behind Mine (VIP, invitation, poster, feedback, messages, update, about), from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h850dp-xxhdpi")
class MineTest {
    @get:Rule val ending = AppDriver.ending()
    /**
     * A getter, so each read evaluates AppDriver.stub anew.
     */
    private val stub get() = AppDriver.stub

    /**
     * startLoggedIn, then a click on the Mine tab. apply returns the same driver.
     */
    private fun onMine(phone: String): AppDriver = AppDriver().startLoggedIn(phone).apply { click("Mine") }

    @Test
    fun benefitsShowUsageOfEachBenefit() {
        val app = AppDriver().startLoggedIn("13600000001")
        for (title in listOf("甲", "乙")) { // two documents from 新建 → 文档
            app.click("新建")
            app.click("文档")
            assertTrue(app.waitFor { app.route()!!.startsWith("HOME/EDIT") })
            app.type(0, title)
            app.click("返回")
            app.click("返回")
            assertTrue(app.waitFor { app.route()!!.startsWith("HOME/index") })
        }
        // Waits up to 20000 for both new titles to appear in the stub's documents for this user
        // before the benefits page is opened.
        assertTrue(app.waitFor(20000) { stub.docsOf(ApplicationMain.getUserId()).values.count { it.get("title").asString in listOf("甲", "乙") } == 2 })
        app.click("Mine")
        app.click("我的权益")
        assertTrue(app.waitFor { app.has("云存储空间") })
        assertTrue(app.screenText(), app.has("0/3")) // 每日筛选: none used of 3
        assertTrue(app.screenText(), app.has(" B/100 M")) // 云存储空间 in sizes, as the storage page shows them
        assertTrue(app.has("高亮文本块"))
        // Drags the page from 单文章字符数 by -300 to bring lower rows such as 新建文档数 onto the screen.
        app.drag("单文章字符数", -300f, hold = false)
        assertTrue(app.screenText(), app.waitFor { app.has("新建文档数") && app.has("3/50") }) // the guide and the two
    }

    @Test
    fun storageShowsTheServersUsedAndTotalSpace() {
        val app = onMine("13600000009")
        // 5 * 1048576 bytes is 5 MiB, shown as "5 M" of the 100 M total. The key starts with the
        // user's id.
        stub.files["${ApplicationMain.getUserId()}-a.png"] = ByteArray(5 * 1048576) // 5M of 100M
        app.click("存储空间")
        assertTrue(app.screenText(), app.waitFor { app.has("已使用: 5 M / 云空间: 100 M") })
        app.click("空间使用说明>>")
        assertTrue(app.screenText(), app.has("我知道了") && !app.has("取消")) // the note's own button, no stray pair
        app.click("我知道了")
        app.click("可免费领取至2G")
        // The claim page shows the same usage in its own format.
        assertTrue(app.screenText(), app.waitFor { app.has("已使用 5 M/100 M") })
    }

    @Test
    fun aVipOrderLeftUnpaidGrantsNoVip() {
        val phone = "13600000002"
        val app = onMine(phone)
        app.click("开通会员")
        assertTrue(app.waitFor { app.has("年度会员") })
        app.click("月度会员")
        app.click("阅读并同意", 16f) // the tick box left of it
        app.click("立即开通")
        assertTrue(app.screenText(), app.waitFor { app.has("支付未完成") })
        // single() fails unless exactly one order belongs to this user's id.
        val order = stub.orders().single { it.get("uid").asLong == ApplicationMain.getUserId() }
        assertEquals("vip_month", order.get("productSn").asString)
        assertFalse(order.get("paid").asBoolean)
        assertFalse(ApplicationMain.isVipExpired()) // true would mean VIP is on
        app.click("返回")
        assertTrue(app.has("开通会员"))
    }

    @Test
    fun invitationCodeIsGeneratedAndAFriendsRedeemed() {
        val phone = "13600000003"
        // A friend's code is made first. Another number is logged in, and what logInElsewhere
        // returns is passed to the code-generating endpoint.
        val friend = AppDriver().post("/v1/user/generate_invitation_code", "{}", AppDriver().logInElsewhere("13600000013"))
            .getAsJsonObject("data").get("inviteCode").asString
        val app = onMine(phone)
        app.click("邀请码")
        app.click("去生成")
        assertTrue(app.waitFor { stub.byPhone(phone).has("inviteCode") })
        assertTrue(app.waitFor { app.has(stub.byPhone(phone).get("inviteCode").asString) })
        app.type(0, "NOSUC")
        app.click("提交")
        // NOSUC has 5 characters and gets the length message. NOSUCH below has 6 and gets 邀请码无效
        // instead.
        assertTrue(app.waitFor { app.has("请输入 6 位长度的邀请码") })
        app.type(0, "NOSUCH")
        app.click("提交")
        assertTrue(app.waitFor { app.has("邀请码无效") })
        app.type(0, friend)
        app.click("提交")
        assertTrue(app.waitFor { app.has("兑换成功") })
        // Redeeming records inviteUid on this user's server record.
        assertTrue(stub.byPhone(phone).has("inviteUid"))
        (app.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed().also { app.settle() }
        app.click("邀请码")
        app.type(0, friend)
        app.click("提交")
        assertTrue(app.waitFor { app.has("已经领取过邀请码奖励") }) // asked of the server no more
    }

    @Test
    fun posterIsSavedAndSharedAsAFile() {
        val app = onMine("13600000004")
        app.click("分享给好友")
        app.click("保存图片", upBy = 40f) // its round button above the label
        assertTrue(app.waitFor { app.has("保存成功") })
        app.click("微信好友", upBy = 40f)
        // The share must be an ACTION_SEND intent whose EXTRA_STREAM is a content Uri with
        // non-empty bytes.
        val share = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        val file = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", file.scheme)
        assertTrue(app.activity.contentResolver.openInputStream(file)!!.use { it.readBytes().isNotEmpty() })
    }

    @Test
    fun feedbackIsSubmittedFromItsCategory() {
        val app = onMine("13600000005")
        app.click("帮助与反馈")
        app.click("功能建议")
        app.type(0, "希望增加夜间模式\n和深色图标")
        val tops = app.lineTops(0)
        // At xxhdpi the density is 3, so with the default font scale 16 sp is 48 px. The two typed
        // lines' tops must be at least that far apart.
        assertTrue(tops.toString(), tops[1] - tops[0] >= 16 * app.activity.resources.displayMetrics.scaledDensity) // a line apart, not on top of each other
        app.click("确认提交")
        // Without a contact, submitting shows the prompt instead of sending.
        assertTrue(app.has("请输入您的联系方式"))
        app.type(1, "13600000005")
        app.click("确认提交")
        assertTrue(app.waitFor { app.route() == "MINE/feedback" })
        // The most recent feedback held by the stub must carry the typed text.
        val sent = stub.feedbacks.last()
        assertTrue(sent.toString(), sent.toString().contains("希望增加夜间模式"))
    }

    @Test
    fun messagesAreListedAndClearedAndTheBellFollowsThem() {
        val app = onMine("13600000006")
        // The notify dot reads "1" once messages are known, and is "" after 通知 is opened.
        assertTrue(app.waitFor { ApplicationMain.getRedDot(MyRedHot.OP_NOTIFY) == "1" })
        app.click("通知")
        assertTrue(app.waitFor { app.has("系统通知") })
        assertEquals("", ApplicationMain.getRedDot(MyRedHot.OP_NOTIFY))
        app.click("全部清空")
        assertTrue(app.waitFor { !app.has("系统通知") })
    }

    @Test
    fun aNewerVersionIsDownloadedAndInstalledWhenDone() {
        // An earlier check left the server's newer version behind.
        ApplicationMain.saveRedDot(MyRedHot.APP_UPGRADE, "{\"version\":\"1.2.0\",\"versionNum\":120,\"info\":\"修复问题\",\"downloadUrl\":\"${stub.baseUrl()}/app.apk\"}")
        val app = onMine("13600000008")
        assertTrue(app.waitFor { app.has("发现新版本") })
        app.click("版本")
        app.click("立即更新")
        val dm = app.activity.getSystemService(android.app.DownloadManager::class.java)!!
        // Tries ids 0 and 1. The first that holds a request is the one 立即更新 enqueued.
        val id = (0L..1L).first { shadowOf(dm).getRequest(it) != null }
        val request = shadowOf(dm).getRequest(id)
        assertEquals("${stub.baseUrl()}/app.apk", shadowOf(request).uri.toString())
        // Completion is sent as ACTION_DOWNLOAD_COMPLETE with that id, addressed to this package.
        app.activity.sendBroadcast(Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            .putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, id).setPackage(app.activity.packageName))
        app.settle(500)
        // After the short settle the install message shows. After a full one the 应用更新 dialog is
        // gone.
        assertTrue(app.has("下载完成，正在安装"))
        app.settle()
        assertFalse(app.has("应用更新"))
    }

    @Test
    fun versionRowSaysTheAppIsCurrentAndAboutOpensThePrivacyPage() {
        val app = onMine("13600000007")
        app.click("版本")
        assertTrue(app.waitFor { app.has("已是最新版本") })
        app.click("关于我们")
        app.click("《隐私政策》")
        // Both the route pattern and its url argument point at the bundled privacy page, and
        // exactly one WebView shows that url.
        assertEquals("MINE/webView?url={url}", app.route())
        val url = ApplicationMain.navController().currentBackStackEntry!!.arguments!!.getString("url")
        assertEquals("file:///android_asset/privacy_policy.html", url)
        assertEquals(url, app.views().filterIsInstance<android.webkit.WebView>().single().url) // on screen while the page shows
        assertTrue(stub.events.isNotEmpty()) // the day's events reached the server
    }

    /**
     * Deletes the last Home row through its 操作 menu and a confirm, then opens 回收站 from Mine.
     * Callers name that row in a comment.
     */
    private fun deleteLastRowAndOpenTheBin(app: AppDriver) {
        app.click("Home")
        app.click("操作")
        app.click("删除")
        app.click("确认")
        app.click("Mine")
        app.click("回收站")
    }

    @Test
    fun aDeletedFolderIsRestoredFromTheBinToTheTopOfHome() {
        val app = onMine("13600000010")
        deleteLastRowAndOpenTheBin(app) // 知识整理
        assertTrue(app.waitFor { app.has("删除于") })
        app.click("知识整理")
        app.click("♻️ 恢复")
        assertTrue(app.waitFor { app.has("已恢复至首页并置顶") })
        (app.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed().also { app.settle() }
        app.click("Home")
        val text = app.screenText().lines()
        // The restored folder must be present and above the guide. A missing folder gives -1 and
        // fails the range.
        assertTrue(text.indexOf("知识整理") in 0 until text.indexOf("新手必读"))
    }

    @Test
    fun theBinDeletesForeverOneItemOrAll() {
        val app = onMine("13600000011")
        val vm = ViewModelProvider(app.activity as ComponentActivity)[HomeMainViewModel::class.java]
        // For a title, returns a function that re-reads the row's deleted value from the DAO,
        // deleted rows included. The sn is found up front, while the row is still in the session
        // list.
        val status = { title: String ->
            val sn = MySessionInfo.docsBySn.value.values.single { it.title == title }.sn
            { runBlocking { vm.docsRepository.docsDao.findBySnIncludingDeleted(ApplicationMain.getUserId(), sn) }!!.deleted }
        }
        val folder = status("知识整理")
        val guide = status("新手必读")
        deleteLastRowAndOpenTheBin(app)
        app.click("知识整理")
        app.click("彻底删除")
        app.click("确定") // the second confirm
        assertTrue(app.waitFor { !app.has("知识整理") })
        // The row is still found, so it stays stored, marked PermanentlyDelete.
        assertEquals(DocDeletedEnums.PermanentlyDelete.value, folder())
        (app.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed().also { app.settle() }
        deleteLastRowAndOpenTheBin(app) // 新手必读
        assertTrue(app.waitFor { app.has("新手必读") })
        app.click("清空回收站")
        app.click("确定")
        assertTrue(app.waitFor { !app.has("新手必读") })
        // 清空回收站 with its confirm marks the guide the same way.
        assertEquals(DocDeletedEnums.PermanentlyDelete.value, guide())
    }

    @Test
    fun theBinListsOnlyWhatWasDeletedInTheLastSevenDays() {
        val app = onMine("13600000012")
        val dao = ViewModelProvider(app.activity as ComponentActivity)[HomeMainViewModel::class.java].docsRepository.docsDao
        val folderSn = MySessionInfo.docsBySn.value.values.single { it.title == "知识整理" }.sn
        deleteLastRowAndOpenTheBin(app) // 知识整理
        assertTrue(app.waitFor { app.has("知识整理") })
        runBlocking { // deleted eight days ago
            val row = dao.findBySnIncludingDeleted(ApplicationMain.getUserId(), folderSn)!!
            // 8 * 86,400,000 ms puts updateTime 691,200,000 ms back, one day beyond seven.
            dao.updateDoc(row.apply { updateTime = System.currentTimeMillis() - 8 * 86_400_000L })
        }
        (app.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed().also { app.settle() }
        deleteLastRowAndOpenTheBin(app) // 新手必读
        assertTrue(app.waitFor { app.has("新手必读") })
        // The guide just deleted is listed, while the back-dated folder is not.
        assertFalse(app.has("知识整理"))
    }
}
