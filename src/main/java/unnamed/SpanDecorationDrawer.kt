/*
 * Draws per-character span decorations for one paragraph as a content-draw callback, reading its
 * State inputs each time it runs. Each entry of the paragraph's span-style map is turned into a
 * character offset, whose bounding box in the current text layout positions every shape. Before
 * the text is drawn, it paints background rectangles, underlines or strike-throughs, and in cover
 * mode a cover line under boxes matching an active style; it may also paint a hint for an empty
 * paragraph. After drawContent, when cover mode and coverVisible are both on, it fills matching
 * boxes on top of the text.
 */
package unnamed

import android.graphics.Paint
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.TextLayoutResult
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.enums.MyColorValue
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText

/**
 * topOffset shifts shapes down from a box's top and up from its bottom, lineOffset is the filled
 * height, and strokeWidth or coverStrokeWidth sets line thickness.
 */
class SpanDecorationDrawer(
    private val strokeWidth: Float,
    private val topOffset: Float,
    private val paragraphData: ParagraphDataText,
    private val lineOffset: Float,
    private val coverStrokeWidth: Float,
    private val editType: State<EditTypeEnums>,
    private val textLayout: State<TextLayoutResult?>,
    private val selectionStart: State<Long>,
    private val activeStyles: State<SnapshotStateSet<String>>,
    private val coverVisible: State<Boolean>,
    private val showHint: State<Boolean>
) : (ContentDrawScope) -> Unit {
    /**
     * Shapes drawn before scope.drawContent() sit behind the text, while those drawn after it sit
     * on top, so moving a block across that call changes the layering.
     */
    override fun invoke(scope: ContentDrawScope) {
        val underLineColor = FontSpanStyleBiz.defaultColor
        val coverColor = Color(0xFF6F00D2)
        val isCoverMode = editType.value == EditTypeEnums.COVER
        val textLayoutResult = textLayout.value
        val fontMap = paragraphData.preferences.ssMap
        // A negative selectionStart or a missing layout skips every decoration, but the hint and
        // the text are still drawn.
        if (selectionStart.value >= 0 && textLayoutResult != null) {
            fontMap.forEach { (tag, params) ->
                try {
                    // getBoundingBox needs an offset inside the laid-out text, so a tag that fails
                    // to parse or points past the end throws and only this entry is skipped.
                    val ssTag = FontSpanStyleBiz.parseFontTag(tag)
                    // 获取TextBox布局框的rect信息
                    val rect = textLayoutResult.getBoundingBox(ssTag)
                    // The fill starts topOffset below the box top and is lineOffset tall, not the
                    // box height; with a top of 10 and a topOffset of 4 it starts at 14.
                    if (!params.fBgC.isNullOrEmpty()) {
                        scope.drawRect(
                            color = MyColorValue.parseColor(params.fBgC ?: ""),
                            // topLeft 是矩形左上角的点，表示矩形的起始位置。 Offset(x, y)，x 左侧边界，y 顶部边界。
                            topLeft = Offset(x = rect.topLeft.x, y = rect.topLeft.y + topOffset),
                            // size 是矩形的宽度和高度。 Size(width, height)，width 矩形的宽度，由 right 和 left 边界的值决定。
                            size = Size(width = rect.right - rect.left, height = lineOffset),
                        )
                    }
                    // 判断TextBox是否设置了下划线
                    if (params.fTD == "1") {
                        // 自定义绘制下划线
                        scope.drawLine(
                            color = Color.Black,
                            start = Offset(x = rect.bottomLeft.x, y = rect.bottom - topOffset + (strokeWidth / 2)),
                            end = Offset(x = rect.bottomRight.x, y = rect.bottom - topOffset + (strokeWidth / 2)),
                            strokeWidth = strokeWidth
                        )
                    } else if (params.fTD == "2") {
                        // 自定义绘制删除线
                        scope.drawLine(
                            color = Color.Black,
                            start = rect.centerLeft,
                            end = rect.centerRight,
                            strokeWidth = strokeWidth
                        )
                    }
                    // 覆盖模式下，为命中所选样式的TextBox绘制覆盖线
                    if (isCoverMode && params.hasCover()) {
                        // A match is tested in the order underline, then bold (700), then colour,
                        // and each later test runs only when the earlier ones failed.
                        val isUnderLineHas =
                            activeStyles.value.contains(BottomEnums.TextDecoration.Underline.pValue.toString()) && params.fTD == BottomEnums.TextDecoration.Underline.pValue.toString()
                        val isWeightBoldHas =
                            !isUnderLineHas && activeStyles.value.contains(700.toString()) && params.fW == 700.toString()
                        val isColorHas =
                            !isUnderLineHas && !isWeightBoldHas && activeStyles.value.contains(params.fC)
                        if (isUnderLineHas || isWeightBoldHas || isColorHas) {
                            // The line is centred at rect.bottom - topOffset + strokeWidth / 2;
                            // with a bottom of 50, a topOffset of 4 and a strokeWidth of 2, y is
                            // 47. Only the thickness changes, to coverStrokeWidth.
                            scope.drawLine(
                                color = coverColor,
                                start = Offset(x = rect.bottomLeft.x, y = rect.bottom - topOffset + (strokeWidth / 2)),
                                end = Offset(x = rect.bottomRight.x, y = rect.bottom - topOffset + (strokeWidth / 2)),
                                strokeWidth = coverStrokeWidth
                            )
                        }
                    }
                } catch (e: Exception) {
                    // The error is printed and forEach moves on to the next entry.
                    e.printStackTrace()
                }
            }
        }
        // 空段落提示: the document's only paragraph, empty and focused, shows a grey hint.
        if (MySessionInfo.recentDocs.size == 1 && paragraphData.data.textFieldState.text.isEmpty()) {
            // The hint needs the single recent document's nodeId to equal this paragraph's and
            // showHint to be true.
            if (MySessionInfo.recentDocs[0].nodeId == paragraphData.nodeId && showHint.value) {
                val paint = Paint()
                paint.color = android.graphics.Color.LTGRAY
                paint.textSize = 48f
                paint.textAlign = Paint.Align.LEFT
                // Baseline centerY - (descent + ascent) / 2 centres the glyphs vertically; ascent
                // is negative, so an ascent of -44 and a descent of 12 give centerY + 16.
                val centerY = scope.size.height / 2f
                // The text goes through the native canvas with an Android Paint, left-aligned at x
                // = 0, and sits behind anything drawContent paints.
                scope.drawContext.canvas.nativeCanvas.drawText("请输入正文", 0f, centerY - (paint.descent() + paint.ascent()) / 2f, paint)
            }
        }
        scope.drawContent()
        // This pass also needs coverVisible, on top of the checks used by the first pass.
        if (selectionStart.value >= 0 && coverVisible.value && textLayoutResult != null && isCoverMode) {
            fontMap.forEach { (tag, params) ->
                if (!params.ignoreC && params.hasCover()) {
                    try {
                        val ssTag = FontSpanStyleBiz.parseFontTag(tag)
                        // 获取TextBox布局框的rect信息
                        val rect = textLayoutResult.getBoundingBox(ssTag)
                        val isUnderLineHas =
                            activeStyles.value.contains(BottomEnums.TextDecoration.Underline.pValue.toString()) && params.fTD == BottomEnums.TextDecoration.Underline.pValue.toString()
                        val isWeightBoldHas =
                            !isUnderLineHas && activeStyles.value.contains(700.toString()) && params.fW == 700.toString()
                        val isColorHas =
                            !isUnderLineHas && !isWeightBoldHas && activeStyles.value.contains(params.fC)
                        if (isUnderLineHas || isWeightBoldHas || isColorHas) {
                            // Uses the same geometry as the background fill but with
                            // FontSpanStyleBiz.defaultColor, and because it is painted after the
                            // text it lies over the glyphs of matching boxes.
                            scope.drawRect(
                                color = underLineColor,
                                // topLeft 是矩形左上角的点，表示矩形的起始位置。 Offset(x, y)，x 左侧边界，y 顶部边界。
                                topLeft = Offset(x = rect.topLeft.x, y = rect.topLeft.y + topOffset),
                                // size 是矩形的宽度和高度。 Size(width, height)，width 矩形的宽度，由 right 和 left 边界的值决定。
                                size = Size(width = rect.right - rect.left, height = lineOffset),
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
