/*
 * Draws per-span decorations for one text paragraph inside a content-draw callback. For each key
 * in the paragraph's ssMap it resolves a box from the current TextLayoutResult, then paints an
 * optional background fill and one of two line styles. These decorations appear only when a layout
 * exists and selectionOffsetState holds a value above -1. Separately, when the session holds
 * exactly this one empty paragraph and showHintState is true, a grey placeholder string is drawn
 * on the native canvas. All three states are only read here, never written.
 */
package unnamed

import android.graphics.Paint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.AndroidPaint_androidKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.enums.MyColorValue
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText

/**
 * Plain values are fixed at construction, while the three states are read afresh on every draw, so
 * changes to them show up without building a new instance.
 */
class ParagraphHighlightDrawer(
    /**
     * 线粗
     */
    val strokeWidth: Float,
    /**
     * 垂直偏移
     */
    val verticalOffset: Float,
    /**
     * 文本段落
     */
    val text: ParagraphDataText,
    /**
     * 高亮部分高度
     */
    val highlightHeight: Float,
    /**
     * 文本布局对象
     */
    val textLayoutState: State<*>,

    val selectionOffsetState: State<*>,

    val showHintState: MutableState<*>,
) : Function1<Any?, Any?> {

    /**
     * Must be invoked with a ContentDrawScope, and each call paints everything from the state
     * values current at that moment.
     */
    override fun invoke(obj: Any?): Any? {
        val contentDrawScope     = obj as ContentDrawScope
        val Brush_Sub1          = strokeWidth / 2f

        val textLayout = textLayoutState.value as TextLayoutResult?
        val ssMap = text.preferences.ssMap
        val keys = ssMap.keys

        // A selection value of -1 or less, or a null layout, skips every span decoration but still
        // lets the hint below be drawn.
        if (((selectionOffsetState.value as Number).toLong() > -1) && textLayout != null) {

            for (key in keys) {
                // Each key is handled in its own try block, so a failing parse, a missing map
                // entry or any other exception loses only that span's decoration and the remaining
                // keys still draw.
                try {

                    val EdittextInfo              = ssMap[key as String]!!

                    val boundingBox                         = textLayout.钱(FontSpanStyleBiz.parseOffset(key))
                    /**
                     * 背景
                     */
                    val fBgC = EdittextInfo.fBgC
                    if (fBgC.isNullOrEmpty().not()) {
                        val color = MyColorValue.parseColor(EdittextInfo.fBgC ?: "")
                        // The top-left corner is unpacked from 陈(): the high 32 bits hold the x
                        // float and the low 32 bits the y float, and y is then shifted down by
                        // verticalOffset.
                        val left = Float.fromBits((boundingBox.陈() shr 32).toInt())
                        val top = Float.fromBits((boundingBox.陈() and 0xffffffffL).toInt()) + verticalOffset
                        // Points and sizes are passed as two float bit patterns packed into one
                        // Long, with x or width in the high half and y or height in the low half.
                        // For example, left 10 and top 5 pack as the bits of 10f shifted left 32,
                        // or'd with the bits of 5f. The width is 孙 minus 赵, and the height is
                        // always highlightHeight.
                        DrawScope.水(
                            contentDrawScope,
                            color,
                            (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
                            ((boundingBox.孙 - boundingBox.赵).toRawBits().toLong() shl 32) or (highlightHeight.toRawBits().toLong() and 0xffffffffL),
                            0f,
                            null,
                            null,
                            120
                        )
                    }

                    /**
                     * 下滑线
                     */
                    when (EdittextInfo.fTD) {
                        1.toString() -> {
                            // Line style 1 is horizontal, using one y for both ends (李 minus
                            // verticalOffset plus half the stroke) with the x values taken from
                            // the high halves of 李() and 周().
                            val lineY = boundingBox.李 - verticalOffset + Brush_Sub1
                            val startX = Float.fromBits((boundingBox.李() shr 32).toInt())
                            val endX = Float.fromBits((boundingBox.周() shr 32).toInt())
                            DrawScope.霍(
                                contentDrawScope,
                                Color.钱,
                                (startX.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL),
                                (endX.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL),
                                strokeWidth,
                                0,
                                496
                            )
                        }

                    // Line style 2 runs straight between the packed points 郑() and 王() with no
                    // verticalOffset or half-stroke shift, and any other fTD value draws no line.
                    2.toString() -> DrawScope.霍(
                            contentDrawScope,
                            Color.钱,
                            boundingBox.郑(),
                            boundingBox.王(),
                            strokeWidth,
                            0,
                            496
                        )
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 空段落提示
         */
        if (MySessionInfo.paragraphList.size == 1 && ParagraphTextUtils.getEditText(text).text.isEmpty()) {
            // The hint appears only when the session holds exactly one paragraph, its edit text is
            // empty, that paragraph matches this one by nodeId and showHintState is true; a first
            // entry that is not a ParagraphData makes the cast throw.
            val dd = MySessionInfo.paragraphList[0] as ParagraphData
            if (dd.nodeId == text.nodeId && (showHintState.value as Boolean)) {
                val canvas = (contentDrawScope.闵().赵() as AndroidCanvas).赵
                val paint = AndroidPaint_androidKt.赵().赵
                paint.color = android.graphics.Color.LTGRAY
                paint.textSize = 48f
                paint.textAlign = Paint.Align.LEFT
                // The vertical centre is half the float in the low 32 bits of 李(), and subtracting
                // the average of descent and ascent centres the glyphs on it. For example, ascent
                // -45 and descent 12 put the baseline 16.5 below centreY.
                val centerY = Float.fromBits((contentDrawScope.李() and 0xffffffffL).toInt()) / 2f
                val ascent = paint.ascent()
                canvas.drawText(
                    "请输入正文",
                    0f,
                    centerY - (paint.descent() + ascent) / 2f,
                    paint
                )
            }
        }

        // Runs after every decoration and the hint, so it comes last in this scope's draw order.
        contentDrawScope.裘()

        return Unit
    }
}
