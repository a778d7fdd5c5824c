/*
 * Models a frame-title paragraph whose text lives in data.textFieldState and whose per-character
 * styling is kept in preferences.ssMap, with one entry per character index keyed by
 * FontSpanStyleBiz.buildFontTag. onclickChangeSpanStyle and switchCover edit those entries. They
 * then either rebuild the outputTransformation flow, which turns runs of equal entries into span
 * styles at display time, or ask the text data to redraw. Alignment goes into preferences.ps and
 * is signalled through the refresh counter flow. parseCommonDataStruct writes the text, the
 * JSON-encoded preferences and a bumped dataVersion into a NodesDO record, and parseParagraphData
 * rebuilds a paragraph from such a record.
 */
package com.lordevan.app.ui.screens.home.paragraph.domain

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

import com.lordevan.app.ApplicationMain
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.infrastructure.repository.domain.NodePreferences
import com.lordevan.app.infrastructure.repository.model.NodesDO
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.helper.ParagraphBiz
import com.lordevan.app.ui.screens.home.paragraph.dto.ParagraphStylePropertyDTO
import com.lordevan.app.ui.screens.home.paragraph.dto.PreferencesDTO
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.base.utils.JsonUtils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * 框架标题段落
 */
data class ParagraphDataFrameTitle(
    override val docId: String = "",
    override val nodeId: String = "",
    override val dbId: Long? = null,
    override var data: TextOrImgDTO = TextOrImgDTO(),
    // 当前段落在父节点段落中的位置
    override var rowNo: Int = 0,
) : ParagraphData<TextOrImgDTO>(type = ParagraphTypeEnums.FrameTitle, data = TextOrImgDTO()) {

    /**
     * Counts every character of the text, including spaces and punctuation, as CharSequence
     * length.
     */
    override fun sumWords(): Int {
        return data.textFieldState.text.length
    }

    /**
     * True only when the text has zero characters; whitespace-only text is not treated as empty.
     */
    override fun isNull(): Boolean {
        return data.textFieldState.text.length == 0
    }

    override fun updateDataContent(updateData: Any) {
        return
    }

    override fun onclickAdjustTextIndent(shiftLeft: Boolean) {
    }

    /**
     * 应用 风格
     */
    fun onclickChangeSpanStyle(
        fontColor: String? = null,
        fontBgColor: String? = null,
        fontSize: TextUnit? = null,
        fontWeight: FontWeight? = null,
        fontStyle: FontStyle? = null,
        fontSynthesis: FontSynthesis? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit? = null,
        baselineShift: BaselineShift? = null,
        textGeometricTransform: TextGeometricTransform? = null,
        textDecoration: TextDecoration? = null,
        shadow: Shadow? = null,
        drawStyle: DrawStyle? = null,
    ) {
        // The selection can run backwards (start after end), so the bounds are swapped into s < e
        // before the loop; for example, selection 7..3 becomes s=3, e=7.
        val state = data.textFieldState
        val start = state.selection.start
        val end = state.selection.end
        // A collapsed cursor styles nothing, and the method returns without rebuilding the output
        // transformation.
        if (start == end) return
        var s = start
        var e = end
        if (start > end) {
            s = end
            e = start
        }
        // fontTagN supplies the default weight, style and decoration; a requested value equal to
        // it is not counted as a new application. A fontColor equal to strikethrough or a
        // fontBgColor equal to changeBgColor is likewise skipped in the first pass.
        val fontTagN = FontSpanStyleBiz.fontSpanStyle
        val strikethrough = FontSpanStyleBiz.styleTagStart
        val changeBgColor = FontSpanStyleBiz.styleTagEnd
        // 新应用的标签数量
        var hasCount = 0
        // 需要重绘的标签数量
        var needChangeLayout = 0
        // First pass over [s, e): only the first non-null argument in the order color, background,
        // weight, style, decoration is applied per index. Weight always becomes Bold and style
        // always becomes Italic, whatever value was passed. For example, with a Bold request over
        // 2..5 where 2 and 3 are already bold, only index 4 changes and hasCount becomes 1.
        for (i in s until e) {
            // A fresh default is merged with the stored entry and written back, so after this pass
            // every index in the range has its own entry object, even one that ends up unchanged.
            val fontTag = FontSpanStyleProperty.defaultVal()
            val tag = FontSpanStyleBiz.buildFontTag(i)
            if (preferences.ssMap.containsKey(tag)) {
                val fontSpanStyleProperty = preferences.ssMap[tag] ?: fontTag
                fontTag.merge(fontSpanStyleProperty)
                preferences.ssMap[tag] = fontTag
            } else
                preferences.ssMap[tag] = fontTag
            if (fontColor != null && fontTag.fC != fontColor && fontColor != strikethrough) {
                hasCount++
                val newProperty = fontTag.copy(
                    fC = fontColor
                )
                preferences.ssMap[tag] = newProperty
            } else if (fontBgColor != null && fontTag.fBgC != fontBgColor && fontBgColor != changeBgColor) {
                hasCount++
                val newProperty = fontTag.copy(
                    fBgC = fontBgColor
                )
                preferences.ssMap[tag] = newProperty
                // Background and decoration changes count toward a redraw of the text data; color,
                // weight and style changes rely only on the rebuilt output transformation.
                needChangeLayout++
            } else if (fontWeight != null && fontTag.fW != BottomEnums.FontWeight.Bold.pValue.toString() && fontWeight != fontTagN.fontWeight) {
                hasCount++
                val newProperty = fontTag.copy(
                    fW = BottomEnums.FontWeight.Bold.pValue.toString()
                )
                preferences.ssMap[tag] = newProperty
            } else if (fontStyle != null && fontTag.fS != FontStyle.Italic.value.toString() && fontStyle != fontTagN.fontStyle) {
                hasCount++
                val newProperty = fontTag.copy(
                    fS = FontStyle.Italic.value.toString()
                )
                preferences.ssMap[tag] = newProperty
            } else if (textDecoration != null && fontTag.fTD != textDecoration.mask.toString() && textDecoration != fontTagN.textDecoration) {
                hasCount++
                needChangeLayout++
                val newProperty = fontTag.copy(
                    fTD = textDecoration.mask.toString()
                )
                preferences.ssMap[tag] = newProperty
            }
        }
        // 已有相同标签 执行的是取消标签逻辑
        if(hasCount == 0){
            // Second pass, reached only when no index took the new value. The selection already
            // carries it everywhere, so the same property is cleared to "" on each index; this
            // makes a repeated click a toggle. For example, Bold over 2..5 with all three indices
            // bold clears fW on all three.
            for (i in s until e) {
                val fontTag = FontSpanStyleProperty.defaultVal()
                val tag = FontSpanStyleBiz.buildFontTag(i)
                if (preferences.ssMap.containsKey(tag)) {
                    val fontSpanStyleProperty = preferences.ssMap[tag] ?: fontTag
                    fontTag.merge(fontSpanStyleProperty)
                    preferences.ssMap[tag] = fontTag
                } else
                    preferences.ssMap[tag] = fontTag
                if (fontColor != null) {
                    val newProperty = fontTag.copy(
                        fC = ""
                    )
                    preferences.ssMap[tag] = newProperty
                } else if (fontBgColor != null) {
                    needChangeLayout++
                    val newProperty = fontTag.copy(
                        fBgC = ""
                    )
                    preferences.ssMap[tag] = newProperty
                } else if (fontWeight != null) {
                    val newProperty = fontTag.copy(
                        fW = ""
                    )
                    preferences.ssMap[tag] = newProperty
                } else if (fontStyle != null) {
                    val newProperty = fontTag.copy(
                        fS = ""
                    )
                    preferences.ssMap[tag] = newProperty
                } else if (textDecoration != null) {
                    needChangeLayout++
                    val newProperty = fontTag.copy(
                        fTD = ""
                    )
                    preferences.ssMap[tag] = newProperty
                }
            }
        }
        // needDrawChange runs once after both passes, not per index.
        if (needChangeLayout > 0) {
            data.needDrawChange()
        }
        // Always rebuilt, so color, weight and style edits become visible even without a redraw.
        refreshOutputTransformation()
    }

    /**
     * 改变段落风格 TextAlign
     */
    fun onclickChangeParagraphStyle(textAlign: TextAlign? = null, textIndent: TextIndent? = null) {
        // ali stores alignment as a string code: "" for Left or the default ParagraphBiz
        // alignment, "3" Center, "2" Right, "4" Justify. The when takes the first match, so a
        // request equal to the default alignment clears ali even if that default is Center.
        val prop = preferences.ps
        val n = ParagraphBiz.paragraphStyle
        if (textAlign != null) {
            when (textAlign) {
                n.textAlign -> prop.ali = ""
                TextAlign.Left -> prop.ali = ""
                TextAlign.Center -> prop.ali = "3"
                TextAlign.Right -> prop.ali = "2"
                TextAlign.Justify -> prop.ali = "4"
            }
        }
        // change is set and needRefresh fires even when textAlign is null.
        prop.change = true // 强制表示 已经改变段落布局
        needRefresh()
    }

    /**
     * The cast throws ClassCastException if the other paragraph is not a ParagraphDataFrameTitle.
     */
    override fun refresh(paragraphData: ParagraphData<*>) {
        super.refresh(paragraphData)
        val d = paragraphData as ParagraphDataFrameTitle
        data.updateTextFieldStateText(d.data.textFieldState.text)
        data._words.value = d.data.words.value
        preferences.ssMap = d.preferences.ssMap
        data.needDrawChange()
        preferences = d.preferences
    }

    /**
     *  保存的数据结构
     */
    override fun parseCommonDataStruct(): NodesDO? {
        // The paragraph's fields go into NodesDO columns, such as docId in docSn, rowNo in no,
        // version in dataVersion and text in content. parseParagraphData must read the same
        // columns back.
        return NodesDO().apply {
            // Fills one NodesDO row from this paragraph; the row is not written anywhere by this
            // method.
            uid = ApplicationMain.getUserId()
            docSn = docId
            sn = nodeId
            no = rowNo
            psn = this@ParagraphDataFrameTitle.parentNodeId
            // 序列号
            this.dataVersion = ++this@ParagraphDataFrameTitle.dataVersion
            // 汉字数量
            words = sumWords()
            this.type = this@ParagraphDataFrameTitle.type.value
            // 内容
            content = data.textFieldState.text.toString()
            // json数据
            this.preferences = ApplicationMain.gson.toJson(this@ParagraphDataFrameTitle.preferences.toNodePreferences())
            // 创建时间
            updateTime = System.currentTimeMillis()
            // 最后一次修改时间
            createTime = updateTime
            // Only an already-stored paragraph carries its database id; otherwise id keeps the
            // NodesDO default.
            if (dbId != null)
                this.id = dbId
        }
    }

    /**
     * Here data is the stored NodesDO, not this paragraph's content. A missing docSn, sn,
     * no, dataVersion or content throws on the non-null assertions.
     */
    override fun parseParagraphData(data: NodesDO): ParagraphDataFrameTitle {
        // 文本内容
        val nodeText = data.docSn
        val uuid = data.sn
        val dbId = data.id
        // no!! throws if the record has no row number.
        val rowNo = data.no!!.toInt()
        // 标题无待解析的数据
        val t = ParagraphDataFrameTitle(
            docId = nodeText!!,
            nodeId = uuid!!,
            dbId = dbId,
            rowNo = rowNo,
        )
        val nodeType = data.content
        val styleJsonStr = data.preferences
        // If the JSON is null or cannot be parsed into an object, JsonUtils is expected to yield
        // null, and an empty NodePreferences is used instead.
        t.preferences = PreferencesDTO.toNodePreferences(
            JsonUtils.fromJson(styleJsonStr, NodePreferences::class.java) ?: NodePreferences()
        )
        t.dataVersion = data.dataVersion!!.toLong()
        t.parentNodeId = data.psn
        // 排版 + 样式
        t.refreshOutputTransformation()
        val textFieldState = TextFieldState(
            nodeType!!,
        )
        t.data = TextOrImgDTO(
            textFieldState = textFieldState
        )
        return t
    }

    // 使用原生的 ParagraphStyle
    private fun parseParagraphStyle(p: ParagraphStylePropertyDTO): ParagraphStyle {
        // Any code other than "1", "3" or "2", including "" and "4", gives Left.
        val alignment =
            if (p.ali == "1") TextAlign.Left
            else if (p.ali == "3") TextAlign.Center
            else if (p.ali == "2") TextAlign.Right
            else TextAlign.Left
        // Indents scale with the editor font size. For example, fontSize 16.sp and tI 2 give a
        // 32.sp first-line indent; the rest-line indent uses hasFirstLineWords() as its factor.
        val ti = ApplicationMain.editPreference.fontSize * p.tI
        val si = ApplicationMain.editPreference.fontSize * p.hasFirstLineWords()
        return ParagraphStyle(
            textAlign = alignment,
            textIndent = TextIndent(
                firstLine = ti,//首行缩进
                restLine = si,//后续行缩进
            )
        )
    }

    // 使用 带有标签的 ParagraphStyle
    private fun parseRangeParagraphStyle(p: ParagraphStylePropertyDTO): AnnotatedString.Range<ParagraphStyle> {
        // A non-numeric ali, such as "", fails to parse and falls back to 0, which maps to Left.
        val aliNum = try {
            Integer.parseInt(p.ali)
        } catch (e: Exception) {
            0
        }
        val alignment =
            when (aliNum) {
                3 -> TextAlign.Center
                2 -> TextAlign.Right
                else -> TextAlign.Left
            }
        val ti = ApplicationMain.editPreference.fontSize * p.tI
        val si = ApplicationMain.editPreference.fontSize * p.hasFirstLineWords()
        // The style covers only the character range [p.start, p.end) taken from the property
        // object.
        return AnnotatedString.Range(
            item = ParagraphStyle(
                textAlign = alignment,
                textIndent = TextIndent(
                    firstLine = ti,//首行缩进
                    restLine = si,//后续行缩进
                )
            ),
            start = p.start,
            end = p.end
        )
    }

    /**
     * null until the first needRefresh call, then 1, 2, 3 and so on, so each call emits a new
     * value to collectors.
     */
    private val _refresh: MutableStateFlow<Int?> = MutableStateFlow(null)
    val refresh: StateFlow<Int?> = _refresh.asStateFlow()

    fun needRefresh() {
        if (_refresh.value != null) {
            // update with a null-safe plus. The null case is handled by the else branch, which
            // starts the counter at 1.
            _refresh.update { it?.plus(1) }
        } else {
            _refresh.update { 1 }
        }
    }

    /**
     * Groups ssMap entries by equal style values, turns their keys back into character indices
     * with parseFontTag, and merges consecutive indices into half-open ranges. An empty map
     * publishes a transformation that does nothing.
     */
    fun refreshOutputTransformation() {
        if (preferences.ssMap.isNotEmpty()) {
            val z = preferences.ssMap.entries
                .groupBy({ it.value }, { FontSpanStyleBiz.parseFontTag(it.key) })
                .map { entry ->
                    val spanStyle = entry.key.toSpanStyle()
                    // Sorting is required by the merge below, which only compares each position
                    // with the end of the last range.
                    val positions = entry.value.sorted()
                    // 连续的位置合并为一个区间 [start, end)
                    val ranges: List<Pair<Int, Int>> = if (positions.isEmpty()) {
                        emptyList()
                    } else {
                        val merged = ArrayList<Pair<Int, Int>>()
                        positions.forEachIndexed { i, position ->
                            if (i == 0) {
                                merged.add(position to position + 1)
                            } else {
                                val last = merged.last()
                                // Extends the last range when the position is adjacent to it. For
                                // example, positions [2,3,4,7] become (2,5) and (7,8).
                                if (position == last.second) {
                                    merged[merged.lastIndex] = last.first to position + 1
                                } else {
                                    merged.add(position to position + 1)
                                }
                            }
                        }
                        merged
                    }
                    spanStyle to ranges
                }
                .toList()
            // The lambda runs each time the field renders. Ranges are fixed when it is built, but
            // text length is checked at render time. A range ending past the current text, for
            // example after characters were deleted, is skipped rather than clipped.
            val z2 = OutputTransformation {
                z.forEach { (spanStyle, ranges) ->
                    ranges.forEach { v ->
                        val endVal = v.second
                        val endVal2 = v.second
                        if (endVal <= this@ParagraphDataFrameTitle.data.textFieldState.text.length && endVal2 >= 0) {
                            addStyle(spanStyle, v.first, endVal2)
                        }
                    }
                }
            }
            // Publishing a new OutputTransformation instance lets collectors of
            // outputTransformation pick up the rebuilt styles.
            _outputTransformation.update {
                z2
            }
        } else {
            _outputTransformation.update { OutputTransformation { } }
        }
    }

    private val _outputTransformation = MutableStateFlow<OutputTransformation>(OutputTransformation { })
    val outputTransformation: StateFlow<OutputTransformation> = _outputTransformation.asStateFlow()

    /**
     * 切换封面字段状态
     */
    fun switchCover(
        index: Int,
        curEdit: DocEditViewModel
    ) {
        // Does nothing when no cover filter is active, or when the character at index has no entry
        // or its entry has no cover.
        if (!curEdit.coverFiltersState.value.isEmpty()) {
            val tag = FontSpanStyleBiz.buildFontTag(index)
            val fontTag = preferences.ssMap[tag]
            if (fontTag != null && fontTag.hasCover()) {
                // Each flag is true only when the character's property matches an active filter:
                // bold weight, underline decoration, its text color, or its background color.
                val f = fontTag.fW == BottomEnums.FontWeight.Bold.pValue.toString()
                        && curEdit.coverFiltersState.value.contains(BottomEnums.FontWeight.Bold.pValue.toString())
                val us = fontTag.fTD == BottomEnums.TextDecoration.Underline.pValue.toString()
                        && curEdit.coverFiltersState.value.contains(BottomEnums.TextDecoration.Underline.pValue.toString())
                val fc = curEdit.coverFiltersState.value.contains(fontTag.fC)
                val fB = curEdit.coverFiltersState.value.contains(fontTag.fBgC)
                if (f || us || fc || fB) {
                    // ignoreC is flipped in place on the shared property objects, so the change
                    // shows up without reassigning map entries.
                    fontTag.ignoreC = !fontTag.ignoreC
                    // 在x前面 寻找
                    for (x in index downTo 0) {
                        if (x != index) {
                            val tag = FontSpanStyleBiz.buildFontTag(x)
                            if (preferences.ssMap.containsKey(tag)) {
                                val p = preferences.ssMap[tag]
                                if (p != null
                                    && (!f || p.fW == fontTag.fW)
                                    && (!us || p.fTD == fontTag.fTD)
                                    // 必须有相同的颜色
                                    && (!fc || p.fC == fontTag.fC)
                                    // 必须有相同的背景色
                                    && (!fB || p.fBgC == fontTag.fBgC)
                                ) {
                                    p.ignoreC = !p.ignoreC
                                } else
                                    break
                            } else
                                break
                        }
                    }
                    // 在x后面 寻找
                    for (x in index until data.textFieldState.text.length) {
                        if (x != index) {
                            val tag = FontSpanStyleBiz.buildFontTag(x)
                            if (preferences.ssMap.containsKey(tag)) {
                                val p = preferences.ssMap[tag]
                                if (p != null
                                    && (!f || p.fW == fontTag.fW)
                                    && (!us || p.fTD == fontTag.fTD)
                                    && (!fc || p.fC == fontTag.fC)
                                    && (!fB || p.fBgC == fontTag.fBgC)
                                ) {
                                    p.ignoreC = !p.ignoreC
                                } else
                                    break
                            } else
                                break
                        }
                    }
                    // Only a redraw is requested; outputTransformation is not rebuilt after the
                    // flip.
                    data.needDrawChange()
                }
            }
        }
    }

    fun onclickChangeOlUlParagraph(
        ol: Boolean = true, curEdit: DocEditViewModel, olVal: String
    ) {
    }
}
