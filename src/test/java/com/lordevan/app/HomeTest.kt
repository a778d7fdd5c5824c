/*
 * Robolectric end-to-end tests of the home screen. Each test starts the app through AppDriver,
 * usually logged in with its own phone number. It then clicks, types and drags by visible text.
 * Results are checked on the screen text, the navigation route, MySessionInfo.docsBySn, and the
 * repositories reached through the activity-scoped HomeMainViewModel. Most tests rely on the
 * starting root list: the 新手必读 guide above the 知识整理 folder, which is the last row and so owns the
 * 操作 button clicked first. Checks on results that may arrive later are wrapped in waitFor, with
 * longer limits passed for slow writes and the export.
 */
package com.lordevan.app

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File
import org.robolectric.annotation.GraphicsMode

/** The home list, from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h850dp-xxhdpi")
class HomeTest {
    @get:Rule val ending = AppDriver.ending()

    /** Creates a folder in the list shown, through 新建 → 文件夹 and the name dialog. */
    private fun newFolder(app: AppDriver, name: String) {
        app.click("新建")
        app.click("文件夹")
        // Field 0 is the dialog's name input. An empty name still reaches 确认, and the caller then
        // checks that it was refused.
        app.type(0, name)
        app.click("确认")
    }

    @Test
    fun aConfirmAskedWhileAnotherShowsShowsItsOwnText() {
        // Saved before start(), so the launch reads it. LoginTest's start() makes the same call
        // before starting.
        ApplicationMain.saveRedDot(com.lordevan.app.common.enums.MyRedHot.Guide, "true")
        val app = AppDriver().start()
        // ViewModelProvider keyed to the activity returns that activity's instance, so the calls
        // below act on the same view model any dialog host at that scope reads.
        val dialogs = ViewModelProvider(app.activity as ComponentActivity)[com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel::class.java]
        dialogs.showConfirmDialog("移动文档", "确认移动吗？", onConfirm = {})
        app.settle()
        assertTrue(app.onTop("确认移动吗？"))
        dialogs.showConfirmDialog("删除文档", "确认删除吗？", onConfirm = {})
        app.settle()
        // A second request made while the first dialog shows must replace its text, not stack
        // under it. screenText() is the failure message.
        assertTrue(app.screenText(), app.onTop("确认删除吗？") && !app.has("确认移动吗？"))
    }

    @Test
    fun aFolderIsCreatedOpenedAndLeft() {
        val app = AppDriver().startLoggedIn("13500000001")
        assertFalse(app.has("文件夹为空")) // the root holds the guide doc and a folder
        newFolder(app, "")
        // Checked on session data, not on the screen: no document with an empty title exists after
        // the attempt.
        assertTrue(MySessionInfo.docsBySn.value.values.none { it.title.isEmpty() }) // refused, as in renaming
        newFolder(app, "读书")
        assertTrue(app.waitFor { app.has("读书") })
        app.click("读书")
        assertTrue(app.waitFor { app.has("返回") && app.has("文件夹为空") })
        // Opening a folder navigates with a non-empty folderSn argument on the current back-stack
        // entry.
        assertTrue(ApplicationMain.navController().currentBackStackEntry!!.arguments!!.getString("folderSn")!!.isNotEmpty())
        app.click("返回")
        assertTrue(app.waitFor { app.has("全部") && app.has("知识整理") })
        app.click("知识整理")
        app.click("新建")
        app.click("文档")
        // 新建 → 文档 inside 知识整理 opens the editor route, where field 0 takes the title.
        assertTrue(app.waitFor { app.route()!!.startsWith("HOME/EDIT") })
        app.type(0, "书单")
        // Three 返回 presses are needed to get from the editor back to the root list showing 全部.
        app.click("返回")
        app.click("返回")
        app.click("返回")
        assertTrue(app.waitFor { app.has("全部") && app.has("1篇文档") }) // 知识整理's row counts its new document
        app.click("操作") // the last row's: 知识整理
        // The row's label and the sheet opened by 操作 each show "1篇文档", so exactly 2 screen lines
        // equal it. A stale count on either one fails here.
        assertEquals(2, app.screenText().lines().count { it == "1篇文档" }) // and its sheet says the same
    }

    @Test
    fun aFolderIsRenamedPinnedAndDeletedFromItsMenu() {
        val app = AppDriver().startLoggedIn("13500000002")
        // Reads the screen afresh on each call, so every index comparison sees the order after the
        // latest change.
        val text = { app.screenText().lines() }
        assertTrue(text().indexOf("新手必读") < text().indexOf("知识整理"))
        app.click("操作") // the last row's: 知识整理
        app.click("重命名")
        app.type(0, "知识库")
        app.click("确认")
        assertTrue(app.waitFor { app.has("知识库") })
        // No 操作 click comes before this, so the menu opened for the rename is still on screen.
        app.click("置顶")
        assertTrue(app.waitFor { text().indexOf("知识库") < text().indexOf("新手必读") })
        app.click("删除")
        app.click("确认") // removes it and opens its folder's list, without the menu
        assertTrue(app.waitFor { !app.has("知识库") && app.has("新手必读") && !app.has("重命名") })
    }

    @Test
    fun aFolderIsMovedIntoAnotherAndFoldersNestThreeLevelsAtMost() {
        val app = AppDriver().startLoggedIn("13500000003")
        newFolder(app, "读书")
        assertTrue(app.waitFor { app.has("读书") })
        app.click("操作") // the last row's: 知识整理
        app.click("移动")
        app.click("📁 知识整理")
        // Picking the folder itself is refused, and the picker stays open, so 📁 读书 can be chosen
        // next and confirmed with 确 定.
        assertTrue(app.waitFor { app.onTop("不允许移动到自身") }) // over the picker, not under it
        app.click("📁 读书")
        app.click("确 定")
        // The moved folder leaves the root list and the picker closes.
        assertTrue(app.waitFor { !app.has("知识整理") && !app.has("选择文件夹") })
        app.click("读书")
        app.click("知识整理") // moved here: the second level
        newFolder(app, "三级")
        assertTrue(app.waitFor { app.has("三级") })
        app.click("三级")
        newFolder(app, "四级")
        // Creating inside 三级 would make a fourth level, so the limit message shows and no folder
        // is added.
        assertTrue(app.waitFor { app.has("最多只允许创建 3 层文件夹") })
        assertFalse(app.has("四级"))
        // The psn of the single session doc with that title. single() throws if the title is
        // missing or repeated.
        val psn = { title: String -> MySessionInfo.docsBySn.value.values.single { it.title == title }.psn }
        // Each parent's sn must equal its child's psn, so the chain is 读书 → 知识整理 → 三级.
        assertEquals(psn("三级"), MySessionInfo.docsBySn.value.values.single { it.title == "知识整理" }.sn)
        assertEquals(psn("知识整理"), MySessionInfo.docsBySn.value.values.single { it.title == "读书" }.sn)
    }

    @Test
    fun aMarkdownFileIsImportedAndOtherFilesAreRefused() {
        val app = AppDriver().startLoggedIn("13500000004")
        // Each call goes 新建 → 导入 → MD and takes the picker intent started for a result. It writes
        // the text to a cache file and returns the file's FileProvider content Uri as an OK
        // result, so the import reads it as a picked file. getUriForFile throws unless this
        // authority and the cache directory are configured for the provider.
        val pick = { name: String, text: String ->
            app.click("新建")
            app.click("导入")
            app.click("MD")
            val picker = shadowOf(app.activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            val file = File(app.activity.cacheDir, name).apply { writeText(text) }
            val uri = FileProvider.getUriForFile(app.activity, "com.lordevan.app.fileprovider", file)
            shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        pick("周报.txt", "本周")
        // A .txt name is refused with the markdown-only message.
        assertTrue(app.waitFor { app.has("暂时只支持导入 markdown格式文件") })
        // Holds a heading, a paragraph, a subheading, a list item, and a line mixing ***bold
        // italic*** with bold strikethrough.
        pick("周报.md", "# 周报\n\n本周完成了导入\n\n## 下周\n\n- 写测试\n\n***重点*** **~~旧~~**\n")
        assertTrue(app.waitFor { app.has("导入成功") && app.has("周报.md") })
        val vm = ViewModelProvider(app.activity as ComponentActivity)[HomeMainViewModel::class.java]
        val doc = MySessionInfo.docsBySn.value.values.single { it.title == "周报.md" }
        // runBlocking because the repository call suspends. The nodes are read for the logged-in
        // user's id.
        val nodes = runBlocking { vm.nodesRepository.getDocNodes(ApplicationMain.getUserId(), doc.sn) }
        // At least three nodes means the text was split into blocks, not stored whole. The node
        // list is the failure message.
        assertTrue(nodes.toString(), nodes.size >= 3)
        // bold and italic together, and bold struck through, as the exporter writes them: no markers left in the text
        assertTrue(nodes.map { it.content }.toString(), nodes.any { it.content == "重点 旧" })
    }

    @Test
    fun theBottomTabsSwitchScreens() {
        val app = AppDriver().startLoggedIn("13500000005")
        app.click("Square")
        // Routes are matched by prefix where they carry arguments. Only MINE/index is compared
        // whole.
        assertTrue(app.waitFor { app.route()!!.startsWith("STRUCT/doc") })
        app.click("Mine")
        assertTrue(app.waitFor { app.route() == "MINE/index" })
        app.click("Home")
        assertTrue(app.waitFor { app.route()!!.startsWith("HOME/index") && app.has("新手必读") })
    }

    @Test
    fun aFolderIsColouredAndAnotherDraggedBelowItsNeighbour() {
        val app = AppDriver().startLoggedIn("13500000006")
        val vm = ViewModelProvider(app.activity as ComponentActivity)[HomeMainViewModel::class.java]
        // Finds the sn by title in the session, then re-reads the stored row through
        // docsRepository and DocsConvert.toMyDoc. The asserts therefore see what was written, not
        // the session copy.
        val stored = { title: String ->
            val sn = MySessionInfo.docsBySn.value.values.single { it.title == title }.sn
            DocsConvert.toMyDoc(runBlocking { vm.docsRepository.getBySn(ApplicationMain.getUserId(), sn) }!!)
        }
        app.click("操作") // the last row's: 知识整理
        app.click("移动", upBy = 117f) // the second colour above it: blue
        assertTrue(app.waitFor(20000) { stored("知识整理").preferences.color == "#FFEDF2FF" }) // a loaded machine writes late
        app.click("取消")
        for (name in listOf("甲", "乙")) {
            newFolder(app, name)
            assertTrue(app.waitFor { !app.has("新建文件夹") && app.has(name) }) // the row, not the dialog's field
        }
        val text = { app.screenText().lines() }
        assertTrue(app.waitFor { text().let { it.indexOf("乙") in 0 until it.indexOf("甲") } }) // the list scrolls to the new row
        app.settle(1000) // the list ends its scroll to the new row before the press
        app.drag("乙", 67f) // one row down
        // After dragging 乙 down, its stored top is smaller than 甲's while 甲 is listed first. So a
        // larger top value is shown higher.
        assertTrue(app.waitFor { stored("乙").top < stored("甲").top })
        assertTrue(text().indexOf("甲") < text().indexOf("乙"))
    }

    @Test
    fun searchFindsANodesTextSaysWhenNothingMatchesAndOpensTheHit() {
        val app = AppDriver().startLoggedIn("13500000007")
        app.click("搜索")
        app.type(0, "板块")
        assertTrue(app.waitFor { app.has("📄 新手必读") && app.has("每一段都是一个可移动的板块") })
        app.type(0, "没有这个词")
        assertTrue(app.waitFor { app.has("没有找到相关内容") && !app.has("新手必读") })
        app.type(0, "板块")
        assertTrue(app.waitFor { app.has("📄 新手必读") })
        app.click("前 往") // opens the document in the editor
        assertTrue(app.waitFor { app.route()!!.startsWith("HOME/EDIT") && app.has("欢迎使用") })
    }

    @Test
    fun aDocumentIsExportedAsPdfFromTheEditorsMenu() = AppDriver.withPopups {
        val app = AppDriver().startLoggedIn("13500000008")
        val resolver = shadowOf(app.activity.contentResolver)
        val pdf = ByteArrayOutputStream() // what Downloads receives for its first file, id 1
        // Robolectric's shadow resolver hands this stream to writes on exactly this Uri. The first
        // Downloads insert is taken to get id 1, so the PDF bytes land in pdf.
        resolver.registerOutputStream(MediaStore.Downloads.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), pdf)
        app.click("新手必读")
        app.click("设置")
        app.click("导出图片") // outside the struct view: the export sheet
        assertTrue(app.waitFor { app.has("导出为") })
        app.click("PDF")
        // Waits on both the success text and the bytes actually written.
        assertTrue(app.waitFor(30000) { app.has("导出成功") && pdf.size() > 0 })
        // A PDF file starts with the %PDF header.
        assertTrue(String(pdf.toByteArray()).startsWith("%PDF"))
        // Exactly one insert was made, and its DISPLAY_NAME ends in .pdf.
        assertTrue(resolver.insertStatements.single().contentValues.getAsString(MediaStore.Downloads.DISPLAY_NAME).endsWith(".pdf"))
    }
}
