package com.lordevan.app.ui.screens.home.vm

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.text.TextRange
import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.doc.GetOneDocReq
import com.lordevan.app.infrastructure.http.res.doc.DocVO
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.infrastructure.repository.model.DocsDO
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText
import com.lordevan.app.ui.screens.home.paragraph.dto.ParagraphStylePropertyDTO
import com.lordevan.base.utils.MyNumUtil
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DocEditViewModel {
    // 从服务端获取 doc 信息
    suspend fun findDocFromServer(docId: String): ApiResult<DocVO?> {
        val req = GetOneDocReq(docId)
        val response = withContext(Dispatchers.IO) {
            HttpApiManager.executeApiCall {
                HttpApiManager.getDocsApi().get(req)
            }
        }
        return response
    }

    // 根据 docId 初始化 doc，并把它保存到 session 中
    suspend fun initDocAndNodesByDocId(docId: String) {
        // 根据 docId 查找到 docs 对象
        val docsDO = findDocsDO(docId)
        // 更新 doc 信息
        withContext(Dispatchers.Main) {
            MySessionInfo.setCurrentDoc(DocsConvert.toMyDoc(docsDO))
        }
    }

    private suspend fun findDocsDO(docId: String): DocsDO {
        // 根据 docUid 获取 docs 对象
        return docsRepository.findByUid(docId)
    }

    private suspend fun genOnNextKeyboardActions(paragraphDataText: ParagraphDataText) {
        val paragraphIndex = indexOfParagraph(paragraphDataText)

        // 新增一个段落
        val newParagraphIndex = paragraphIndex + 1
        val textFieldState = paragraphDataText.data.textFieldState
        val text = textFieldState.text
        val textLength = text.length
        val seStartRange = textFieldState.selection
        val sStart = seStartRange.start
        val sEnd = seStartRange.end

        // No split when the text is empty, a range is selected, or the cursor is at the end. A
        // blank paragraph is simply inserted after this one.
        if (text.isEmpty() || sStart != sEnd || sStart >= textLength) {
            withContext(Dispatchers.Main) {
                // 直接新增内容，无需拆分字符任何操作
                addOneContent(newParagraphIndex = newParagraphIndex)
            }
            // Only unordered-list paragraphs need the following items renumbered.
            if (!paragraphDataText.preferences.ps.isUl()) {
                return
            }
            // 延迟 50 ms
            delay(50)
            // 对无序列表段落进行重新排序
            renumberListFrom(newParagraphIndex, MyNumUtil.alphabet(paragraphDataText.preferences.ps.ulV) + 1)
        } else {
            // Captured before the text and styles change, so recordUpdate receives the before and
            // after states.
            val oldPara = resolveParagraph(paragraphDataText)

            // Iterates a copy. The paragraph's own ssMap is replaced only on the Main thread
            // below.
            val map = HashMap(paragraphDataText.preferences.ssMap)

            val split1Map = ConcurrentHashMap<String, FontSpanStyleProperty>()
            val split2Map = ConcurrentHashMap<String, FontSpanStyleProperty>()
            var needDraw = false
            // 说明焦点位于字符内部，需要在焦点处把段落拆分成两个
            // 拆分点之前的 font 标签留在原段落，之后的标签移到新段落
            // 新段落的字符的 font tag 需要减去 sStart
            map.forEach { (tag, attr) ->
                val idx = FontSpanStyleBiz.parseFontTag(tag)
                // A tag at exactly sStart moves to the new paragraph. Example: with sStart 5, tag
                // index 7 becomes index 2 in the new paragraph.
                if (idx < sStart) {
                    split1Map[tag] = attr
                    // Only styles that stay in the original paragraph can trigger its redraw.
                    if (attr.needDraw()) {
                        needDraw = true
                    }
                } else {
                    val newTag =
                        FontSpanStyleBiz.buildFontTag(idx - sStart)
                    split2Map[newTag] = attr
                }
            }

            // 设置新段落的段落类型
            var newPs =
                ParagraphStylePropertyDTO()

            // When the original style has no value, the new paragraph keeps the default style.
            if (paragraphDataText.preferences.ps.hasV()) {
                if (paragraphDataText.preferences.ps.isUl()) {
                    // 列表序号 + 1
                    val ulV = paragraphDataText.preferences.ps.ulV
                    newPs = paragraphDataText.preferences.ps.copy(ulV = (MyNumUtil.alphabet(ulV) + 1).toString())
                } else {
                    // 沿用原段落的样式
                    newPs = paragraphDataText.preferences.ps
                }
            }

            newPs = newPs.copy(paragraphIndex = newParagraphIndex)

            // The cursor position is the split point. The new paragraph gets the rest of the text,
            // with its cursor at 0.
            val tf1RealWord = text.subSequence(0, sStart).toString()
            val tf2RealWord = text.subSequence(sStart, text.length).toString()
            withContext(Dispatchers.Main) {
                paragraphDataText.preferences.ssMap = split1Map
                paragraphDataText.data.updateTextFieldStateText(tf1RealWord)

                if (needDraw) {
                    paragraphDataText.data.needDrawChange()
                }

                addOneContent(
                    newParagraphIndex = newParagraphIndex,
                    textField = TextFieldState(tf2RealWord, TextRange(0, 0)),
                    ssMap = split2Map,
                    ps = newPs.copy(
                        paragraphIndex = newParagraphIndex
                    )
                )
            }

            if (newPs.isUl()) {
                // 延迟 50 ms
                delay(50)
            } else {
                recordUpdate(
                    oldPara, resolveParagraph(paragraphDataText)
                )
                return
            }
            // 对无序列表段落进行重新排序
            renumberListFrom(newParagraphIndex, MyNumUtil.alphabet(newPs.ulV))

            recordUpdate(
                oldPara, resolveParagraph(paragraphDataText)
            )
        }
    }
}
