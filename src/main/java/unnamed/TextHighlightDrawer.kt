/*
 * Draws span highlights beneath and above a text field's laid-out text as a draw-with-content
 * callback. Each call reads its State inputs, then runs a background pass over spanProperties:
 * fills from fBgC, lines from fTD, and a purple line in cover mode. It then calls drawContent so
 * the text sits on top. When decorationEnabled is true, a second pass fills matching spans with
 * FontSpanStyleBiz.defaultColor. Both passes turn each map key into a text range with parseFontTag
 * and measure it with getBoundingBox.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextLayoutResult
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.enums.MyColorValue
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import java.util.concurrent.ConcurrentHashMap

/**
 * 文本高亮绘制器，用于在编辑区域绘制背景色和文字装饰线
 */
class TextHighlightDrawer(
    private val strokeWidth: Float,
    extraWidth: Float,
    private val underlineWidth: Float,
    private val spanProperties: ConcurrentHashMap<String, FontSpanStyleProperty>,
    private val decorationEnabled: State<Boolean>,
    private val verticalOffset: State<Float>,
    private val baselineOffset: State<Float>,
    private val editType: State<EditTypeEnums>,
    private val activeStyles: State<SnapshotStateSet<String>>,
    private val selectionAnchor: State<Long>,
    private val textLayout: State<TextLayoutResult?>
) : (ContentDrawScope) -> Unit {
    /**
     * Offsets, mode and the active style set are read once up front, so both passes in one frame
     * share the same values.
     */
    override fun invoke(drawScope: ContentDrawScope) {
        val underlineWidthValue = underlineWidth
        val strokeW = strokeWidth
        // Half the stroke width is added to each line's y so the stroke's top edge sits at the
        // computed y; for example, a strokeW of 4 shifts the line by 2.
        val strokeOffset = strokeW / 2
        val vOffset = verticalOffset.value
        val bOffset = baselineOffset.value
        val isCoverMode = editType.value == EditTypeEnums.COVER
        val currentStyles = activeStyles.value
        val underlineColor = Color(0xFF6F00D2)
        val xColor = FontSpanStyleBiz.defaultColor
        val strikeColor = Color.Black

        val startPos = selectionAnchor.value
        val layout = textLayout.value
        // Besides needing a layout, the background pass also needs a non-negative selectionAnchor;
        // a negative anchor skips it.
        if (startPos >= 0 && layout != null) {
            // With no layout the background pass is skipped, but drawContent and the
            // decoration pass still run this frame.
            // Each entry is handled on its own, so one entry that throws does not stop the others.
            spanProperties.forEach { (tag, prop) ->
                try {
                    val textRange = FontSpanStyleBiz.parseFontTag(tag)
                    val rects = layout.getBoundingBox(textRange)
                    // The width is the centre-right x minus the centre-left x, so a box running
                    // from x 10 to x 70 gives 60.
                    val layoutRight = rects.centerRight.x
                    val layoutLeft = rects.centerLeft.x
                    val width = layoutRight - layoutLeft
                    // Fills start at the box top shifted down by verticalOffset and use
                    // baselineOffset as their height rather than the box's own height.
                    val top = rects.topLeft.y + vOffset
                    // Background color
                    if (!prop.fBgC.isNullOrEmpty()) {
                        drawScope.drawRect(
                            color = MyColorValue.parseColor(prop.fBgC ?: ""),
                            topLeft = Offset(rects.topLeft.x, top),
                            size = Size(width, bOffset)
                        )
                    }
                    // fTD is compared as a string. A value of "1" draws a line at the box bottom
                    // minus verticalOffset, "2" draws one through the vertical centre, and any
                    // other value draws no line here.
                    val isStrike = prop.fTD == 1.toString()
                    if (isStrike) {
                        drawScope.drawLine(
                            color = strikeColor,
                            start = Offset(rects.bottomLeft.x, rects.bottom - vOffset + strokeOffset),
                            end = Offset(rects.bottomRight.x, rects.bottom - vOffset + strokeOffset),
                            strokeWidth = strokeW
                        )
                    } else if (prop.fTD == 2.toString()) {
                        drawScope.drawLine(
                            color = strikeColor,
                            start = rects.centerLeft,
                            end = rects.centerRight,
                            strokeWidth = strokeW
                        )
                    }
                    // This needs COVER mode, hasCover(), and one match against the active styles:
                    // active underline with a matching fTD, active bold with a matching fW, or fC
                    // or fBgC present in the set. Because && binds tighter than ||, each style
                    // check pairs only with its own property test.
                    if (isCoverMode && prop.hasCover() && (currentStyles.contains(BottomEnums.TextDecoration.Underline.pValue.toString())
                                && prop.fTD == BottomEnums.TextDecoration.Underline.pValue.toString()
                                || currentStyles.contains(BottomEnums.FontWeight.Bold.pValue.toString())
                                && prop.fW == BottomEnums.FontWeight.Bold.pValue.toString() || currentStyles.contains(
                            prop.fC
                        ) || currentStyles.contains(prop.fBgC))
                    ) {
                        // This line uses the same y as the fTD "1" line, drawn in purple with
                        // underlineWidth, so the two can overlap.
                        val lineLeft = Offset(rects.bottomLeft.x, rects.bottom - vOffset + strokeOffset)
                        val lineTop = Offset(rects.bottomRight.x, rects.bottom - vOffset + strokeOffset)
                        drawScope.drawLine(
                            color = underlineColor,
                            start = lineLeft,
                            end = lineTop,
                            strokeWidth = underlineWidthValue
                        )
                    }
                } catch (e: Exception) {
                    // When a step throws, that entry's later draws are skipped, but anything it
                    // already drew this frame stays.
                    e.printStackTrace()
                }
            }
        }
        // Draw text on top of background highlights
        drawScope.drawContent()
        // This pass reads textLayout again and ignores selectionAnchor, so it still runs when the
        // anchor is negative.
        if (decorationEnabled.value) {
            textLayout.value?.let { layout ->
                spanProperties.forEach { (tag, prop) ->
                    if (!prop.ignoreC) {
                        try {
                            val textRange = FontSpanStyleBiz.parseFontTag(tag)
                            val rects = layout.getBoundingBox(textRange)
                            val layoutRight = rects.centerRight.x
                            val layoutLeft = rects.centerLeft.x
                            val width = layoutRight - layoutLeft
                            val top = rects.topLeft.y + vOffset
                            // The checks run in order, and the first match fills the box and jumps
                            // to the next entry through return@forEach, so a span gets at most one
                            // fill here.
                            if (currentStyles.contains(BottomEnums.TextDecoration.Underline.pValue.toString())
                                && prop.fTD == BottomEnums.TextDecoration.Underline.pValue.toString()
                            ) {
                                drawScope.drawRect(
                                    color = xColor,
                                    topLeft = Offset(rects.topLeft.x, top),
                                    size = Size(width, bOffset)
                                )
                                return@forEach
                            }
                            if (currentStyles.contains(BottomEnums.FontWeight.Bold.pValue.toString())
                                && prop.fW == BottomEnums.FontWeight.Bold.pValue.toString()
                            ) {
                                drawScope.drawRect(
                                    color = xColor,
                                    topLeft = Offset(rects.topLeft.x, top),
                                    size = Size(width, bOffset)
                                )
                                return@forEach
                            }
                            // Spans with neither fBgC nor fC set are skipped before the colour
                            // match.
                            if (prop.fBgC.isNullOrEmpty() && prop.fC.isNullOrEmpty()) {
                                return@forEach
                            }
                            if (currentStyles.contains(prop.fBgC ?: "")
                                || currentStyles.contains(prop.fC ?: "")
                            ) {
                                drawScope.drawRect(
                                    color = xColor,
                                    topLeft = Offset(rects.topLeft.x, top),
                                    size = Size(width, bOffset)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
