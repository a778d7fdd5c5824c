/*
 * Exercises the structure canvas end to end. A helper logs in, makes two nested folders on home
 * and opens the tab. The tests then read the laid-out StructNode tree from StructViewModel's
 * LoadSuccess state. They tap nodes by turning layout coordinates into screen pixels with the view
 * model's scale and offset, and check screenshots at those same pixels. They also collapse levels,
 * drill into a folder and back, open a document and build a heading outline in the editor. Finally
 * they export the canvas into a stream registered on the shadowed content resolver.
 */
package com.lordevan.app

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.struct.data.StructNode
import com.lordevan.app.ui.screens.struct.state.CanvasState
import com.lordevan.app.ui.screens.struct.vm.StructViewModel
import com.lordevan.base.state.BaseViewState
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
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
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

/** The structure canvas: the Struct tab's folder tree and a document's outline in the editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h850dp-xxhdpi")
class StructTest {
    @get:Rule val ending = AppDriver.ending()

    /**
     * Fetched on each call from whichever back stack entry is current, so after navigation it is
     * that entry's view model; on an entry without one, the provider makes a new one.
     */
    private fun vm() = ViewModelProvider(ApplicationMain.navController().currentBackStackEntry!!)[StructViewModel::class.java]

    /** The root of the tree the canvas draws, once it is laid out. */
    private fun root(): StructNode? = ((vm().viewState.value as? BaseViewState.LoadSuccess<*>)?.data as? CanvasState)?.rootNode

    /**
     * Depth-first search: a node whose text matches is returned before its children are searched,
     * and among duplicates the first in child order wins. The result is null when nothing matches,
     * while the default from throws if no tree is laid out yet.
     */
    private fun node(text: String, from: StructNode = root()!!): StructNode? =
        if (from.text == text) from else from.children.firstNotNullOfOrNull { node(text, it) }

    /** Logs in, makes 读书 with 小说 inside it on home, and opens the Struct tab. */
    private fun structTab(phone: String): AppDriver {
        val app = AppDriver().startLoggedIn(phone)
        // Each folder is made inside the folder opened by the previous pass, so 小说 ends up inside
        // 读书. Clicking the new folder opens it, and the empty-folder text confirms this.
        for (name in listOf("读书", "小说")) {
            app.click("新建")
            app.click("文件夹")
            app.type(0, name)
            app.click("确认")
            app.click(name)
            assertTrue(app.waitFor { app.has("文件夹为空") })
        }
        app.click("Square")
        assertTrue(app.waitFor { root()?.let { node("小说") } != null })
        return app
    }

    /** Taps (twice: a double tap) the middle of the canvas node showing [text], as a finger does. */
    private fun tap(app: AppDriver, text: String, times: Int = 2) {
        val n = node(text)!!
        val s = vm().scale.value
        // Screen point = offset + scale × layout point. For example, offset 100, scale 2, node x
        // 50 and width 80 put the centre at 100 + 100 + 80 = 280.
        val x = vm().endOffset.value.x + s * n.position.x + s * n.size.width / 2
        val y = vm().endOffset.value.y + s * n.position.y + s * n.size.height / 2
        repeat(times) {
            val t = SystemClock.uptimeMillis()
            // Down and up share t as their downTime, so they form one gesture. The short settles
            // keep each press quick, letting two passes register as a double tap.
            app.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            app.settle(32)
            app.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
            app.settle(64)
        }
        // Lets the UI react to the last tap before callers check the result.
        app.settle()
    }

    @Test
    fun theStructTabDrawsTheFolderTreeAndCollapsesItByLevel() {
        val app = structTab("13500001101")
        val all = root()!!
        assertEquals("全部", all.text)
        assertEquals(setOf("新手必读", "读书", "知识整理"), all.children.map { it.text }.toSet())
        val books = node("读书")!!
        val novels = books.children.single()
        assertEquals("小说", novels.text)
        // Each level stands a gap right of its parent; a parent is centred on its children.
        for ((parent, child) in listOf(all to books, books to novels))
            // For example, a parent at x 0 with width 120 puts its child at 120 + xLargeGap.
            assertEquals(parent.position.x + parent.size.width + StructNode.xLargeGap, child.position.x, 0.01f)
        val (first, last) = all.children.first() to all.children.last()
        // The parent's y is the middle of its children's span minus half its own height. Children
        // spanning 0 to 300 and a parent 40 high give 150 − 20 = 130.
        assertEquals(first.position.y + (last.position.y + last.size.height - first.position.y) / 2 - all.size.height / 2, all.position.y, 0.01f)
        assertEquals(books.position.y, novels.position.y, 0.01f)
        // The canvas draws 小说's box where it is laid out.
        val shot = BitmapFactory.decodeFile(app.screenshot("struct_tab").path)
        val s = vm().scale.value
        val left = (vm().endOffset.value.x + s * novels.position.x).toInt()
        val middle = (vm().endOffset.value.y + s * (novels.position.y + novels.size.height / 2)).toInt()
        // A ±3 pixel window around the computed left edge absorbs the toInt rounding; any
        // non-white pixel there counts as the drawn box.
        assertTrue((left - 3..left + 3).any { shot.getPixel(it, middle) != Color.WHITE })
        // Level 1 keeps only the first level, so 读书 loses its children and level 2 reads as
        // collapsed; level 4 brings 小说 back.
        app.click("1")
        assertTrue(app.waitFor { node("读书")?.children?.isEmpty() == true })
        assertFalse(vm().isLevelExpanded(2))
        assertEquals(3, root()!!.children.size)
        app.click("4")
        assertTrue(app.waitFor { node("小说") != null })
    }

    @Test
    fun theFolderTreeLaidOutAgainWithTheSecondLevelCollapsedKeepsEveryFolder() {
        val app = structTab("13900000301")
        app.click("1")
        assertTrue(app.waitFor { node("读书")?.children?.isEmpty() == true })
        // The tab parses the folder tree again, at the level now set, when it is opened.
        val measurer = TextMeasurer(createFontFamilyResolver(app.activity), Density(app.activity), LayoutDirection.Ltr)
        // Called directly on the test thread through runBlocking, with an empty folder sn, a 2000
        // × 1000 area and a real TextMeasurer.
        val tree = runBlocking { vm().parseParentSonRelationsByFolderSn("", 2000f, 1000f, measurer) }.rootNode
        assertEquals(setOf("新手必读", "读书", "知识整理"), tree.children.map { it.text }.toSet())
        assertTrue(node("读书", tree)!!.children.isEmpty())
    }

    @Test
    fun aFolderIsDrilledIntoAndLeftForItsParent() {
        val app = structTab("13500001102")
        assertFalse(app.has("返回"))
        tap(app, "读书")
        assertTrue(app.waitFor { root()?.text == "读书" })
        assertEquals(listOf("小说"), root()!!.children.map { it.text })
        assertTrue(app.has("读书") && app.has("返回"))
        app.click("返回")
        assertTrue(app.waitFor { root()?.text == "全部" })
        assertEquals(3, root()!!.children.size)
        assertFalse(app.has("返回"))
    }

    @Test
    fun aDocumentOpensFromTheCanvas() {
        val app = structTab("13500001103")
        // Read before tapping, since after the editor opens root() no longer reaches this node.
        val sn = node("新手必读")!!.docSn
        tap(app, "新手必读")
        assertTrue(app.waitFor { app.route()!!.startsWith("HOME/EDIT") && app.has("欢迎使用") })
        assertEquals(sn, MySessionInfo.currentDoc.value!!.sn)
    }

    @Test
    fun theEditorsOutlineShowsTheDocumentsHeadingsAsAMindMap() {
        val app = AppDriver().startLoggedIn("13500001104")
        app.click("新手必读")
        assertTrue(app.waitFor { app.has("欢迎使用") })
        app.click("编辑")
        // Enter after a paragraph starts a new one, the current one, which the heading sets.
        for ((after, text, level) in listOf(Triple("欢迎使用", "第一章", "h1"), Triple("第一章", "第一节", "h2"))) {
            // imeAction presses Enter in the field holding the previous text, which adds the empty
            // paragraph that fieldHolding("") then finds.
            app.imeAction(app.fieldHolding(after))
            assertTrue(app.waitFor { app.fieldHolding("") >= 0 })
            app.type(app.fieldHolding(""), text)
            if (!app.has(level)) app.click("Aa") // the panel stays open once shown
            app.click(level)
        }
        app.click("完成")
        app.click("目录")
        // 目录 switches the canvas to the open document's outline, so root() becomes the document
        // and its children become its headings.
        assertTrue(app.waitFor { root()?.children?.isNotEmpty() == true })
        val doc = root()!!
        assertEquals("新手必读", doc.text)
        val h1 = doc.children.single()
        assertEquals("第一章", h1.text)
        val h2 = h1.children.single()
        assertEquals("第一节", h2.text)
        assertEquals(h1.position.x + h1.size.width + StructNode.xLargeGap, h2.position.x, 0.01f)
        app.click("H1") // shows the first level only
        assertTrue(app.waitFor { root()!!.children.single().children.isEmpty() })
    }

    /** Taps 导出 and returns the PNG the gallery receives for its first picture, id 1. */
    private fun export(app: AppDriver): ByteArray {
        val resolver = shadowOf(app.activity.contentResolver)
        val png = ByteArrayOutputStream()
        // The shadow resolver hands out this stream for the images uri with id 1, so the PNG the
        // app writes there lands in png.
        resolver.registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), png)
        app.click("导出")
        assertTrue(app.waitFor(30000) { png.size() > 0 })
        // Exactly one insert must have happened, and it must carry the PNG mime type.
        assertEquals("image/png", resolver.insertStatements.single().contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        return png.toByteArray()
    }

    /** How many pixels of [bytes], decoded at an eighth of its size, are not white above the caption (the bottom tenth). */
    private fun inked(bytes: ByteArray): Int {
        // inSampleSize 8 keeps every eighth pixel each way, so the 3528-pixel-wide export decodes
        // 441 wide.
        val small = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = 8 })
        val pixels = IntArray(small.width * small.height).also { small.getPixels(it, 0, small.width, 0, 0, small.width, small.height) }
        // Pixels are row-major, so the first nine tenths of the array are the top nine tenths of
        // rows; for example, 1000 pixels keep the first 900.
        return pixels.take(pixels.size * 9 / 10).count { it != Color.WHITE }
    }

    @Test
    fun theStructureIsExportedAsAPicture() {
        val app = structTab("13500001105")
        val bytes = export(app)
        // Three times the screen's pixels, white with the tree drawn on it.
        val screen = app.activity.resources.configuration
        val density = app.activity.resources.displayMetrics.density
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        // 392 dp × 3 (xxhdpi density) × 3 gives 3528 px wide, and 850 dp the same way gives 7650
        // px high.
        assertEquals((screen.screenWidthDp * density * 3f).toInt(), bounds.outWidth)
        assertEquals((screen.screenHeightDp * density * 3f).toInt(), bounds.outHeight)
        assertTrue(inked(bytes) > 1000)
    }

    @Test
    fun aTappedNodeIsHighlighted() {
        val app = structTab("13500001106")
        // A single tap selects the node, whereas the default double tap would drill into it.
        tap(app, "读书", times = 1)
        assertTrue(app.waitFor { vm().hoveredNode.value?.text == "读书" })
        // Its box's left edge is drawn in the selection blue.
        val n = node("读书")!!
        val s = vm().scale.value
        val shot = BitmapFactory.decodeFile(app.screenshot("struct_tap").path)
        val left = (vm().endOffset.value.x + s * n.position.x).toInt()
        val middle = (vm().endOffset.value.y + s * (n.position.y + n.size.height / 2)).toInt()
        // The exact colour must appear within three pixels of the left edge; any other shade
        // fails.
        assertTrue((left - 3..left + 3).any { shot.getPixel(it, middle) == 0xFF005CFF.toInt() })
    }

    @Test
    fun aFoldersSubtreeIsExportedAsAPicture() {
        val app = structTab("13500001107")
        tap(app, "读书")
        assertTrue(app.waitFor { root()?.text == "读书" })
        assertTrue(inked(export(app)) > 500) // 读书 and 小说's boxes
    }
}
