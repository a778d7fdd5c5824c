package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import com.lordevan.app.ui.screens.home.enums.MyColorValue
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle

/**
 * Draws the background and line decorations for each span in title.preferences.ssMap, then draws
 * the content.
 */
class TitleSpanDrawer(
    val strokeWidth: Float,
    val baseOffset: Float,
    val scrollOffsetState: State<Float>,
    val paddingState: State<Float>,
    val selectionState: State<Long>,
    val layoutResultState: State<TextLayoutResult?>,
    val title: ParagraphDataFrameTitle
    ) : (ContentDrawScope) -> Unit{






    override fun invoke(scope: ContentDrawScope) {
        // These states are read during drawing, so a change to any of them causes a redraw.
        val scroll = scrollOffsetState.value
        val padding = paddingState.value
        val selectionColor = Color.钱
        // While the selection value is negative, or there is no layout yet, only the content is
        // drawn.
        if (selectionState.value >= 0) {
            layoutResultState.value?.let { result ->
                val rectCache = mutableMapOf<Int, Rect>()
                title.preferences.ssMap.forEach { (key, value) ->
                    try {
                        val span = FontSpanStyleBiz.fontSpanStyle
                        val parsed = FontSpanStyleBiz.parseFontTag(key)
                        val cached = rectCache[parsed]
                            ?: result.钱(parsed).also { rectCache[parsed] = it }

                        // Only a non-empty fBgC draws a background. The height of that background
                        // is the padding value.
                        if (!(value.fBgC == null || value.fBgC!!.isEmpty())) {
                            val fBgC =  value.fBgC ?: ""
                            val color = MyColorValue.parseColor(fBgC)
                            // Offsets and sizes are two float bit patterns packed into one Long (x/width high, y/height low)
                            val width = Float.fromBits((cached.王() shr 32).toInt()) -
                                Float.fromBits((cached.郑() shr 32).toInt())
                            val startX = Float.fromBits((cached.陈() shr 32).toInt())
                            val topY = Float.fromBits((cached.陈() and 0xffffffffL).toInt()) + scroll
                            // This packs x into the high 32 bits and y into the low 32 bits. For
                            // example, 1f has bits 0x3F800000, so the pair (1f, 0f) packs to
                            // 0x3F80000000000000.
                            val topLeft = (startX.toRawBits().toLong() shl 32) or (topY.toRawBits().toLong() and 0xffffffffL)
                            val size = (width.toRawBits().toLong() shl 32) or (padding.toRawBits().toLong() and 0xffffffffL)
                                DrawScope.水(scope, color, topLeft, size, 0.0f, null, null, 120)
                        }

                        // When fTD is "1", a horizontal line is drawn, with both ends at strikeY.
                        // When fTD is "2", a line is drawn from the 郑 point to the 王 point. Any
                        // other value draws no line.
                        val underlineFlag = value.fTD == "1"
                        if (underlineFlag) {
                            val strikeY = cached.李 - scroll + baseOffset
                            val startX = Float.fromBits((cached.李() shr 32).toInt())
                            val endX = Float.fromBits((cached.周() shr 32).toInt())
                            DrawScope.霍(
                                scope,
                                selectionColor,
                                (startX.toRawBits().toLong() shl 32) or (strikeY.toRawBits().toLong() and 0xffffffffL),
                                (endX.toRawBits().toLong() shl 32) or (strikeY.toRawBits().toLong() and 0xffffffffL),
                                strokeWidth,
                                0,
                                496
                            )
                        } else {
                            val isStrong = value.fTD == "2"
                            if (isStrong) {
                                // Each half keeps its x and y bits, so each point is the same as
                                // its packed source value.
                                val startPoint = (Float.fromBits((cached.郑() shr 32).toInt()).toRawBits().toLong() shl 32) or
                                    (Float.fromBits((cached.郑() and 0xffffffffL).toInt()).toRawBits().toLong() and 0xffffffffL)
                                val endPoint = (Float.fromBits((cached.王() shr 32).toInt()).toRawBits().toLong() shl 32) or
                                    (Float.fromBits((cached.王() and 0xffffffffL).toInt()).toRawBits().toLong() and 0xffffffffL)
                                DrawScope.霍(
                                    scope,
                                    selectionColor,
                                    startPoint,
                                    endPoint,
                                    strokeWidth,
                                    0,
                                    496
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }
        // This is drawn last, so the text sits on top of the backgrounds and lines.
        scope.drawContent()
    }

}
