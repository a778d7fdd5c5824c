/*
 * Draws per-span decorations under a title's text, then draws the content itself on top. For each
 * entry of the title's ssMap it finds that character's bounding box in the current text layout. It
 * fills a background bar when the entry has a color and draws a line when fTD asks for one. All
 * inputs except the fixed stroke width and base offset come from Compose State objects read inside
 * the draw call, so a change to any of them triggers a redraw. Spans get no decoration while the
 * selection value is negative or no layout exists yet.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.TextLayoutResult
import com.lordevan.app.ui.screens.home.enums.MyColorValue
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle

class TitleSpanDrawer(
    val strokeWidth: Float,
    val baseOffset: Float,
    val verticalOffsetState: State<Float>,
    val paddingState: State<Float>,
    val selectionState: State<Long>,
    val layoutResultState: State<TextLayoutResult?>,
    val title: ParagraphDataFrameTitle
    ) : (ContentDrawScope) -> Unit{






    override fun invoke(scope: ContentDrawScope) {
        val verticalOffset = verticalOffsetState.value
        val padding = paddingState.value
        val selectionColor = Color.Black
        // A negative selection value skips all span decoration, but drawContent below still runs.
        if (selectionState.value >= 0) {
            layoutResultState.value?.let { result ->
                val rectCache = mutableMapOf<Int, Rect>()
                title.preferences.ssMap.forEach { (key, value) ->
                    try {
                        val span = FontSpanStyleBiz.fontSpanStyle
                        // An offset the layout rejects makes getBoundingBox throw, and the catch
                        // below then skips only this entry.
                        val parsed = FontSpanStyleBiz.parseFontTag(key)
                        val cached = rectCache[parsed]
                            ?: result.getBoundingBox(parsed).also { rectCache[parsed] = it }

                        if (!(value.fBgC == null || value.fBgC!!.isEmpty())) {
                            val fBgC =  value.fBgC ?: ""
                            val color = MyColorValue.parseColor(fBgC)
                            val width = cached.centerRight.x -
                                cached.centerLeft.x
                            val startX = cached.topLeft.x
                            // The bar starts verticalOffset below the box top and is padding tall
                            // rather than box tall. For example, a top of 10, offset 4 and padding
                            // 20 give a bar from y = 14 to 34.
                            val topY = cached.topLeft.y + verticalOffset
                            val topLeft = Offset(startX, topY)
                            val size = Size(width, padding)
                                scope.drawRect(color, topLeft, size)
                        }

                        // When fTD is "1", a horizontal line is drawn, with both ends at strikeY.
                        // When fTD is "2", a line is drawn from the box's centerLeft to its centerRight. Any
                        // other value draws no line.
                        val underlineFlag = value.fTD == "1"
                        if (underlineFlag) {
                            // For example, a bottom of 30, verticalOffset 4 and baseOffset 2 put
                            // the line at y = 28.
                            val strikeY = cached.bottom - verticalOffset + baseOffset
                            val startX = cached.bottomLeft.x
                            val endX = cached.bottomRight.x
                            scope.drawLine(
                                selectionColor,
                                Offset(startX, strikeY),
                                Offset(endX, strikeY),
                                strokeWidth
                            )
                        } else {
                            val isStrong = value.fTD == "2"
                            if (isStrong) {
                                val startPoint = cached.centerLeft
                                val endPoint = cached.centerRight
                                scope.drawLine(
                                    selectionColor,
                                    startPoint,
                                    endPoint,
                                    strokeWidth
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }
        // This runs last so the text paints over the bars and lines.
        scope.drawContent()
    }

}
