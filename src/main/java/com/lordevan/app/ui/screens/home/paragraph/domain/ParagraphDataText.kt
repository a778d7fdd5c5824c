/*
 * Holds one text paragraph of a document. The text lives in `data.textFieldState`, paragraph-level
 * settings in `preferences.ps`, and per-character styles in `preferences.ssMap`, keyed by a tag
 * built from each character's position. User actions (indent, lists, alignment, span style, cover
 * toggling) change those preferences and then tell the UI in one or more of three ways: bumping
 * the `refresh` counter, calling `data.needDrawChange`, or rebuilding the `outputTransformation`
 * flow that turns `ssMap` into styled ranges. `parseCommonDataStruct` and `parseParagraphData`
 * convert to and from a `NodesDO` row, and `refresh` copies live state from another instance.
 */
package com.lordevan.app.ui.screens.home.paragraph.domain

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.TextRange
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
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.infrastructure.repository.domain.NodePreferences
import com.lordevan.app.infrastructure.repository.model.NodesDO
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.helper.ParagraphBiz
import com.lordevan.app.ui.screens.home.paragraph.dto.PreferencesDTO
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.base.utils.JsonUtils

import java.util.HashMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * `rowNo` is used as an index into `MySessionInfo.recentDocs` to find the previous paragraph, so
 * it must match this paragraph's position in that list.
 */
data class ParagraphDataText(
    override val docId: String = "",
    override val nodeId: String = "",
    override val dbId: Long? = null,
    override var data: TextOrImgDTO = TextOrImgDTO(),
    override var rowNo: Int = 0,
) : ParagraphData<TextOrImgDTO>(type = ParagraphTypeEnums.TXT, data = TextOrImgDTO()) {

    /**
     * Joins another text paragraph onto the end of this one and shifts every span key of the other
     * by this paragraph's old length; for example, if this text is "abc" (length 3), the other's
     * style at position 0 is stored under the tag for position 3.
     */
    fun append(other: ParagraphDataText) {
        // 段落后加上段落
        val originetaLen = data.textFieldState.text.length
        // The selection collapses to the join point, so the cursor sits where the appended text
        // begins.
        data.textFieldState.edit {
            append(other.data.textFieldState.text)
            selection = TextRange(originetaLen, originetaLen)
        }
        // The other paragraph's style is taken only when this paragraph has none set; otherwise
        // this paragraph's own style is kept.
        if (!preferences.ps.hasV()){
            preferences.ps = other.preferences.ps
        }

        var needDraw = false
        preferences.ssMap.apply {
            // Iterating a HashMap copy means entries inserted into this map never disturb the
            // loop, even when both paragraphs hold the same map.
            HashMap(other.preferences.ssMap).forEach { (t, u) ->
                this[FontSpanStyleBiz.buildFontTag(FontSpanStyleBiz.parseFontTag(t) + originetaLen)] = u
                if (u.needDraw()/*背景或删除线*/) {
                    needDraw = true
                }
            }
        }
        // A redraw is requested only when at least one merged span needs drawing, such as a
        // background or strikethrough.
        if (needDraw) {
            data.needDrawChange()
        }
    }

    /**
     * A paragraph with span entries but no characters and no paragraph style still counts as
     * empty.
     */
    override fun isNull(): Boolean {
        return data.textFieldState.text.length==0 && !preferences.ps.hasV()
    }


    /**
     * The counter's value has no meaning of its own; each increment simply makes collectors emit
     * and re-read `preferences`.
     */
    private val _refresh: MutableStateFlow<Int> = MutableStateFlow(0)
    val refresh: StateFlow<Int> = _refresh.asStateFlow()
    fun needRefresh() {
        _refresh.update { it + 1 }
    }


    // 常用功能 ===========
    override fun onclickAdjustTextIndent(shiftLeft: Boolean) {
        // The indent level `tI` is kept within 0..10; at a bound the value stays as it is and a
        // message is shown, so tI=10 shifted right remains 10.
        if (shiftLeft) {
            if (preferences.ps.tI > 0)
                preferences.ps = preferences.ps.copy(tI = preferences.ps.tI - 1)
            else
                MySessionInfo.showInfo("缩进不能小于0")
        } else {
            if (preferences.ps.tI < 10)
                preferences.ps = preferences.ps.copy(tI = preferences.ps.tI + 1)
            else
                MySessionInfo.showInfo("缩进不能超过10")

        }
        // Refresh and redraw run even when a bound blocked the change.
        needRefresh()
        data.needDrawChange()
    }

    /**
     * Choosing the list kind that is already set clears `olUl` and `ulV` and resets the indent to
     * 0; otherwise the indent and counter are derived from the paragraph at `rowNo - 1` in
     * `MySessionInfo.recentDocs`.
     */
    fun onclickChangeOlUlParagraph(ol: Boolean = true, olVal: String, curEdit: DocEditViewModel) {
        val original = preferences.ps
        if (original.olUl == olVal) { // 取消
            preferences.ps = original.copy(olUl = "", ulV = "", tI = 0)
        } else { // 列表
            if (ol) {
                var initialVal = ""
                var ti = 0
                // The first row has no predecessor, so the indent stays 0.
                if (this.rowNo > 0) {
                    var i = this.rowNo - 1
                    val recentDocs = MySessionInfo.recentDocs
                    var ppp = recentDocs[i]
                    if (ppp is ParagraphDataText) {
                        ti = ppp.preferences.ps.tI
                        // A predecessor for which `isUl()` is true nests this paragraph one level
                        // deeper, so a predecessor with tI 2 gives tI 3.
                        if (ppp.preferences.ps.isUl()) {
                            ti += 1
                        }
                    }
                }
                preferences.ps = original.copy(olUl = olVal, ulV = initialVal, tI = ti)
            } else {
                // The counter comes from the previous text paragraph's `ulV` parsed as an Int; a
                // null or non-numeric value, an image row, or row 0 all give 0.
                var initialVal =
                    if (this.rowNo > 0) {
                        val pp = MySessionInfo.recentDocs[this.rowNo - 1]
                        // The type enum is checked before the cast, so non-text rows fall back to
                        // 0 instead of failing the cast.
                        if (pp.type == ParagraphTypeEnums.TXT) {
                            val vvv = (pp as ParagraphDataText).preferences.ps.ulV
                            vvv?.toIntOrNull() ?: 0
                        } else {
                            0
                        }
                    } else {
                        0
                    }
                var ti = 0
                if (this.rowNo > 0) {
                    var i = this.rowNo - 1
                    val recentDocs = MySessionInfo.recentDocs
                    var ppp = recentDocs[i]
                    if (ppp is ParagraphDataText) {
                        ti = ppp.preferences.ps.tI
                        // A predecessor for which `isOl()` is true nests this paragraph one level
                        // deeper, in the same way as in the other branch.
                        if (ppp.preferences.ps.isOl()) {
                            ti += 1
                        }
                    }
                }
                // The stored counter is one past the predecessor's, so a previous `ulV` of "4"
                // gives "5", and no numbered predecessor gives "1".
                preferences.ps = original.copy(olUl = olVal, ulV = (initialVal+1).toString(), tI = ti)
            }
        }
        needRefresh()
    }

    /**
     * Only `textAlign` is read; Left, Right, Center and Justify are stored in `ali` as "1", "2",
     * "3" and "4".
     */
    fun onclickChangeParagraphStyle(
        textAlign: TextAlign? = null,
        textIndent: TextIndent? = null, // 暂不支持
    ) {
        val des = ParagraphBiz.paragraphStyle
        val ps = preferences.ps
        textAlign?.apply {
            when(this) {
                // Picking the default alignment from `ParagraphBiz.paragraphStyle` clears `ali`.
                // Because this branch is tested first, a default equal to one of the listed
                // alignments never reaches that alignment's own branch.
                des.textAlign -> preferences.ps = ps.copy(ali = "")
                TextAlign.Left -> {
                    if (ps.ali!="1") {
                        preferences.ps = ps.copy(ali = "1")
                    }
                }
                TextAlign.Center -> {
                    if (ps.ali!="3") {
                        preferences.ps = ps.copy(ali = "3")
                    }
                }
                TextAlign.Right -> {
                    if (ps.ali!="2") {
                        preferences.ps = ps.copy(ali = "2")
                    }
                }
                TextAlign.Justify -> {
                    if (ps.ali!="4") {
                        preferences.ps = ps.copy(ali = "4")
                    }
                }
            }
            // The refresh fires for any non-null `textAlign`, even when `ali` already held that
            // value.
            needRefresh()
        }
    }


    /**
     * Works as a toggle over the selection and handles only the first non-null argument among
     * `fontColor`, `fontBgColor`, `fontWeight`, `fontStyle` and `textDecoration`, in that order.
     * For example, applying bold to 0..3 when only position 1 is bold sets positions 0 and 2 to
     * "700"; applying it again finds all three bold and clears `fW` on each.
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
        val textFieldState = data.textFieldState
        val selection = textFieldState.selection
        // A collapsed selection changes nothing.
        if (selection.start==selection.end) return
        var start = selection.start
        var end = selection.end
        // A selection dragged backwards has start greater than end, so the bounds are swapped to
        // get an ascending half-open range.
        if(start>end) {
            val tmp = start
            start = end
            end = tmp
        }
        val defaultStyle = FontSpanStyleBiz.fontSpanStyle
        // A `fontColor` equal to `styleTagStart`, or a `fontBgColor` equal to `styleTagEnd`, is
        // never stored as a value; it leaves `needChange` false, so the clearing pass below
        // removes that attribute instead.
        var changeStyleBiz = FontSpanStyleBiz.styleTagStart
        var nullText = FontSpanStyleBiz.styleTagEnd

        val spanMap = preferences.ssMap


        var needChange = false
        var needDraw = false
        (start..<end).forEach { i ->

            // 局部: update ==========================================
            val j = FontSpanStyleProperty.defaultVal()
            // 取key
            val keykey = FontSpanStyleBiz.buildFontTag(i)
            // 读取 -> 可能没有 -> default
            if (spanMap.containsKey(keykey)) {
                // Each entry is rebuilt as defaults merged with the stored values, so the map ends
                // up holding a fresh object for every position.
                val sssp = spanMap[keykey] ?: j
                j.merge(sssp)
            }
            // Every selected position gets an entry even when none of its attributes change.
            spanMap[keykey] = j

            /* ≡≡≡≡≡≡≡≡≡≡ 刷新有背景色时的 脏 标识 */
            if (fontColor != null && j.fC != fontColor && fontColor != changeStyleBiz) { // 处理字体颜色
                needChange = true
                spanMap[keykey] = j.copy(fC = fontColor)
            } else if (fontBgColor != null && j.fBgC != fontBgColor && fontBgColor != nullText) { // 处理字体背景色
                needChange = true
                needDraw = true
                spanMap[keykey] = j.copy(fBgC = fontBgColor)
            } else if (fontWeight != null && j.fW != "700" && fontWeight != defaultStyle.fontWeight) { // 处理字体粗细
                needChange = true
                spanMap[keykey] = j.copy(fW = "700")
            } else if (fontStyle != null && j.fS != "1" && fontStyle != defaultStyle.fontStyle) { // 处理字体斜线
                needChange = true
                spanMap[keykey] = j.copy(fS = "1")
            } else if (textDecoration != null && j.fTD != textDecoration.mask.toString()
                && textDecoration != defaultStyle.textDecoration) { // 处理删除线
                // Strikethrough needs drawing, so it marks `needDraw` just as a background does.
                needChange = true
                needDraw = true
                spanMap[keykey] = j.copy(fTD = textDecoration.mask.toString())
            }

        }
        // 选区已全部具有该样式时，清除该样式
        if (!needChange) {
            ((start..<end)).forEach {
                // As in the first pass, merging onto defaults gives each position a full entry
                // before the one attribute is set to null.
                val j = FontSpanStyleProperty.defaultVal() // 不需要保存
                val keykey = FontSpanStyleBiz.buildFontTag(it)
                if (spanMap.containsKey(keykey)) j.merge(spanMap[keykey] ?: j)
                spanMap[keykey] = j

                // Only the attribute of the first non-null argument is cleared, matching the one
                // that the first pass examined.
                if (fontColor!=null) { // 处理字体颜色
                    spanMap[keykey] = j.copy(fC = null)
                } else if (fontBgColor!=null) { // 处理字体背景色
                    needDraw = true
                    spanMap[keykey] = j.copy(fBgC = null)
                } else if (fontWeight!=null) { // 处理字体粗细
                    spanMap[keykey] = j.copy(fW = null)
                } else if (fontStyle!=null) { // 处理字体斜线
                    spanMap[keykey] = j.copy(fS = null)
                } else if (textDecoration!=null) { // 处理删除线
                    needDraw = true
                    spanMap[keykey] = j.copy(fTD = null)
                }
            }
        }
        // `refreshOutputTransformation` always runs, because every path above may have rewritten
        // `ssMap` entries.
        if (needDraw) {data.needDrawChange()}
        refreshOutputTransformation()
    }

    // 🔗ORM 🔗 ========
    override fun parseCommonDataStruct(): NodesDO? {
        // Returns null only for an image-typed paragraph with no text; every other paragraph
        // produces a row.
        if (type == ParagraphTypeEnums.IMG && data.textFieldState.text.length == 0) return null
        // The field mapping here must mirror parseParagraphData: docSn holds docId, no holds
        // rowNo, psn holds parentNodeId, and so on.
        val nodesDO = NodesDO()
        nodesDO.docSn = docId
        nodesDO.uid = ApplicationMain.getUserId()
        nodesDO.sn = nodeId
        nodesDO.no = rowNo
        nodesDO.psn = parentNodeId
        // Every serialization increases dataVersion, and the result is stored in the node's dataVersion.
        dataVersion +=1
        nodesDO.dataVersion = dataVersion
        nodesDO.words = sumWords()
        nodesDO.type = type.value
        // 内容/路径
        nodesDO.content = data.textFieldState.text.toString()
        // Preferences are stored as JSON of `NodePreferences`, the same shape `parseParagraphData`
        // reads back through `JsonUtils`.
        nodesDO.preferences = ApplicationMain.gson.toJson(preferences.toNodePreferences())
        // createTime and updateTime share the same timestamp.
        nodesDO.createTime = System.currentTimeMillis()
        nodesDO.updateTime = nodesDO.createTime
        // `id` is set only when this paragraph already carries a `dbId`.
        dbId?.let { nodesDO.id = it.toLong() }
        return nodesDO
    }

    /**
     * Builds a new instance from the row and leaves this one untouched.
     */
    override fun parseParagraphData(data: NodesDO): ParagraphDataText {
        val dd = ParagraphDataText(
            docId = data.docSn,
            nodeId = data.sn,
            dbId = data.id,
            rowNo = data.no.toInt(),
        )
        val content = data.content?:""
        // When `JsonUtils` returns null for the stored JSON, default `NodePreferences` are used,
        // so the paragraph still loads with no styles.
        dd.preferences = PreferencesDTO.toNodePreferences(
            JsonUtils.fromJson(data.preferences, NodePreferences::class.java) ?: NodePreferences()
        )
        // The transformation is built before the text is assigned below; this is fine because its
        // length check reads the current `data` each time it is applied.
        dd.refreshOutputTransformation()
        dd.dataVersion = data.dataVersion

        dd.parentNodeId = data.psn
        // This replaces the empty `data` created by the constructor with the row's content.
        dd.data = TextOrImgDTO(TextFieldState(content))
        dd.data.needDrawChange()
        return dd
    }

    /**
     * Copies text and selection, word count and preferences from another paragraph, stamps
     * `updateTimestamp` with the current time, and redraws.
     */
    override fun refresh(paragraphData: ParagraphData<*>) {
        super.refresh(paragraphData)
        // Passing any other paragraph type throws `ClassCastException` here.
        paragraphData as ParagraphDataText
        data.updateTextFieldStateTextAndSelection(
            paragraphData.data.textFieldState.text,
            paragraphData.data.textFieldState.selection
        )
        data._words.value = paragraphData.data.words.value
        updateTimestamp = System.currentTimeMillis()
        // This assigns the other paragraph's preferences object itself, so both instances then
        // refer to it.
        preferences = paragraphData.preferences
        data.needDrawChange()
    }

    // Output ===========

    private val _outputTransformation: MutableStateFlow<OutputTransformation> = MutableStateFlow(OutputTransformation { })
    val outputTransformation: StateFlow<OutputTransformation> = _outputTransformation.asStateFlow()
    /**
     * Groups positions that share an equal style value, sorts each group, and merges runs into
     * half-open ranges; for one style at positions 2, 3, 4 and 7, the ranges are (2,5) and (7,8).
     */
    fun refreshOutputTransformation() {
        /**
         * 相同样式的字符归为一组，组内相邻位置合并为区间
         */

        if (preferences.ssMap.isEmpty()) {
            // An empty map installs a no-op transformation, which removes styles left over from
            // earlier builds.
            _outputTransformation.update { OutputTransformation { } }
        } else {
            val spanStyles = preferences.ssMap
                .entries
                .groupBy(
                    { it.value }, // key in (props, props)
                    { FontSpanStyleBiz.parseFontTag(it.key) } // val in (wei, wei)
                ).map {
                    val spanStyle = it.key.toSpanStyle()
                    val ranges = ArrayList<Pair<Int, Int>>()
                    it.value.sorted().forEachIndexed { index, pos ->
                        if (index == 0) {
                            ranges.add(pos to pos + 1)
                        } else {
                            val last = ranges.last()
                            // A position equal to the previous range's end extends that range; any
                            // gap starts a new range.
                            if (pos == last.second) {
                                ranges[ranges.lastIndex] = last.first to pos + 1
                            } else {
                                ranges.add(pos to pos + 1)
                            }
                        }
                    }
                    spanStyle to ranges
                }.toList()
            val transformation = OutputTransformation {
                spanStyles.forEach { rule ->
                    val spanStyle = rule.first
                    rule.second.forEach { range ->
                        if (range.second <= this@ParagraphDataText.data.textFieldState.text.length && range.second >= 0) {
                            addStyle(
                                spanStyle,
                                range.first,
                                range.second,
                            )
                        }
                    }
                }
            }
            // A newly built transformation object is emitted, so collectors receive the new rules.
            _outputTransformation.update {
                transformation
            }

        }
    }



    /**
     * Returns the text's character count, or 0 for empty text.
     */
    override fun sumWords():Int {
        val originalLen = data.textFieldState.text.length
        val newRawIc = data.textFieldState.text.length
        if (newRawIc>0) {
            return newRawIc
        } else {
            return originalLen
        }
    }


    /**
     * Toggles `ignoreC` on the run of characters around `index` that share a covered attribute
     * with it. For example, with "700" among the filters and positions 3..6 bold, clicking 5 flips
     * 5, then 4 and 3 going back, then 6 going forward.
     */
    fun switchCover(index: Int, curEdit: DocEditViewModel) {
        curEdit.coverFiltersState.let {flow->
            if (flow.value.isEmpty()) return
            val spanMap = preferences.ssMap
            val k = FontSpanStyleBiz.buildFontTag(index)
            val r = spanMap[k]
            // Nothing happens when the clicked position has no entry or `hasCover()` is false for
            // its entry.
            if (r==null || !r.hasCover()) return
            val markBold = r.fW=="700" && flow.value.contains("700")
            val markUnLin  = r.fTD==BottomEnums.TextDecoration.Underline.pValue.toString() && flow.value.contains(BottomEnums.TextDecoration.Underline.pValue.toString())
            val markColorCover = flow.value.any { it==r.fC }
            val markBgCover = flow.value.any { it==r.fBgC }
            // At least one of the clicked entry's bold, underline, color or background values must
            // appear in the filters, or nothing is toggled.
            if (!(markBold||markUnLin||markColorCover|| markBgCover)) return
            // `ignoreC` is flipped on the stored objects themselves rather than on copies, so the
            // map reflects the change without any reassignment.
            r.ignoreC = !r.ignoreC
            // 向前: 是不是加粗 / 下划线 / FontColor / fontBgColor 相同
            for (i in index - 1 downTo 0) {
                val key = FontSpanStyleBiz.buildFontTag(i)
                // Both walks stop at the first position without an entry, so a run never crosses
                // an unstyled character.
                if (!spanMap.containsKey(key)) break
                val u = spanMap[key]
                // A neighbour must equal the clicked entry on every marked attribute to be
                // flipped; the first one that differs ends the walk.
                if (u == null
                    || (markBold && u.fW!=r.fW)
                    || (markUnLin && u.fTD!=r.fTD)
                    || (markColorCover && u.fC!=r.fC)
                    || (markBgCover && u.fBgC!=r.fBgC)
                ) {
                    break
                }
                u.ignoreC = !u.ignoreC
            }
            // 向后
            val length = data.textFieldState.text.length
            // The forward walk is bounded by the current text length, so stale keys beyond the end
            // are never touched.
            for (i in index + 1 until length) {
                val key = FontSpanStyleBiz.buildFontTag(i)
                if (!spanMap.containsKey(key)) break
                val u = spanMap[key]
                if (u == null
                    || (markBold && u.fW!=r.fW)
                    || (markUnLin && u.fTD!=r.fTD)
                    || (markColorCover && u.fC!=r.fC)
                    || (markBgCover && u.fBgC!=r.fBgC)
                ) {
                    break
                }
                u.ignoreC = !u.ignoreC
            }
            // Both a redraw and a rebuilt transformation follow, so the flipped `ignoreC` flags
            // are reflected in the displayed text.
            data.needDrawChange()
            refreshOutputTransformation()
        }
    }

    override fun updateDataContent(updateData: Any) {
    }
}
