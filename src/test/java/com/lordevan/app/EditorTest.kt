package com.lordevan.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.lordevan.app.common.enums.VipBenefitType
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataImg
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.yalantis.ucrop.UCropActivity
import java.io.File

/** The document editor, opened on a document of the home list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h850dp-xxhdpi")
class EditorTest {
    @get:Rule val ending = AppDriver.ending()

    /** Opens the guide document from the home list and returns its sn. */
    private fun openGuide(app: AppDriver): String {
        app.click("新手必读")
        assertTrue(app.waitFor { app.has("欢迎使用") })
        assertEquals("HOME/EDIT?docId={docId}&nodeId={nodeId}", app.route())
        return MySessionInfo.currentDoc.value!!.sn!!
    }

    /** Opens the guide in edit mode and presses Enter after its first paragraph; returns the guide's sn. */
    private fun enterAfterFirstParagraph(app: AppDriver): String {
        val sn = openGuide(app)
        app.click("编辑")
        app.imeAction(1)
        assertTrue(app.waitFor { app.fieldHolding("") >= 0 }) // the new, empty paragraph
        return sn
    }

    /** In edit mode, taps the guide's second paragraph; returns the index of its field. */
    private fun tapSecondParagraph(app: AppDriver): Int {
        app.click("编辑")
        app.click("每一段都是一个可移动的板块")
        return app.fieldHolding("每一段都是一个可移动的板块")
    }

    /** Opens the guide, taps its second paragraph in edit mode and gives its first [end] characters [style] from the Aa panel; returns its field. */
    private fun styleSecondParagraph(app: AppDriver, end: Int, style: String, first: Boolean = false): Int {
        openGuide(app)
        val field = tapSecondParagraph(app)
        app.select(field, 0, end)
        app.click("Aa")
        app.click(style, first = first)
        return field
    }

    /** Makes a blank document from the home list's 新建 → 文档; the editor opens on it. */
    private fun newDocument(app: AppDriver) {
        app.click("新建")
        app.click("文档")
        assertTrue(app.waitFor { app.route()!!.startsWith("HOME/EDIT") })
    }

    /** Leaves edit mode and then the editor (返回 twice), back on the home list. */
    private fun leave(app: AppDriver) {
        app.click("返回")
        app.click("返回")
        assertTrue(app.waitFor { app.route()!!.startsWith("HOME/index") })
    }

    private fun editor(): DocEditViewModel =
        ViewModelProvider(ApplicationMain.navController().currentBackStackEntry!!)[DocEditViewModel::class.java]

    private fun storedNodes(app: AppDriver, sn: String) = runBlocking {
        ViewModelProvider(app.activity as ComponentActivity)[HomeMainViewModel::class.java]
            .nodesRepository.getDocNodes(ApplicationMain.getUserId(), sn)
    }

    @Test
    fun aParagraphIsEditedSavedOnLeavingAndShownAfterReopening() {
        val app = AppDriver().startLoggedIn("13500000201")
        val sn = openGuide(app)
        assertEquals(EditTypeEnums.VIEW, editor().editTypeState.value) // a document with words opens to read
        app.click("编辑")
        assertEquals(EditTypeEnums.EDIT, editor().editTypeState.value)
        app.type(1, "欢迎使用本应用") // field 0 is the title
        app.click("返回") // leaves edit mode and saves
        assertEquals(EditTypeEnums.VIEW, editor().editTypeState.value)
        app.click("返回")
        assertTrue(app.waitFor { app.route()!!.startsWith("HOME/index") })
        assertEquals(listOf("欢迎使用本应用", "每一段都是一个可移动的板块"), storedNodes(app, sn).map { it.content })
        openGuide(app)
        assertTrue(app.has("欢迎使用本应用"))
    }

    @Test
    fun theSystemBackLeavesEditModeThenTheEditorAndTheEditIsStored() {
        val app = AppDriver().startLoggedIn("13900000201")
        val sn = openGuide(app)
        app.click("编辑")
        app.type(1, "欢迎使用本应用")
        (app.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed().also { app.settle() }
        assertEquals(EditTypeEnums.VIEW, editor().editTypeState.value)
        (app.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed().also { app.settle() }
        assertTrue(app.waitFor { app.route()!!.startsWith("HOME/index") })
        assertEquals(listOf("欢迎使用本应用", "每一段都是一个可移动的板块"), storedNodes(app, sn).map { it.content })
    }

    @Test
    fun boldChosenWithNothingSelectedStylesWhatIsTypedNextAlsoAfterReopening() {
        val app = AppDriver().startLoggedIn("13900000202")
        val field = styleSecondParagraph(app, 0, "设置字体加粗")
        val sn = MySessionInfo.currentDoc.value!!.sn!!
        app.insert(field, "新")
        leave(app)
        val bold = BottomEnums.FontWeight.Bold.pValue.toString()
        fun spans() = com.google.gson.JsonParser.parseString(storedNodes(app, sn)[1].preferences).asJsonObject.getAsJsonObject("ssMap")
        assertEquals(bold, spans().getAsJsonObject("f_0")?.get("fW")?.asString)
        openGuide(app)
        app.click("编辑")
        app.click("新每一段都是一个可移动的板块")
        val again = app.fieldHolding("新每一段都是一个可移动的板块") // the Aa panel is not touched this time
        app.select(again, 0, 0)
        app.insert(again, "再")
        leave(app)
        assertEquals(setOf("f_0", "f_1"), spans().keySet()) // the chosen bold was kept for the new session
        assertEquals(bold, spans().getAsJsonObject("f_0").get("fW").asString)
    }

    @Test
    fun enterStartsAParagraphWhoseHeadingAndBoldAreStored() {
        val app = AppDriver().startLoggedIn("13500000202")
        val sn = enterAfterFirstParagraph(app)
        assertEquals(3, MySessionInfo.recentDocs.size)
        assertEquals(MySessionInfo.recentDocs[1], editor().selectedParagraphState.value) // the new paragraph is the current one
        val field = app.fieldHolding("")
        assertTrue(app.waitFor { app.focusedField() == field }) // and the caret is in it
        app.type(field, "第二段")
        app.select(field, 0, 2)
        app.click("Aa")
        app.click("设置字体加粗")
        // An autosave stores the bold. The next one takes its copy of the change sets while a save still runs
        // (its lock held here) and ends after h1 is set: the save on leaving still stores the heading.
        val psn = MySessionInfo.currentDoc.value!!.psn
        editor().save(psn)
        assertTrue(app.waitFor { storedNodes(app, sn).getOrNull(1)?.preferences?.contains("700") == true && !editor().saveMutex.isLocked })
        runBlocking { editor().saveMutex.lock() }
        editor().save(psn)
        app.click("h1")
        editor().saveMutex.unlock()
        leave(app)
        val stored = storedNodes(app, sn)
        assertEquals(listOf("欢迎使用", "第二段", "每一段都是一个可移动的板块"), stored.map { it.content })
        val preferences = stored[1].preferences
        assertTrue(preferences, preferences.contains("\"hn\":\"h1\""))
        assertTrue(preferences, preferences.contains("\"f_1\":{\"fW\":\"700\"") && !preferences.contains("f_2"))
    }

    @Test
    fun undoTakesBackAnEditAndRedoAppliesItAgain() {
        val app = AppDriver().startLoggedIn("13500000203")
        openGuide(app)
        app.click("编辑")
        app.type(1, "欢迎使用本应用")
        assertEquals(1, editor().undoStack.undoStack.size)
        app.click("撤销")
        assertTrue(app.waitFor { app.fieldHolding("欢迎使用") == 1 })
        assertEquals(1, editor().undoStack.redoStack.size)
        app.click("重做")
        assertTrue(app.waitFor { app.fieldHolding("欢迎使用本应用") == 1 })
    }

    @Test
    fun aNewDocumentIsNamedInTheEditorAndListed() {
        val app = AppDriver().startLoggedIn("13500000204")
        newDocument(app)
        assertEquals(EditTypeEnums.EDIT, editor().editTypeState.value) // a new document opens to write
        app.touch(196f, 120f) // its first paragraph
        assertTrue(app.waitFor { app.focusedField() >= 0 })
        app.insert(app.focusedField(), "一二三四五六七八九")
        app.type(0, "读书笔记")
        app.click("返回")
        app.click("返回")
        assertTrue(app.waitFor { app.route()!!.startsWith("HOME/index") && app.has("读书笔记") && app.has("9字") })
        app.click("读书笔记")
        app.click("编辑")
        app.insert(1, "十十十十")
        leave(app)
        assertTrue(app.screenText(), app.waitFor { app.has("13字") })
    }

    @Test
    fun filterShowsOnlyTheChosenBackgroundAndFrameTitles() {
        val app = AppDriver().startLoggedIn("13500000205")
        val field = styleSecondParagraph(app, 2, "red", first = true) // the background swatch
        app.select(field, 0, 0)
        app.click("外框标题")
        app.click("重点")
        assertTrue(app.waitFor { app.fieldHolding("") >= 0 })
        app.type(app.fieldHolding(""), "要点") // the frame's text
        app.click("返回")
        app.click("只看")
        assertEquals(EditTypeEnums.FILTER, editor().editTypeState.value)
        app.click("红色背景")
        app.click("红色外框标题")
        app.click("只看") // hides the panel
        assertTrue(app.screenText(), app.waitFor { app.has("每一") && !app.has("可移动") && !app.has("欢迎使用") && app.has("要点") })
        app.click("只看")
        app.click("退 出")
        assertEquals(EditTypeEnums.VIEW, editor().editTypeState.value)
        assertTrue(app.has("欢迎使用"))
    }

    @Test
    fun coverModeCoversTheChosenStyleATapUncoversItAndExitLeavesIt() {
        val app = AppDriver().startLoggedIn("13500000213")
        styleSecondParagraph(app, 13, "设置字体加粗") // the whole paragraph
        app.click("返回")
        val before = darkPixels(app)
        app.click("蒙住")
        assertEquals(EditTypeEnums.COVER, editor().editTypeState.value)
        app.click("加粗")
        app.click("蒙住") // hides the panel
        val covered = darkPixels(app)
        assertTrue("$before $covered", covered > before + 1000) // the bold paragraph is covered
        app.touch(60f, 119f) // on them
        assertTrue(MySessionInfo.recentDocs[1].preferences.ssMap["f_0"]!!.ignoreC)
        assertTrue(darkPixels(app) < covered - 1000)
        app.click("蒙住") // the panel again
        app.click("退 出")
        assertEquals(EditTypeEnums.VIEW, editor().editTypeState.value)
        assertTrue(app.waitFor { !MySessionInfo.recentDocs[1].preferences.ssMap["f_0"]!!.ignoreC })
    }

    @Test
    fun pastTheDaysFreeDocumentsANonVipUserCanNeitherFilterNorCover() {
        val app = AppDriver().startLoggedIn("13500000216")
        val other = app.logInElsewhere("13500000216")
        for (type in 3..4) for (sn in listOf("a", "b")) // two documents filtered and covered on another device today
            app.post("/v1/vip/benefits/usage", "{\"type\":$type,\"usage\":\"$sn\"}", other)
        styleSecondParagraph(app, 2, "red", first = true) // the background swatch
        app.click("设置字体加粗")
        app.click("返回")
        app.click("只看") // the third document: loads the day's usage and adds this one
        app.click("红色背景")
        app.click("退 出")
        app.click("蒙住")
        app.click("加粗")
        app.click("退 出")
        app.click("返回")
        newDocument(app) // the fourth
        app.touch(196f, 120f) // its first paragraph
        assertTrue(app.waitFor { app.focusedField() >= 0 })
        app.insert(app.focusedField(), "第一段")
        app.select(app.fieldHolding("第一段"), 0, 2)
        app.click("Aa")
        app.click("red", first = true)
        app.click("设置字体加粗")
        app.click("返回")
        app.click("只看")
        app.click("红色背景")
        assertTrue(app.screenText(), app.has("叮！今日免费3篇过滤已用完"))
        app.click("退 出")
        app.click("蒙住")
        app.click("加粗")
        assertTrue(app.has("叮！今日免费3篇蒙住已用完"))
        assertTrue(editor().coverFiltersState.value.isEmpty())
        assertTrue(app.has("第一段")) // nothing was filtered out
    }

    @Test
    fun choosingACoverJumpsToTheFirstTextItCovers() {
        val app = AppDriver().startLoggedIn("13500000214")
        styleSecondParagraph(app, 2, "设置字体加粗")
        app.type(app.fieldHolding("欢迎使用"), "欢迎使用" + "这是很长的一段话。".repeat(200))
        app.click("返回")
        editor().listState.value.requestScrollToItem(0)
        app.settle()
        app.click("蒙住")
        app.click("加粗")
        assertTrue(app.waitFor { editor().listState.value.firstVisibleItemIndex > 0 })
    }

    @Test
    fun theOpenDocumentIsSavedAsTheLatestViewedOnTheServer() = AppDriver.withPopups {
        val app = AppDriver().startLoggedIn("13500000215")
        val sn = openGuide(app)
        app.click("设置")
        app.click("保存到我的最近查看")
        app.click("确认")
        assertTrue(app.waitFor { AppDriver.stub.byPhone("13500000215").getAsJsonObject("preferences").get("latestDocId")?.asString == "$sn.${ApplicationMain.getUserId()}" })
    }

    /** Near-black pixels in the row of the guide's second paragraph. */
    private fun darkPixels(app: AppDriver) = pixels(app, 300 until 440) { Color.red(it) + Color.green(it) + Color.blue(it) < 60 }

    private fun pixels(app: AppDriver, rows: IntRange, match: (Int) -> Boolean): Int {
        val b = BitmapFactory.decodeFile(app.screenshot("editor").path)
        return rows.sumOf { y -> (0 until b.width).count { x -> match(b.getPixel(x, y)) } }
    }

    @Test
    fun aNewDocumentsOnlyEmptyParagraphShowsAHintUntilTyped() {
        val app = AppDriver().startLoggedIn("13500000217")
        newDocument(app)
        app.touch(196f, 120f) // below the (empty) list: its first paragraph, focused
        val hint = { pixels(app, 150 until 400) { it == Color.LTGRAY } }
        assertTrue(app.waitFor { hint() > 500 }) // 请输入正文, drawn in light grey
        app.insert(app.focusedField(), "第一段")
        assertTrue(app.waitFor { hint() < 50 })
    }

    @Test
    fun aParagraphIsIndentedAndNumberedAndTheOutlineOpens() {
        val app = AppDriver().startLoggedIn("13500000206")
        enterAfterFirstParagraph(app)
        app.type(app.fieldHolding(""), "第二段")
        app.click("Align")
        app.click("右推进")
        assertEquals(1, MySessionInfo.recentDocs[1].preferences.ps.tI)
        app.click("有序列表")
        assertTrue(app.waitFor { app.has("1.") })
        app.click("完成")
        app.click("目录")
        assertEquals(EditTypeEnums.STRUCT, editor().editTypeState.value)
        assertTrue(app.has("H1") && app.has("H4"))
    }

    @Test
    fun aTableIsInsertedFromItsDialogEditedStyledAndStored() = AppDriver.withPopups {
        val app = AppDriver().startLoggedIn("13500000207")
        val sn = enterAfterFirstParagraph(app) // the table replaces the empty paragraph
        app.click("Align", leftBy = -85f) // the table button beside it has no label
        assertTrue(app.has("创建表格"))
        app.type(4, "2") // rows, after the title and three paragraphs
        app.type(5, "3") // columns
        app.click("确定")
        assertEquals(ParagraphTypeEnums.Tab, MySessionInfo.recentDocs[1].type)
        val cell = app.fieldHolding("") // the first cell
        app.type(cell, "单元")
        app.click("单元")
        app.select(cell, 0, 2)
        app.click("Aa")
        app.click("red") // the text colour
        app.click("blue", first = true) // the background, drawn behind the two characters
        app.select(cell, 2, 2)
        assertTrue(pixels(app, 400 until 490) { it == 0xffd5ecff.toInt() } > 500) // the first row
        assertTrue(pixels(app, 400 until 490) { it == 0xffff5555.toInt() } > 20)
        app.click("操作") // the last row's buttons
        app.click("下插入一行")
        app.click("列操作") // the last column's buttons
        app.click("右插入一列")
        assertTrue(app.has("3") && app.screenText().lines().count { it == "列操作" } == 4)
        app.touch(300f, 160f, dx = -150f) // the cells scroll sideways to the new column, past the screen's edge
        app.click("列操作") // the new column's
        app.click("删除当前列")
        assertEquals(3, app.screenText().lines().count { it == "列操作" })
        app.touch(96f, 118f, dx = 60f) // the first column's header, dragged wider
        fun firstWidth(p: ParagraphData<*>?) = (p as? ParagraphDataTab)?.preferences?.cws?.first()?.width?.floatValue ?: Float.NaN
        assertTrue(app.waitFor { editor().undoStack.undoStack.toList().any { firstWidth(it.beforeData) < firstWidth(it.afterData) } }) // undo can narrow it again
        app.click("返回")
        val before = darkPixels(app)
        app.click("蒙住")
        app.click("红色") // covers the red text
        app.click("蒙住") // hides the panel
        assertTrue(app.waitFor { darkPixels(app) > before + 1000 }) // with a box
        app.touch(60f, 123f) // a tap on the cell uncovers it
        assertTrue(MySessionInfo.recentDocs[1].preferences.tabSsMap["0:0"]!!["f_0"]!!.ignoreC)
        app.touch(60f, 123f, times = 2) // a double tap edits it
        assertEquals(EditTypeEnums.EDIT, editor().editTypeState.value)
        leave(app)
        val stored = storedNodes(app, sn)
        assertEquals(listOf(0, 2, 0), stored.map { it.type }) // text, table, text
        assertEquals("{\"0:0\":\"单元\"}", stored[1].content)
        assertTrue(stored[1].preferences.contains("\"fC\":\"a1\",\"fBgC\":\"b2\""))
        fun list(name: String) = Regex("\"$name\":\\[([^\\]]*)").find(stored[1].preferences)!!.groupValues[1].split(",")
        assertEquals(3, list("rhs").size)
        val widths = list("cws").map { it.substringAfter(":").trim('"').toFloat() }
        assertTrue("$widths", widths.size == 3 && widths[1] > 0f && widths[0] > widths[1] + 30f) // they shared the row; the first was dragged
        openGuide(app)
        assertTrue(app.waitFor { pixels(app, 0 until 900) { it == 0xffff5555.toInt() } > 20 }) // the cell's red text, drawn on reopening
    }

    @Test
    fun aTappedParagraphTakesColourAndAlignmentAndTheColourMovesWithTypingBeforeIt() {
        val app = AppDriver().startLoggedIn("13500000208")
        val sn = openGuide(app)
        val field = tapSecondParagraph(app)
        assertEquals(MySessionInfo.recentDocs[1], editor().selectedParagraphState.value)
        app.select(field, 0, 2)
        app.click("Aa")
        app.click("red") // the text colour swatch
        app.click("Align")
        app.click("居中对齐")
        app.select(field, 0, 0)
        app.insert(field, "新")
        leave(app)
        val stored = storedNodes(app, sn)[1]
        assertEquals("新每一段都是一个可移动的板块", stored.content)
        val spans = com.google.gson.JsonParser.parseString(stored.preferences).asJsonObject.getAsJsonObject("ssMap")
        assertEquals(setOf("f_0", "f_1", "f_2"), spans.keySet()) // the coloured characters moved one on; 新 took the chosen colour
        assertEquals("a1", spans.getAsJsonObject("f_1").get("fC").asString)
        assertTrue(stored.preferences, stored.preferences.contains("\"ali\":\"3\""))
    }

    @Test
    fun withNothingSelectedUnderlineInTheAaPanelStylesWhatIsTypedNext() {
        val app = AppDriver().startLoggedIn("13500000218")
        val field = styleSecondParagraph(app, 0, "字体下划线")
        val sn = MySessionInfo.currentDoc.value!!.sn!!
        app.insert(field, "新")
        leave(app)
        val spans = com.google.gson.JsonParser.parseString(storedNodes(app, sn)[1].preferences).asJsonObject.getAsJsonObject("ssMap")
        assertEquals(setOf("f_0"), spans.keySet())
        assertEquals("1", spans.getAsJsonObject("f_0").get("fTD").asString) // TextDecoration.Underline
    }

    @Test
    fun backspaceAtAParagraphsStartClearsItsStyleAndThenMergesIt() {
        val app = AppDriver().startLoggedIn("13500000209")
        val sn = enterAfterFirstParagraph(app)
        val field = app.fieldHolding("")
        app.insert(field, "第二段")
        app.click("第二段")
        app.select(field, 0, 0)
        app.backspace()
        assertEquals(3, MySessionInfo.recentDocs.size)
        assertEquals(0, MySessionInfo.recentDocs[1].preferences.ps.no)
        app.backspace()
        assertEquals(2, MySessionInfo.recentDocs.size)
        assertTrue(app.waitFor { app.fieldHolding("欢迎使用第二段") >= 0 })
        repeat(3) { app.click("撤销") } // the merged paragraph's own record, the previous one's text, the removal
        assertTrue(app.waitFor { app.fieldHolding("欢迎使用") >= 0 && app.fieldHolding("第二段") >= 0 })
        leave(app)
        assertEquals(listOf("欢迎使用", "第二段", "每一段都是一个可移动的板块"), storedNodes(app, sn).map { it.content })
        openGuide(app)
        assertTrue(app.has("第二段") && !app.has("欢迎使用第二段"))
    }

    @Test
    fun aFrameTitleFromItsPanelGoesBeforeTheParagraphAtItsCaret() {
        val app = AppDriver().startLoggedIn("13500000210")
        val sn = openGuide(app)
        app.select(tapSecondParagraph(app), 0, 0)
        app.click("外框标题")
        app.click("重点")
        assertTrue(app.waitFor { MySessionInfo.recentDocs.size == 3 })
        assertEquals(ParagraphTypeEnums.FrameTitle, MySessionInfo.recentDocs[1].type)
        val frame = app.fieldHolding("") // the frame's text
        app.type(frame, "要点")
        app.select(frame, 0, 2)
        app.click("Aa")
        app.click("blue", first = true) // the background swatch, drawn behind the two characters
        app.click("设置字体加粗")
        app.select(frame, 2, 2)
        assertTrue(pixels(app, 0 until 900) { it == 0xffd5ecff.toInt() } > 1000)
        app.click("返回")
        app.click("蒙住")
        app.click("加粗")
        app.click("蒙住") // hides the panel; a box in the frame's colour covers the bold text
        assertTrue(app.waitFor { pixels(app, 0 until 900) { it == 0xffb63c44.toInt() } > 2000 })
        leave(app)
        assertEquals(listOf(0, 3, 0), storedNodes(app, sn).map { it.type })
        openGuide(app)
        assertTrue(app.waitFor { pixels(app, 0 until 900) { it == 0xffd5ecff.toInt() } > 1000 }) // the span's background, in view mode
        app.click("编辑")
        app.click("每一段都是一个可移动的板块")
        app.click("外框标题")
        app.click("问题") // a second frame title, after it; it takes the caret once drawn
        assertTrue(app.waitFor { app.focusedField() == app.fieldHolding("") })
        app.click("要点") // a tap on the first frame's text makes it the current paragraph
        app.click("外框标题")
        app.click("掌握") // restyles it
        leave(app)
        openGuide(app)
        val styles = MySessionInfo.recentDocs.filterIsInstance<ParagraphDataFrameTitle>().map { it.preferences.style }
        assertEquals(listOf(BottomEnums.FrameTitle.FrameTitleBlue, BottomEnums.FrameTitle.FrameTitleGreen), styles)
    }

    @Test
    fun aNonVipUserCannotTypePastTheWordLimitOfADocument() {
        val app = AppDriver().startLoggedIn("13500000211")
        openGuide(app)
        app.click("只看") // the filter panel loads the user's benefits (20000 characters a document)
        app.click("退 出")
        val field = tapSecondParagraph(app)
        app.select(field, 0, 0)
        app.insert(field, "字".repeat(20001))
        assertTrue(app.waitFor { editor().wordPerformanceCountState.value > 20000 })
        app.insert(field, "多")
        assertTrue(app.has("单篇文章字数超限，推荐新建文档再编辑"))
        assertTrue(app.fieldHolding("字".repeat(20001) + "每一段都是一个可移动的板块") >= 0)
    }

    @Test
    fun aPickedPictureIsCroppedUploadedPlacedAfterTheCurrentParagraphResizedAndOpenedFullScreen() {
        val app = AppDriver().startLoggedIn("13500000212")
        val sn = openGuide(app)
        app.click("编辑")
        app.click("欢迎使用")
        app.click("Align", leftBy = -151f) // the picture button, two places right of Align; it has no label
        val activity = shadowOf(app.activity)
        val uploads = AppDriver.stub.files.size
        val picked = File(app.activity.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(app.waitFor { activity.peekNextStartedActivityForResult() != null }) // once the upload URL has come
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        app.settle()
        val crop = activity.nextStartedActivityForResult.intent
        val cropping = Robolectric.buildActivity(UCropActivity::class.java, crop).setup()
        val cropper = cropping.get()
        activity.receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        cropping.pause().stop().destroy() // the cropper has finished; its window is gone
        assertTrue(app.waitFor { MySessionInfo.recentDocs.size == 3 })
        assertEquals(ParagraphTypeEnums.IMG, MySessionInfo.recentDocs[1].type)
        // The picture is placed when its upload starts; the upload then reaches the pre-signed address.
        assertTrue(app.waitFor { AppDriver.stub.files.size == uploads + 1 })
        app.touch(63.7f, 142f, dx = 60f) // the placed picture's lower right control point (40 by 30 dp), dragged right
        val w = (MySessionInfo.recentDocs[1] as ParagraphDataImg).data.value.w
        assertTrue(w > 40) // it was 40 wide
        leave(app)
        assertEquals(listOf(0, 1, 0), storedNodes(app, sn).map { it.type })
        assertTrue(storedNodes(app, sn)[1].content.contains("\"w\":$w"))
        openGuide(app)
        assertEquals(w, (MySessionInfo.recentDocs[1] as ParagraphDataImg).data.value.w)
        val green = { pixels(app, 0 until 1200) { Color.green(it) > 200 && Color.red(it) < 80 && Color.blue(it) < 80 } }
        assertTrue(app.waitFor { green() > 3 * w * 3 * w * 3 / 4 * 9 / 10 }) // the picture is w dp wide, in its own ratio
        // A double tap on the picture opens it full screen (black around it); a tap closes it.
        fun corner() = BitmapFactory.decodeFile(app.screenshot("picture").path).getPixel(9, 9)
        app.touch(43f, 124f, times = 2)
        assertEquals(Color.BLACK, corner())
        app.touch(43f, 124f)
        assertTrue(corner() != Color.BLACK)
    }
}
