package com.lordevan.app

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home list, from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h850dp-xxhdpi")
class HomeTest {
    @get:Rule val ending = AppDriver.ending()

    @Test
    fun aFolderIsCreatedOpenedAndLeft() {
        val app = AppDriver().startLoggedIn("13500000001")
        assertFalse(app.has("文件夹为空")) // the root holds the guide doc and a folder
        app.click("新建")
        app.click("文件夹")
        app.type(0, "读书")
        app.click("确认")
        assertTrue(app.waitFor { app.has("读书") })
        app.click("读书")
        assertTrue(app.waitFor { app.has("返回") && app.has("文件夹为空") })
        assertTrue(ApplicationMain.navController().currentBackStackEntry!!.arguments!!.getString("folderSn")!!.isNotEmpty())
        app.click("返回")
        assertTrue(app.waitFor { app.has("全部") && app.has("知识整理") })
    }

    @Test
    fun aFolderIsRenamedPinnedAndDeletedFromItsMenu() {
        val app = AppDriver().startLoggedIn("13500000002")
        val text = { app.screenText().lines() }
        assertTrue(text().indexOf("新手必读") < text().indexOf("知识整理"))
        app.click("操作") // the last row's: 知识整理
        app.click("重命名")
        app.type(0, "知识库")
        app.click("确认")
        assertTrue(app.waitFor { app.has("知识库") })
        app.click("置顶")
        assertTrue(app.waitFor { text().indexOf("知识库") < text().indexOf("新手必读") })
        app.click("删除")
        app.click("确认")
        app.click("取消") // closes the menu
        assertTrue(app.waitFor { !app.has("知识库") && app.has("新手必读") })
    }
}
