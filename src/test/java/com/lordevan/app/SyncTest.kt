package com.lordevan.app

import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.lordevan.app.common.enums.DocDeletedEnums
import com.lordevan.app.common.enums.MyRedHot
import com.lordevan.app.common.enums.VipBenefitType
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
import com.lordevan.base.utils.GZipUtils
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Sync of the documents with the stub server. The other device is a second client of the
 * server's API, logged in as the same user.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h850dp-xxhdpi")
class SyncTest {
    @get:Rule val ending = AppDriver.ending()
    private val stub get() = AppDriver.stub

    /** Starts the app logged in as [phone] and waits for the first automatic pass to send the guide. */
    private fun synced(phone: String): Pair<AppDriver, Long> {
        val app = AppDriver().startLoggedIn(phone)
        val uid = stub.byPhone(phone).get("id").asLong
        assertTrue(app.waitFor(20000) { serverDoc(uid, "新手必读") != null && stub.nodesOf(uid).size == 2 })
        return app to uid
    }

    private fun serverDoc(uid: Long, title: String): JsonObject? = stub.docsOf(uid).values.firstOrNull { it.get("title").asString == title }

    private fun home(app: AppDriver) = ViewModelProvider(app.activity as ComponentActivity)[HomeMainViewModel::class.java]

    private fun localDoc(app: AppDriver, uid: Long, sn: String) = runBlocking { home(app).docsRepository.docsDao.findBySnIncludingDeleted(uid, sn) }

    /** Pulls the home list down from [row]; the last pass was less than 30 s ago, so its time is cleared first. */
    private fun pull(app: AppDriver, row: String) {
        ApplicationMain.saveRedDot(MyRedHot.SYNC_DOC_TO_SERVER, "")
        app.drag(row, 300f, hold = false)
    }

    /** Opens the doc [title] and types into its first paragraph; leaving edit mode saves it. */
    private fun edit(app: AppDriver, title: String) {
        app.click(title)
        assertTrue(app.waitFor { app.has("欢迎使用") })
        app.click("编辑")
        app.type(1, "欢迎使用本应用")
        app.click("返回") // leaves edit mode and saves
        app.click("返回")
        // the saves run on the session's IO scope: a pass that reads the nodes before they end would miss the edit
        assertTrue(app.waitFor { MySessionInfo.ioScope!!.coroutineContext.job.children.none { it.isActive } })
    }

    /** The paragraph that [edit] typed into; the saves may renumber the doc's nodes. */
    private fun edited(app: AppDriver, uid: Long, sn: String) = runBlocking { home(app).nodesRepository.getDocNodes(uid, sn) }.single { it.content == "欢迎使用本应用" }

    @Test
    fun theFirstPassCreatesThisDevicesDocsOnTheServerAndCountsThem() {
        val (app, uid) = synced("13800000001")
        val sn = MySessionInfo.docsBySn.value.values.single { it.title == "新手必读" }.sn
        val guide = localDoc(app, uid, sn)!!
        assertEquals(guide.dataVersion, serverDoc(uid, "新手必读")!!.get("v").asLong)
        val nodes = runBlocking { home(app).nodesRepository.getDocNodes(uid, sn) }
        assertEquals(nodes.map { "${it.sn}.$sn.$uid" to it.content }.toSet(),
            stub.nodesOf(uid).values.map { it.get("id").asString to GZipUtils.decompress(it.get("content").asString) }.toSet())
        assertTrue(serverDoc(uid, "知识整理") != null)
        assertEquals("16", ApplicationMain.getRedDot(MyRedHot.DOC_TOTAL_WORDS))
        assertEquals("1", ApplicationMain.getRedDot(MyRedHot.Files))
        // the pass reads the benefits again: the storage the server now counts
        assertTrue(app.waitFor { ApplicationMain.getBenefitUtilization(VipBenefitType.CloudStorage).used > 0 })
    }

    @Test
    fun aDocMadeOnAnotherDeviceIsDownloadedWithItsNodes() {
        val (app, uid) = synced("13800000002")
        val other = app.logInElsewhere("13800000002")
        app.post("/v1/doc/sync_batch_create_docs", """{"docList":[{"id":"far1.$uid","psn":"","title":"远方笔记","type":0,"v":1,"deleted":0,"top":900,"words":7}],
            "nodeList":[{"id":"n1.far1.$uid","psn":"","type":0,"no":1,"content":"另一台设备写的","v":1,"deleted":0}]}""", other)
        pull(app, "新手必读")
        assertTrue(app.waitFor { app.has("远方笔记") && app.has("同步成功") })
        assertEquals("远方笔记", localDoc(app, uid, "far1")!!.title)
        assertEquals(listOf("另一台设备写的"), runBlocking { home(app).nodesRepository.getDocNodes(uid, "far1") }.map { it.content })
    }

    @Test
    fun theHigherVersionOfAnEditWinsOnEitherSide() {
        val (app, uid) = synced("13800000003")
        val other = app.logInElsewhere("13800000003")
        val renamed = serverDoc(uid, "新手必读")!!.deepCopy().apply { addProperty("title", "入门"); addProperty("v", get("v").asLong + 5) }
        app.post("/v1/doc/sync_batch_update_docs", """{"docList":[$renamed],"nodeList":[]}""", other)
        pull(app, "新手必读")
        assertTrue(app.waitFor { app.has("入门") && !app.has("同步成功") }) // the message bar has a 返回 of its own
        val sn = renamed.get("id").asString.substringBefore(".")
        assertEquals("入门", localDoc(app, uid, sn)!!.title)
        // this device's edit of a paragraph is newer than the server's copy
        edit(app, "入门")
        val edited = edited(app, uid, sn)
        pull(app, "知识整理")
        // the open document's own sync may send the node first; the pull's pass brings the stub to the local version
        val node = { stub.nodesOf(uid)["${edited.sn}.$sn.$uid"]!! }
        assertTrue(app.waitFor { GZipUtils.decompress(node().get("content").asString) == edited.content && node().get("v").asLong == edited.dataVersion })
    }

    @Test
    fun aParagraphEditNewerThanTheServersNewerDocIsSent() {
        val (app, uid) = synced("13800000008")
        val other = app.logInElsewhere("13800000008")
        edit(app, "新手必读")
        // the other device renames the doc, a higher version than this device's after the edit
        val renamed = serverDoc(uid, "新手必读")!!.deepCopy().apply { addProperty("title", "入门"); addProperty("v", get("v").asLong + 50) }
        app.post("/v1/doc/sync_batch_update_docs", """{"docList":[$renamed],"nodeList":[]}""", other)
        val sn = renamed.get("id").asString.substringBefore(".")
        val edited = edited(app, uid, sn)
        pull(app, "新手必读")
        val node = { stub.nodesOf(uid)["${edited.sn}.$sn.$uid"]!! }
        assertTrue(app.waitFor { app.has("入门") && node().get("v").asLong == edited.dataVersion && GZipUtils.decompress(node().get("content").asString) == edited.content })
    }

    @Test
    fun aSharedDocsOpenEditorSendsAnEditedParagraphWhenItSaves() {
        val (app, uid) = synced("13800000009")
        val other = app.logInElsewhere("13800000009")
        app.post("/v1/doc/sync_batch_create_docs", """{"docList":[{"id":"co1.$uid","psn":"","title":"共享笔记","type":0,"v":1,"deleted":0,"top":900,"words":4,"collaboration":1}],
            "nodeList":[{"id":"n1.co1.$uid","psn":"","type":0,"no":1,"content":"一起写的","v":1,"deleted":0}]}""", other)
        pull(app, "新手必读")
        assertTrue(app.waitFor { app.has("共享笔记") })
        ApplicationMain.saveRedDot(MyRedHot.SYNC_DOC_TO_SERVER, System.currentTimeMillis().toString()) // no list pass for 30 s
        app.click("共享笔记")
        assertTrue(app.waitFor { app.has("一起写的") })
        app.click("编辑")
        app.type(1, "一起写的段落")
        app.click("返回") // leaves edit mode and saves
        assertTrue(app.waitFor { GZipUtils.decompress(stub.nodesOf(uid)["n1.co1.$uid"]!!.get("content").asString) == "一起写的段落" })
    }

    @Test
    fun aDeletionOnEitherDeviceReachesTheOther() {
        val (app, uid) = synced("13800000004")
        val other = app.logInElsewhere("13800000004")
        val guide = serverDoc(uid, "新手必读")!!.deepCopy().apply { addProperty("deleted", 1); addProperty("v", get("v").asLong + 1) }
        app.post("/v1/doc/sync_batch_update_docs", """{"docList":[$guide],"nodeList":[]}""", other)
        app.click("操作") // the last row's: 知识整理
        app.click("删除")
        app.click("确认")
        pull(app, "新手必读")
        assertTrue(app.waitFor { !app.has("新手必读") && app.has("文件夹为空") })
        assertEquals(1, serverDoc(uid, "知识整理")!!.get("deleted").asInt)
        assertEquals(1, localDoc(app, uid, guide.get("id").asString.substringBefore("."))!!.deleted)
    }

    @Test
    fun aDocDeletedForeverIsRemovedFromTheServer() {
        val (app, uid) = synced("13800000005")
        val id = serverDoc(uid, "知识整理")!!.get("id").asString
        app.click("操作") // the last row's: 知识整理
        app.click("删除")
        app.click("确认")
        pull(app, "新手必读")
        assertTrue(app.waitFor { stub.docsOf(uid)[id]!!.get("deleted").asInt == 1 })
        app.click("Mine")
        app.click("回收站")
        app.click("知识整理")
        app.click("彻底删除")
        app.click("确定")
        assertEquals(DocDeletedEnums.PermanentlyDelete.value, localDoc(app, uid, id.substringBefore("."))!!.deleted)
        (app.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed().also { app.settle() }
        app.click("Home")
        pull(app, "新手必读")
        assertTrue(app.waitFor { !stub.docsOf(uid).containsKey(id) })
    }

    @Test
    fun offlineSyncSaysTheNetworkIsUnavailableAndChangesNothing() {
        val (app, uid) = synced("13800000006")
        val before = stub.docsOf(uid).toString() + stub.nodesOf(uid)
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        app.click("新建")
        app.click("文件夹")
        app.type(0, "离线")
        app.click("确认")
        assertTrue(app.waitFor { app.has("离线") })
        ApplicationMain.saveRedDot(MyRedHot.SYNC_DOC_TO_SERVER, "")
        app.click("Mine")
        app.click("设置")
        app.click("退出登录") // syncs before asking
        assertTrue(app.waitFor { app.has("当前网络不可用，请检查网络连接") })
        app.click("取消")
        assertEquals(before, stub.docsOf(uid).toString() + stub.nodesOf(uid))
        assertNull(serverDoc(uid, "离线"))
    }

    @Test
    fun aDocFromATemplateIsCreatedOnTheServerOnceItsEditorOpens() {
        val (app, uid) = synced("13800000007")
        app.click("新建")
        assertTrue(app.waitFor { app.has("从模板新建") })
        app.settle(1000) // the sheet slides in
        app.click("从模板新建", leftBy = -60f, upBy = -70f) // the first template's cover, below the heading
        assertTrue(app.waitFor { app.route()!!.startsWith("HOME/EDIT") && app.has("书名") })
        val sn = MySessionInfo.currentDoc.value!!.sn
        assertTrue(app.waitFor { stub.docsOf(uid)["$sn.$uid"]?.get("title")?.asString == "读书笔记" })
        assertNull(localDoc(app, uid, sn)) // not stored here yet: only the open document's sync sent it
    }
}
