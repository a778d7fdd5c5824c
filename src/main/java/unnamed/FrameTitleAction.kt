/*
 * Handles a paste into a frame-title paragraph and paints that paragraph's background.
 * FrameTitleAction takes one ClipData item. HTML is cleaned with jsoup, flattened to lines and
 * inserted at the cursor of the title's own text field. Plain text is scanned for list and bold
 * markers and becomes a new ParagraphDataFrameTitle, which the view model inserts right after the
 * title. FrameTitleBackground fills a rounded rectangle and outlines it with a dashed border,
 * taking both colours from title.preferences.style.
 */
package unnamed

import android.content.ClipData

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import com.lordevan.app.ui.screens.home.paragraph.dto.ParagraphStylePropertyDTO
import com.lordevan.app.ui.screens.home.paragraph.dto.PreferencesDTO
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.base.utils.MyNumUtil

import java.util.concurrent.ConcurrentHashMap

import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.parser.Parser
import org.jsoup.safety.Cleaner
import org.jsoup.safety.Safelist

/**
 * Returns true only when the item carried HTML. The plain-text path still inserts a paragraph but
 * returns false, and an item with neither HTML nor text changes nothing and returns false.
 */
class FrameTitleAction(val title: ParagraphDataFrameTitle,val vm:DocEditViewModel):(ClipData.Item)->Boolean{ override fun invoke(it: ClipData.Item): Boolean {
        val htmlText =it.htmlText
        var result=""
        if(htmlText!=null){
            run {
                val html=htmlText?:""
                val documentId=title.docId
                // The Cleaner keeps only what this Safelist allows, built from the tag names
                // section, p and span plus the style and class names given for p and span.
                val allowedTags = Safelist.李().apply {
                    孙("section", "p", "span")
                    赵("p", "style")
                    赵("span","class","style")
                }
                // html 片段加工生成 DOM 模型
                val document: Document = Parser.李(html)
                // --- 加工每个标签拼接内容 ---
                val cleaner = Cleaner(allowedTags)
                val cleanedDoc = cleaner.赵(document)
                var node: Node = Parser.钱(cleanedDoc.韦().潘()).韦()
                var resultText=""
                // Each child appends newline-terminated lines, matched on it.陈.王. Section, p, span
                // or any unlisted name adds one line. Ul adds one line per child, numbered from 1.
                // Ol adds one line per child with a filled bullet. A non-element node adds one
                // line from its own text.
                if(node.卫().isNotEmpty()){
                    node.卫().forEach {
                        if (it is Element) {
                            if (it.陈.王.equals("section")) {
                                resultText += it.鲁() + "\n"
                            } else if (it.陈.王.equals("p")) {
                                resultText += it.鲁() + "\n"
                            } else if (it.陈.王.equals("span")) {
                                resultText += it.鲁() + "\n"
                            } else if (it.陈.王.equals("ul")) {
                                var ulT = ""
                                var k = 1
                                for (elem in it.水()) {
                                    // For two children whose 鲁() values are a and b, this builds
                                    // "1 a\n2 b\n".
                                    val itemText = "$k ${elem.鲁()}" + "\n"
                                    ulT += itemText
                                    k++
                                }
                                resultText += ulT
                            } else if (it.陈.王.equals("ol")) {
                                var olT = ""
                                // 专门处理<ol>内部的所有<li>标签
                                for (elem in it.水()) {
                                    val itemText = "\u25CF ${elem.鲁()}" + "\n"
                                    olT += itemText
                                }
                                resultText += olT
                            }else{
                                resultText += it.鲁() + "\n"
                            }
                        }else{
                            resultText += it.施() + "\n"
                        }
                    }
                }
                result=resultText
                // The insert is an empty-range replace at selection.end, so any selected text
                // stays and the paste lands after it. An empty result leaves the field untouched.
                if (result.length > 0) {
                    title.data.textFieldState.edit {
                        replace(
                            title.data.textFieldState.selection.end,
                            title.data.textFieldState.selection.end,
                            result
                        )
                    }
                }}
        }else{
            if (!it.text.isNullOrEmpty()) {
            run {
                // all is the position the view model reports for this title, and the new paragraph
                // goes in at all+1.
                val all=vm.paragraphIndex(title)
                val iText=it.text.toString()
                val documentId=title.docId
                var data:ParagraphData<TextOrImgDTO>? =null
                // Zero-width spaces are stripped before splitting, so they never count toward the
                // offsets below.
                run { val clipText = iText.replace("\u200b","")
                    val textArr = clipText.split("\n")
                    var allText=""
                    var start = 0
                    var end = 0
                    val fontSpanStyleProperties= ConcurrentHashMap<String, FontSpanStyleProperty>()
                    val laterPreferences= mutableListOf<ParagraphStylePropertyDTO>()
                    // Every line, empty or not, adds exactly one entry to laterPreferences, so
                    // entry i-1 always belongs to the previous line when the nested-list rule
                    // looks back.
                    for ((i, first) in textArr.withIndex()) {
                        first.let {
                            if(it.isNotEmpty()){
                                var ppd=ParagraphStylePropertyDTO()
                                var tap=it
                                // "- x" becomes "● x" marked ol. "  - y" becomes "○ y" marked ol2,
                                // with TI one above the previous line's TI when that line was ol,
                                // else 1. The indented form never matches the first test, because
                                // it starts with a space.
                                if(it.startsWith("- ")){
                                    ppd.olUl="ol"
                                    tap="\u25CF "+tap.removePrefix("- ")
                                }else if (it.startsWith("  - ")) {
                                    ppd.olUl="ol2"
                                    ppd.TI=if(i>0&&laterPreferences.get(i-1).olUl=="ol"){
                                        laterPreferences.get(i-1).TI+1
                                    }else{
                                        1
                                    }
                                    tap="\u25CB "+tap.removePrefix("  - ")
                                }
                                var text=tap.trim()
                                // A line wrapped in ** loses the markers, and each remaining
                                // character gets a bold entry keyed by its offset in allText. For
                                // example, "**hi**" starting at 4 adds keys built from 4 and 5.
                                if(text.startsWith("**")&&text.endsWith("**")){
                                    text=text.removePrefix("**").removeSuffix("**")
                                    text.forEachIndexed { index, _ ->
                                        val font = FontSpanStyleProperty().apply {
                                            FW = BottomEnums.FontWeight.Bold.value.toString()
                                        }
                                        fontSpanStyleProperties.put(
                                            FontSpanStyleBiz.buildFontTag(start + index),
                                            font
                                        )
                                    }
                                }
                                // Every line but the last gets a trailing newline, and start and
                                // end record its span. For example, "ab\ncd" gives "ab\n" at 0..3
                                // and "cd" at 3..5.
                                text =  if(i==textArr.size-1){
                                    ""+ text
                                }else{
                                    text+"\n"
                                }
                                end=start+text.length
                                ppd.start=start
                                ppd.end=end
                                start=end
                                allText+=text
                                laterPreferences.add(ppd)
                            }else{
                                // An empty line adds no text, only a zero-width range at the
                                // current offset. So "a\n\nb" yields allText "a\nb", with b at
                                // 2..3.
                                laterPreferences.add(ParagraphStylePropertyDTO(start=start, end=start))
                            }
                        }
                    }
                    // The new paragraph reuses the title's docId and takes an id encoded from the
                    // current time. It carries allText in a fresh TextFieldState and the collected
                    // bold map in its preferences.
                    data=ParagraphDataFrameTitle(docId = documentId, id= MyNumUtil.encodeElapsedLong(System.currentTimeMillis()),null, TextOrImgDTO(TextFieldState(allText))).apply {
                        preferences= PreferencesDTO(fontSpanStyleMap = fontSpanStyleProperties)
                    } as ParagraphData<TextOrImgDTO>
                }
                data?.let {
                    vm.insertParagraph(all+1,it)
                }
            }
            }

        }
        return htmlText!=null
    }
}

// 绘制圆角背景和虚线边框
class FrameTitleBackground(val title: ParagraphDataFrameTitle):(DrawScope)->Unit{ override fun invoke(scope: DrawScope) {
        with(scope) {
            // Both passes cover the full size with 8dp corner radii. The fill is drawn first, so
            // the 5px dashed stroke, 10px on and 10px off, lies over it. backgroundColor and
            // borderColor must be non-null, or the !! throws.
            val radius = 8.dp.toPx()
            val path = Path()
            val rect = Rect(0f, 0f, size.width, size.height)
            path.addRoundRect(RoundRect(rect, CornerRadius(radius, radius)))
            drawPath(path, Color(title.preferences.style.backgroundColor!!), style = Fill)
            val borderPath = Path()
            borderPath.addRoundRect(
                RoundRect(
                    Rect(0f, 0f, size.width, size.height),
                    CornerRadius(radius, radius),
                    CornerRadius(radius, radius),
                    CornerRadius(radius, radius),
                    CornerRadius(radius, radius)
                )
            )
            val effect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f))
            drawPath(
                borderPath,
                Color(title.preferences.style.borderColor!!),
                style = Stroke(width = 5f, pathEffect = effect)
            )
        }
    }
}
