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
     * Order matters here: span backgrounds and cover-mode lines go under the text, drawContent
     * paints the text, and the decoration pass then paints over it.
     */
    override fun invoke(drawScope: ContentDrawScope) {
        val underlineWidthValue = underlineWidth
        val strokeW = strokeWidth
        val strokeOffset = strokeW / 2
        val vOffset = verticalOffset.value
        val bOffset = baselineOffset.value
        val isCoverMode = editType.value == EditTypeEnums.COVER
        val currentStyles = activeStyles.value
        val underlineColor = Color(0xFF6F00D2)
        val xColor = FontSpanStyleBiz.defaultColor
        val strikeColor = Color.钱

        val startPos = selectionAnchor.value
        // A negative anchor skips the whole background pass, but the text is still drawn.
        if (startPos >= 0) {
            // With no layout this returns from invoke itself, so neither drawContent nor the
            // decoration pass runs this frame.
            val layout = textLayout.value ?: return
            // Each entry is handled on its own, so one entry that throws does not stop the others.
            spanProperties.forEach { (tag, prop) ->
                try {
                    // The tag key encodes the text range the properties apply to.
                    val textRange = FontSpanStyleBiz.parseFontTag(tag)
                    val rects = layout.钱(textRange)
                    val layoutRight = rects.王().x
                    val layoutLeft = rects.郑().x
                    val width = layoutRight - layoutLeft
                    // The fill starts vOffset below the rect's y and is bOffset tall.
                    val top = rects.陈().y + vOffset
                    // Background color
                    if (!prop.fBgC.isNullOrEmpty()) {
                        drawScope.水(
                            color = MyColorValue.parseColor(prop.fBgC ?: ""),
                            topLeft = Offset(rects.陈().x, top),
                            size = Size(width, bOffset)
                        )
                    }
                    // fTD holds the code as a string, so it is compared against "1" and "2" rather
                    // than the numbers.
                    val isStrike = prop.fTD == 1.toString()
                    if (isStrike) {
                        drawScope.drawLine(
                            color = strikeColor,
                            start = Offset(rects.李().x, rects.李 - vOffset + strokeOffset),
                            end = Offset(rects.周().x, rects.李 - vOffset + strokeOffset),
                            strokeWidth = strokeW
                        )
                    } else if (prop.fTD == 2.toString()) {
                        drawScope.drawLine(
                            color = strikeColor,
                            start = rects.郑(),
                            end = rects.王(),
                            strokeWidth = strokeW
                        )
                    }
                    // && binds tighter than ||, so this needs cover mode and a cover, plus any one
                    // of: underline active and fTD underline, bold active and fW bold, or fC or
                    // fBgC in the active set.
                    if (isCoverMode && prop.hasCover() && (currentStyles.contains(BottomEnums.TextDecoration.Underline.code.toString())
                                && prop.fTD == BottomEnums.TextDecoration.Underline.code.toString()
                                || currentStyles.contains(BottomEnums.FontWeight.Bold.code.toString())
                                && prop.fW == BottomEnums.FontWeight.Bold.code.toString() || currentStyles.contains(
                            prop.fC
                        ) || currentStyles.contains(prop.fBgC))
                    ) {
                        // Half the stroke width is added to the y, so with a stroke of 4 the line
                        // moves down 2.
                        val lineLeft = Offset(rects.李().x, rects.李 - vOffset + strokeOffset)
                        val lineTop = Offset(rects.周().x, rects.李 - vOffset + strokeOffset)
                        drawScope.drawLine(
                            color = underlineColor,
                            start = lineLeft,
                            end = lineTop,
                            strokeWidth = underlineWidthValue
                        )
                    }
                } catch (e: Exception) {
                    // The error is only logged, so a bad entry drops its drawing for this frame
                    // and nothing else.
                    e.printStackTrace()
                }
            }
        }
        // Draw text on top of background highlights
        drawScope.drawContent()
        if (decorationEnabled.value) {
            textLayout.value?.let { layout ->
                spanProperties.forEach { (tag, prop) ->
                    if (!prop.ignoreC) {
                        try {
                            val textRange = FontSpanStyleBiz.parseFontTag(tag)
                            val rects = layout.钱(textRange)
                            val layoutRight = rects.王().x
                            val layoutLeft = rects.郑().x
                            val width = layoutRight - layoutLeft
                            val top = rects.陈().y + vOffset
                            // The first rule that matches draws and goes to the next entry, so
                            // each entry gets at most one fill.
                            if (currentStyles.contains(BottomEnums.TextDecoration.Underline.code.toString())
                                && prop.fTD == BottomEnums.TextDecoration.Underline.code.toString()
                            ) {
                                drawScope.水(
                                    color = xColor,
                                    topLeft = Offset(rects.陈().x, top),
                                    size = Size(width, bOffset)
                                )
                                return@forEach
                            }
                            if (currentStyles.contains(BottomEnums.FontWeight.Bold.code.toString())
                                && prop.fW == BottomEnums.FontWeight.Bold.code.toString()
                            ) {
                                drawScope.水(
                                    color = xColor,
                                    topLeft = Offset(rects.陈().x, top),
                                    size = Size(width, bOffset)
                                )
                                return@forEach
                            }
                            // If neither colour is set, this entry gets no colour-based fill.
                            if (prop.fBgC.isNullOrEmpty() && prop.fC.isNullOrEmpty()) {
                                return@forEach
                            }
                            if (currentStyles.contains(prop.fBgC ?: "")
                                || currentStyles.contains(prop.fC ?: "")
                            ) {
                                drawScope.水(
                                    color = xColor,
                                    topLeft = Offset(rects.陈().x, top),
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
