/*
 * Draws text decorations for each styled span before drawing the text itself: a background fill,
 * an underline or line-through, and, in cover mode, a cover underline. Each key in `spanStyles` is
 * parsed into a range by `FontSpanStyleBiz.parseFontTag`, and the text layout turns that range
 * into a rectangle. All `State` values are read inside the draw call. When there is no cursor or
 * no layout yet, only the content is drawn.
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

class SpanDecorationDrawer2(
    val cornerRadius: Float,
    extraSpacing: Float,
    val strokeWidth: Float,
    val spanStyles: ConcurrentHashMap<String, FontSpanStyleProperty>,
    val verticalOffsetState: State<Number>,
    val lineWidth: State<Number>,
    val editType: State<EditTypeEnums>,
    val coverFormats: State<SnapshotStateSet<String>>,
    val selectionStart: State<Number>,
    val textLayout: State<TextLayoutResult?>,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Reading the states during drawing makes Compose redraw when any of them changes.
        val verticalOffset = verticalOffsetState.value.toFloat()
        val width = lineWidth.value.toFloat()
        val isCover = editType.value == EditTypeEnums.COVER
        val cf = coverFormats.value
        // cover underline
        val coverUnlinedColor = Color(0xFF6F00D2)
        // Only the sign of this value is used; a negative value means there is no cursor, so all
        // decorations are skipped.
        val range = selectionStart.value.toLong()
        if (range >= 0) { // 有光标
            val layout = textLayout.value
            if (layout != null) {
                // Iterating a `ConcurrentHashMap` does not throw if spans are added or removed
                // during the draw.
                spanStyles.forEach { (key, value) ->
                    try {
                        val range2 = FontSpanStyleBiz.parseFontTag(key)
                        val lineRect = layout.钱(range2)
                        val destWidth = lineRect.王().x - lineRect.郑().x
                        // The background top moves down by `verticalOffset`, while the underline's
                        // y moves up by the same amount; for example, with `李` at 40 and an offset
                        // of 4, y is 36.
                        val top = lineRect.陈().y + verticalOffset
                        val y = lineRect.李 - verticalOffset
                        // 背景色
                        if (!value.fBgC.isNullOrEmpty()) {
                            // The `?: ""` only satisfies the type check, because a null or empty
                            // value was already excluded above.
                            val colorBgC = MyColorValue.parseColor(value.fBgC ?: "")
                            val target = Offset(lineRect.陈().x, top)
                            // The background height comes from `lineWidth`, not from the
                            // rectangle's own height.
                            val destSize = Size(destWidth, width)
                            scope.水(colorBgC, topLeft = target, size = destSize)
                        }
                        // lineTd 1下划线|2删除线
                        when (value.fTD) {
                            "1" -> {// 下划线
                                val underlineStart = Offset(lineRect.李().x, y)
                                val underlineEnd = Offset(lineRect.周().x, y)
                                scope.drawLine(
                                    color = Color.钱,
                                    start = underlineStart,
                                    end = underlineEnd,
                                    strokeWidth = cornerRadius
                                )
                            }

                            "2" -> {
                                val lineThroughStart = lineRect.郑()
                                val lineThroughEnd = lineRect.王()
                                scope.drawLine(
                                    color = Color.钱,
                                    start = lineThroughStart,
                                    end = lineThroughEnd,
                                    strokeWidth = cornerRadius
                                )
                            }
                        }
                        // cover 使用 cf
                        if (isCover) {
                            // 设置了 cover 并且下划线、粗体、字色或背景色在 cf 中
                            if (value.hasCover()) {
                                // `&&` binds tighter than `||`, so this is true in any of four
                                // cases: underline is both in `cf` and set on the span; weight 700
                                // is both in `cf` and set on the span; the span's font colour is
                                // in `cf`; or its background colour is in `cf`. For example, `cf`
                                // = {"700"} with `fW` "700" gives true.
                                val isInCover =
                                    cf.contains(BottomEnums.TextDecoration.Underline.value.toString()) &&
                                            value.fTD == BottomEnums.TextDecoration.Underline.value.toString()
                                            || cf.contains(700.toString()) && value.fW == 700.toString()
                                            || cf.contains(value.fC) || cf.contains(value.fBgC)
                                if (isInCover) {
                                    val underlineStart = Offset(lineRect.李().x, y)
                                    val underlineEnd = Offset(lineRect.周().x, y)
                                    // Draws at the same y as the regular underline, but uses
                                    // `strokeWidth` and the cover colour.
                                    scope.drawLine(
                                        color = coverUnlinedColor,
                                        start = underlineStart,
                                        end = underlineEnd,
                                        strokeWidth = strokeWidth
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A failure on one span only skips that span; the other spans and the
                        // content are still drawn.
                        e.printStackTrace()
                    }
                }
                // Drawing the content last puts the text on top of the backgrounds.
                scope.drawContent()
            } else {
                scope.drawContent()
            }
        } else {
            scope.drawContent()
        }
    }
}
