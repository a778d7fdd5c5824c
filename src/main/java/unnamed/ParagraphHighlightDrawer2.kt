/*
 * Draws span-level decorations for a paragraph's text around the composable's own content, and
 * serves as the lambda given to a content-drawing modifier. Each call reads its State inputs, so
 * the drawing follows changes to offset, height, edit mode, caret, layout and selected style keys.
 * Before the content it paints each styled span's background colour, underline or strike line, and
 * in cover mode a marker line. After the content it lays a highlight rectangle over spans whose
 * style matches a selected key, using boxes from the TextLayoutResult at the index parsed from
 * each style-map key.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextLayoutResult
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.enums.MyColorValue
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle

/**
 * lineWidth is the stroke for underline and centre lines, thickness is the stroke for cover marker
 * lines, and lineOffset is the gap added below a span's bottom edge for both kinds of bottom line.
 */
class ParagraphHighlightDrawer2(
    private val lineWidth: Float, private val lineOffset: Float, private val thickness: Float,
    private val showBackground: State<Boolean>,
    private val frameTitle: ParagraphDataFrameTitle,
    private val offsetY: State<Float>,
    private val height: State<Float>,
    private val editType: State<EditTypeEnums>,
    private val caretIndex: State<Long>,
    private val textLayout: State<TextLayoutResult?>,
    private val styleKeys: State<SnapshotStateSet<String>>,
) : (ContentDrawScope) -> Unit {

    /**
     * The steps run in a fixed order: the decoration pass draws first so backgrounds lie under the
     * text, drawContent paints the text, and the highlight pass then draws over it.
     */
    override fun invoke(scope: ContentDrawScope) {
        val offsetY = offsetY.value.toFloat()
        val height = height.value.toFloat()
        val isCover =  editType.value == EditTypeEnums.COVER
        val show = showBackground.value
        val color = Color.Black
        val coverColor = Color(4285464786L)
        // Only the frame title's preferences are read: its style colour fills the highlights and
        // its ssMap supplies every span that gets drawn.
        val frameData: ParagraphData<*> = frameTitle
        val highlightColor = Color(frameData.preferences.style.color)

        val currentPosition = caretIndex.value
        // A negative caret index skips the whole decoration pass, while the highlight pass below
        // still runs because it checks only the background flag.
        if(currentPosition >= 0) {
            val p = textLayout.value
            if(p != null) {
                // 背景色、删除线/下划线，以及覆盖模式下的标记线
                val rectCache = LinkedHashMap<Int, Rect>()
                frameData.preferences.ssMap.forEach { (k, ss) ->
                    try {
                        // The key becomes a character offset, and getBoundingBox returns that one
                        // character's box, so each entry decorates a single glyph; the cache lets
                        // keys sharing an index reuse one layout query within this pass.
                        val spanIdx = FontSpanStyleBiz.parseFontTag(k)
                        val rect = rectCache.getOrPut(spanIdx) { p.getBoundingBox(spanIdx) }
                        if(!ss.fBgC.isNullOrEmpty()) {
                            val bgColor = ss.fBgC ?: ""
                            // The fill takes the box width but the shared height state rather than
                            // the glyph height, with its top moved down by offsetY; a box from x
                            // 10 to 24 with height 30 gives a 14 by 30 rectangle.
                            val width = rect.centerRight.x - rect.centerLeft.x
                            scope.drawRect(
                                MyColorValue.parseColor(bgColor),
                                Offset(rect.topLeft.x, rect.topLeft.y + offsetY),
                                Size(width, height)
                            )
                        }
                        val ftd = ss.fTD
                        // fTD is compared as text: "1" draws a line below the box and "2" draws
                        // one through its vertical centre.
                        if(ftd == 1.toString()) {
                            // The bottom line sits at the box bottom minus offsetY plus
                            // lineOffset; with bottom 40, offsetY 5 and lineOffset 2 it lands at y
                            // 37.
                            val startY = rect.bottom - offsetY + lineOffset
                            scope.drawLine(
                                color,
                                Offset(rect.bottomLeft.x, startY),
                                Offset(rect.bottomRight.x, startY),
                                lineWidth
                            )
                        } else if(ftd == 2.toString()) {
                            // The centre line uses the box coordinates with no offsetY applied.
                            scope.drawLine(
                                color,
                                Offset(rect.centerLeft.x, rect.centerLeft.y),
                                Offset(rect.centerRight.x, rect.centerRight.y),
                                lineWidth
                            )
                        }
                        // Cover mode adds a marker only for spans that have a cover; the early
                        // return ends just this entry.
                        if(isCover) {
                            if(!ss.hasCover()) return@forEach
                            // The marker is drawn when the span's underline or bold matches a
                            // selected key, or when its text or background colour string is itself
                            // one of the selected keys.
                            if((styleKeys.value.contains(BottomEnums.TextDecoration.Underline.pValue.toString())
                                    && ss.fTD == BottomEnums.TextDecoration.Underline.pValue.toString())
                                || (styleKeys.value.contains(BottomEnums.FontWeight.Bold.pValue.toString())
                                    && ss.fW == BottomEnums.FontWeight.Bold.pValue.toString())
                                || styleKeys.value.contains(ss.fC)
                                || styleKeys.value.contains(ss.fBgC)) {
                                val startY = rect.bottom - offsetY + lineOffset
                                scope.drawLine(
                                    coverColor,
                                    Offset(rect.bottomLeft.x, startY),
                                    Offset(rect.bottomRight.x, startY),
                                    thickness
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        // A failure while parsing a key or measuring a box is printed and drops
                        // only that entry, so the remaining spans are still drawn.
                        ex.printStackTrace()
                    }
                }
            }
        }

        scope.drawContent()

        // The highlight pass needs both the background flag and a layout, and it skips entries
        // flagged ignoreC.
        if(show) {
            val p = textLayout.value
            if(p != null) {
                // 高亮与所选样式匹配的文字
                val rectCache = LinkedHashMap<Int, Rect>()
                // The box cache starts empty again for this pass.
                frameData.preferences.ssMap.forEach { (k, ss) ->
                    if(ss.ignoreC) return@forEach
                    try {
                        val spanIdx = FontSpanStyleBiz.parseFontTag(k)
                        val rect = rectCache.getOrPut(spanIdx) { p.getBoundingBox(spanIdx) }
                        val width = rect.centerRight.x - rect.centerLeft.x
                        // At most one rule fills each entry: underline is checked first, then
                        // bold, then colours, and every rule paints the same highlight rectangle.
                        if(styleKeys.value.contains(BottomEnums.TextDecoration.Underline.pValue.toString()) && (ss.fTD == BottomEnums.TextDecoration.Underline.pValue.toString())) {
                            scope.drawRect(
                                highlightColor,
                                Offset(rect.topLeft.x, rect.topLeft.y + offsetY),
                                Size(width, height)
                            )
                        } else if(styleKeys.value.contains(BottomEnums.FontWeight.Bold.pValue.toString()) && (ss.fW == BottomEnums.FontWeight.Bold.pValue.toString())) {
                            scope.drawRect(
                                highlightColor,
                                Offset(rect.topLeft.x, rect.topLeft.y + offsetY),
                                Size(width, height)
                            )
                        } else if(!(ss.fBgC.isNullOrEmpty() && ss.fC.isNullOrEmpty())) {
                            // This check is reached only when the span has a text or background
                            // colour, and the span is highlighted when either colour string is
                            // among the selected keys.
                            if(styleKeys.value.contains(ss.fBgC.orEmpty()) || styleKeys.value.contains(ss.fC.orEmpty())) {
                                scope.drawRect(
                                    highlightColor,
                                    Offset(rect.topLeft.x, rect.topLeft.y + offsetY),
                                    Size(width, height)
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        // As in the decoration pass, a failing entry is printed and skipped
                        // without stopping the loop.
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

}
