/*
 * Models a table paragraph whose cells are keyed by "x:y" strings, where x is a column id from
 * preferences.cws and y is a row id from preferences.rhs, and each cell holds either text or an
 * image. parseParagraphData turns a stored NodesDO into a new instance, and parseCommonDataStruct
 * writes one back. Both walk rows, then columns, in layout order, so only keys matching a layout
 * pair are read or written. Per-cell character styles live in preferences.tabSsMap, keyed by cell
 * key and then font tag. onclickChangeSpanStyle and switchCover edit those styles, and
 * refreshOutputTransformation turns them into a per-cell OutputTransformation held in a StateFlow.
 * Total size and the focused cell key are StateFlows changed through small setters.
 */
package com.lordevan.app.ui.screens.home.paragraph.domain

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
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

import com.google.gson.JsonObject
import com.lordevan.app.ApplicationMain
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.infrastructure.repository.domain.NodePreferences
import com.lordevan.app.infrastructure.repository.model.NodesDO
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.dto.ImageDTO
import com.lordevan.app.ui.screens.home.paragraph.dto.ParagraphStylePropertyDTO
import com.lordevan.app.ui.screens.home.paragraph.dto.PreferencesDTO
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.base.utils.JsonUtils

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The width, height and focus-key flows are private and exposed read-only through the public
 * properties, while the get_ methods below hand out the mutable flows themselves.
 */
data class ParagraphDataTab(
    override var rowNo: Int = 0, // 段落行号
    override val docId: String = "",
    override val nodeId: String = "",
    override val dbId: Long? = null,

    override var data: MutableMap<String, TextOrImgDTO> = mutableMapOf(), // key: $x:$y

    var isEmpty: Boolean = false, // 是否为空

    private val _totalWidthDp: MutableStateFlow<Float> = MutableStateFlow(0f),
    val totalWidthDp: StateFlow<Float> = _totalWidthDp,

    private val _totalHeightDp: MutableStateFlow<Float> = MutableStateFlow(0f),
    val totalHeightDp: StateFlow<Float> = _totalHeightDp,

    var childrenCurFocusReq: FocusRequester? = null,
    var curItem: TextOrImgDTO? = null,

    private val _focusTabKey:  MutableStateFlow<String?> = MutableStateFlow(null),
    val focusTabKey: StateFlow<String?> = _focusTabKey,

    ): ParagraphData<MutableMap<String, TextOrImgDTO>>(
    type = ParagraphTypeEnums.Tab,
    data = LinkedHashMap(),
)
{
    /**
     * Counts characters, not words: it adds up the text length of every cell in data, giving the
     * same total as sumWords.
     */
    fun calculateWordNum(): Int {
        var result = 0
        data.forEach { (_, u) -> result += u.textFieldState.text.length }
        return result
    }

    /**
     * Publishes this paragraph as selected and sets the focus requester to the current cell's
     * requester if one was already chosen, otherwise to the paragraph's own. On the first focus,
     * the flow therefore gets the paragraph requester even if a cell is picked below.
     */
    override fun catchFocus(docEdit: DocEditViewModel) {
        this.isFocus = true
        docEdit.selectedParagraph.value = this
        docEdit.focusRequesterFlow.value = this.childrenCurFocusReq ?: this.focusRequester
        if(this.isShow) {
            // getItemByKey creates the cell if it is missing, so the first-column, first-row cell
            // exists after this step.
            if (this.curItem == null && preferences.cws.isNotEmpty() && preferences.rhs.isNotEmpty())
            {
                // With no current cell and at least one row and column, the cell at the first
                // column and first row is made current and shown.
                this.curItem = this.getItemByKey(genTabKey(preferences.cws.first().x, preferences.rhs.first().y)).apply {
                    this.show = true
                }
            }
            // A cell requester, once chosen, is kept on later focus calls and is not replaced by
            // curItem's.
            if (this.childrenCurFocusReq == null)
            {
                this.childrenCurFocusReq = this.curItem?.focusRequester
            }
            // With no rows or columns, curItem stays null, so childrenCurFocusReq can be null and
            // the safe call below does nothing.
            if(preferences.cws.isNotEmpty() &&
                preferences.rhs.isNotEmpty())
            {
                this.childrenCurFocusReq?.requestFocus()
            }
        }
    }



    /**
     * Only clears the flag unless the paragraph is shown and its current cell is displayed; then
     * the cell's requester is also freed.
     */
    override fun releaseFocus() {
        this.isFocus = false
        if(this.isShow)
        {
            if(this.curItem?.show == true)
            this.childrenCurFocusReq?.freeFocus()
        }
    }



    /**
     * True only with no cell entries at all; cells created through getItemByKey count even when
     * their text is empty.
     */
    override fun isNull(): Boolean {
        return data.isEmpty()
    }

    /**
     * Builds a fresh instance rather than changing this one. Preferences are parsed before the
     * content because cell keys are enumerated from rhs × cws, so content keys that match no
     * layout pair are dropped. Missing or unparsable content becomes an empty JsonObject and
     * yields a table with no cells.
     */
    override fun parseParagraphData(data: NodesDO): ParagraphDataTab {
        val result = ParagraphDataTab(data.no.toInt(), data.docSn, data.sn, data.id)
        val jsonObj = JsonUtils.fromJson(data.content, JsonObject::class.java)?: JsonObject()
        val jsonKeys = jsonObj.asMap()
        result.preferences = PreferencesDTO.toNodePreferences(
            JsonUtils.fromJson(data.preferences, NodePreferences::class.java)?: NodePreferences()
        )
        result.dataVersion = data.dataVersion.toLong()
        result.parentNodeId = data.psn
        if(jsonKeys.isEmpty()) return result
        else{
            for(ri in 0 until result.preferences.rhs.size){
                val ro = result.preferences.rhs[ri]
                for(ci in 0 until result.preferences.cws.size){
                    val co = result.preferences.cws[ci]
                    val tabKey = genTabKey(co.x, ro.y)
                    if(jsonKeys.contains(tabKey)){
                        // asString expects each cell value to be a JSON string; images are stored
                        // as nested JSON text, as written by parseCommonDataStruct.
                        val jsonContent = jsonObj.get(tabKey).asString
                        // An empty string gives an empty text cell, and _words is left unset.
                        if(jsonContent.isEmpty())
                        {
                            result.data[tabKey] = TextOrImgDTO(textFieldState = TextFieldState(jsonContent, TextRange(jsonContent.length)))
                        }else{
                            var imageObj:ImageDTO ? = null
                            // Only brace-wrapped strings are tried as ImageDTO. If parsing throws
                            // or returns null, the content is kept as text, so "{a}" stays a text
                            // cell.
                            if(jsonContent.startsWith("{") && jsonContent.endsWith("}")) {
                                try {
                                    // 解析 JSON 字符串
                                    imageObj = JsonUtils.fromJson(jsonContent, ImageDTO::class.java)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            if(imageObj != null){
                                result.data.put(tabKey, TextOrImgDTO(img = mutableStateOf(imageObj)))
                            }else{
                                result.data.put(tabKey, TextOrImgDTO(textFieldState = TextFieldState(jsonContent, TextRange(jsonContent.length)))
                                    .also { it._words.value = jsonContent.length }
                                )
                                // The cell must already be in result.data so that getItemByKey
                                // returns it instead of creating a new one. The refresh returns
                                // early when preferences has no style map for the key.
                                result.refreshOutputTransformation(tabKey)
                                result.getItemByKey(tabKey).needDrawChange()
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Serializes cells row by row into a JSON object. An image cell, recognised by a non-empty sn,
     * is stored as the ImageDTO's JSON string, and a text cell is stored only if non-empty. For
     * example, "a" at c1:r1 and an image at c2:r2 give {"c1:r1":"a","c2:r2":"{...}"}. With nothing
     * to store, content is "".
     */
    override fun parseCommonDataStruct(): NodesDO? {
        val tmpFixDataMap = mutableMapOf<String, Any>()
        for(ri in 0 until preferences.rhs.size){
            val ro = preferences.rhs[ri]
            for(ci in 0 until preferences.cws.size){
                val co = preferences.cws[ci]
                val tabKey = genTabKey(co.x, ro.y)
                val items =  data[tabKey]
                if(items != null)
                {
                    // The image is checked first, so a cell with both an image and text keeps only
                    // the image.
                    if(items.img.value.sn.isNotEmpty()){
                        tmpFixDataMap[tabKey] = ApplicationMain.gson.toJson(items.img.value)
                    }else{
                        val contentStr = items.textFieldState.text.toString()
                        if(contentStr.isNotEmpty())
                        {
                            tmpFixDataMap[tabKey] = contentStr
                        }

                    }
                }
            }
        }

        val contentStr =
            if(tmpFixDataMap.isNotEmpty()) ApplicationMain.gson.toJson(tmpFixDataMap) else ""

        val result = NodesDO()
        // The paragraph's fields go into the NodesDO columns as in the text paragraph (docSn holds
        // docId, sn nodeId, no rowNo, psn parentNodeId).
        result.docSn = docId
        result.uid = ApplicationMain.getUserId()
        result.sn = nodeId
        result.no = rowNo
        result.psn = parentNodeId
        // Pre-increment: every call advances dataVersion on this object, even if the result is not
        // saved.
        result.dataVersion = ++dataVersion
        result.words = sumWords()
        result.size = sumSize().toInt()
        result.type = type.value
        result.content = contentStr
        result.preferences = ApplicationMain.gson.toJson(preferences.toNodePreferences())
        // createTime and updateTime are both set to the same current time on each call.
        val now = System.currentTimeMillis()
        result.updateTime = now
        result.createTime = now
        // id is set only when the paragraph already has a database row; otherwise the NodesDO
        // default is kept.
        if(dbId != null)
            result.id = dbId
        return result
    }

    /**
     * Toggles ignoreC on the style at index and on the neighbouring characters that carry the same
     * cover attributes. It stops early when the filter set, the cell's style map or the text is
     * empty, or when the character at index has no style or no cover.
     */
    fun switchCover(tabKey: String, index: Int, curEdit: DocEditViewModel) {
        if(curEdit.coverFiltersState.value.isEmpty())
            return
        val spanStyleMap: Map<String, FontSpanStyleProperty> = this.preferences.tabSsMap[tabKey] ?: emptyMap()
        if (spanStyleMap.isEmpty()) {
            return
        }
        // A missing cell gives a new TextOrImgDTO that is not stored; its text is presumably
        // empty, so the length check returns.
        val data = this.data[tabKey] ?: TextOrImgDTO()
        val textLength = data.textFieldState.text.length
        if (textLength == 0) {
            return
        }
        val oriSpanStyleProperty = spanStyleMap[FontSpanStyleBiz.buildFontTag(index)]
        if (oriSpanStyleProperty == null || !oriSpanStyleProperty.hasCover()) {
            return
        }
        // Each flag is true only if the original character has that attribute and the filter set
        // contains it. Color and background match by their stored value.
        val fontWeightB =
            oriSpanStyleProperty.fW == BottomEnums.FontWeight.Bold.pValue.toString()
                    &&
                    curEdit.coverFiltersState.value.contains(BottomEnums.FontWeight.Bold.pValue.toString())
        val textDecorationU =
            oriSpanStyleProperty.fTD == BottomEnums.TextDecoration.Underline.pValue.toString()
                    &&
                    curEdit.coverFiltersState.value.contains(BottomEnums.TextDecoration.Underline.pValue.toString())
        val fontColor = curEdit.coverFiltersState.value.contains(oriSpanStyleProperty.fC)
        val fontBgColor = curEdit.coverFiltersState.value.contains(oriSpanStyleProperty.fBgC)


        // When no active filter matches the character at index, nothing is toggled.
        if (!(fontWeightB || textDecorationU || fontColor || fontBgColor)) {
            return
        }
        oriSpanStyleProperty.ignoreC = !oriSpanStyleProperty.ignoreC
        // Walks left from index - 1 to 0 and stops at the first character with no style entry or
        // with a different value in any flagged attribute. For example, with index 5, characters
        // 3..7 bold and a bold filter, this toggles 4 and 3, and the next loop toggles 6 and 7.
        for (i in index downTo 0) {
            if (i == index) {
                continue
            }
            val key = FontSpanStyleBiz.buildFontTag(i)
            if (!spanStyleMap.containsKey(key)) {
                break
            }
            val fontSpanStyleProperty = spanStyleMap[key]
            if (fontSpanStyleProperty == null
                || (fontWeightB && fontSpanStyleProperty.fW != oriSpanStyleProperty.fW)
                || (textDecorationU && fontSpanStyleProperty.fTD != oriSpanStyleProperty.fTD)
                || (fontColor && fontSpanStyleProperty.fC != oriSpanStyleProperty.fC)
                || (fontBgColor && fontSpanStyleProperty.fBgC != oriSpanStyleProperty.fBgC)
            ) {
                break
            }
            fontSpanStyleProperty.ignoreC = !fontSpanStyleProperty.ignoreC
        }
        // Walks right up to textLength - 1, with the same stop rules as the leftward loop.
        for (i in index until textLength) {
            if (i == index) {
                continue
            }
            val key = FontSpanStyleBiz.buildFontTag(i)
            if (!spanStyleMap.containsKey(key)) {
                break
            }
            val fontSpanStyleProperty = spanStyleMap[key]
            if (fontSpanStyleProperty == null
                || (fontWeightB && fontSpanStyleProperty.fW != oriSpanStyleProperty.fW)
                || (textDecorationU && fontSpanStyleProperty.fTD != oriSpanStyleProperty.fTD)
                || (fontColor && fontSpanStyleProperty.fC != oriSpanStyleProperty.fC)
                || (fontBgColor && fontSpanStyleProperty.fBgC != oriSpanStyleProperty.fBgC)
            ) {
                break
            }
            fontSpanStyleProperty.ignoreC = !fontSpanStyleProperty.ignoreC
        }
        data.needDrawChange()
        this.refreshOutputTransformation(tabKey)
    }

    /**
     * Copies state from another tab paragraph, which must be a ParagraphDataTab or the cast
     * throws. It iterates only this paragraph's keys, so cells present only in paragraphData are
     * not added. Existing cells get text and selection copied when they differ; cells missing
     * there are cleared to "".
     */
    override fun refresh(paragraphData: ParagraphData<*>) {
        super.refresh(paragraphData)
        val newData = paragraphData as ParagraphDataTab
        updateTimestamp = System.currentTimeMillis()
        data.forEach { (key, value) ->
            val sameDataObj = newData.data[key]
            if(sameDataObj != null)
            {
                if(sameDataObj != value
                    || (sameDataObj.textFieldState.text != value.textFieldState.text)
                    || (sameDataObj.img.value.sn != value.img.value.sn)
                ){
                    value.updateTextFieldStateTextAndSelection(
                        sameDataObj.textFieldState.text,
                        sameDataObj.textFieldState.selection
                    )
                    refreshOutputTransformation(key)
                    value.needDrawChange()
                }
            }
            else{
                value.updateTextFieldStateText("")
                refreshOutputTransformation(key)
                value.needDrawChange()
            }
        }
    }

    /**
     * Total of text lengths over all cells; image cells add their text length only.
     */
    override fun sumWords(): Int {
        var total = 0
        data.forEach { (_, value) ->
            total += value.textFieldState.text.length
        }
        return total
    }

    /**
     * Adds img.size for cells whose image sn is non-empty; text cells add nothing.
     */
    override fun sumSize(): Long {
        var total = 0L
        data.forEach { (_, value) ->
            if(value.img.value.sn.isNotEmpty())
                total += value.img.value.size.toLong()
        }
        return total
    }

    companion object {
        /**
         * Added once per row in updateTotalHeight2 and once per column in updateTotalWidth2.
         */
        val marginDp = 20
        /**
         * parseX and parseY assume that neither id contains ':'. For example, genTabKey("c1","r2")
         * gives "c1:r2", which parses back to "c1" and "r2". A key without ':' makes parseY throw.
         */
        fun genTabKey(x: String, y: String) = String.format("%s:%s", x, y)

        fun parseX(key: String): String = key.split(":")[0]
        fun parseY(key: String): String = key.split(":")[1]
    }

    fun isFirstRowFirstColumn(x: String, y: String): Boolean = this.preferences.cws.isNotEmpty() && this.preferences.rhs.isNotEmpty()
            && this.preferences.cws[0].x == x
            && this.preferences.rhs[0].y == y

    fun isLatestRowLatestColumn(x: String, y: String): Boolean = this.preferences.cws.isNotEmpty() && this.preferences.rhs.isNotEmpty()
            && this.preferences.cws[this.preferences.cws.size - 1].x == x
            && this.preferences.rhs[this.preferences.rhs.size - 1].y == y

    /**
     * Text indent does not apply to tables, so this does nothing.
     */
    override fun onclickAdjustTextIndent(shiftLeft: Boolean) {}

    /**
     * Applies one style to the selected characters of a cell, or removes it if every selected
     * character already has it. Only the first non-null argument in the order color, background,
     * weight, style, decoration is used for each character, and the other parameters are ignored.
     * Weight is always stored as Bold and style as "1". For example, selecting 2..5 with
     * fontWeight Bold sets fW on 2, 3 and 4; repeating it finds no change and clears fW.
     */
    fun onclickChangeSpanStyle(
        tabKey: String,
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
        val spanStyleMap = this.getSpanStyleMapByKey(tabKey)
        val textFieldState = this.getItemByKey(tabKey).textFieldState
        var start = textFieldState.selection.start
        var end = textFieldState.selection.end
        // An empty selection changes nothing. A backwards selection is swapped so that start <
        // end.
        if(start == end){
            return
        } else if (start > end) {
            start = textFieldState.selection.end
            end = textFieldState.selection.start
        }
        val defaultFST = FontSpanStyleBiz.fontSpanStyle
        val defaultColor = FontSpanStyleBiz.styleTagStart
        val defaultBgColor = FontSpanStyleBiz.styleTagEnd
        var changeCount = 0
        var needFlag = 0

        for (i in start until end) {
            // Each selected index gets a default property merged with any existing one and written
            // back, so it has an entry even when nothing changes.
            val oldVal = FontSpanStyleProperty.defaultVal()
            val key = FontSpanStyleBiz.buildFontTag(i)
            if(spanStyleMap.containsKey(key))
            {
                oldVal.merge(spanStyleMap[key] ?: oldVal)
            }
            spanStyleMap[key] = oldVal

            // Passing the default color never counts as a change, so changeCount stays 0 and the
            // clearing pass sets fC to null, removing the color.
            if (fontColor != null && oldVal.fC != fontColor && fontColor != defaultColor) {
                spanStyleMap[key] = oldVal.copy(fC = fontColor)
                changeCount++
            }
            else if (fontBgColor != null && oldVal.fBgC != fontBgColor && fontBgColor != defaultBgColor) {
                spanStyleMap[key] = oldVal.copy(fBgC = fontBgColor)
                needFlag++
                changeCount++
            }
            else if (fontWeight != null && oldVal.fW != BottomEnums.FontWeight.Bold.pValue.toString() && fontWeight != defaultFST.fontWeight) {
                changeCount++
                spanStyleMap[key] = oldVal.copy(fW = BottomEnums.FontWeight.Bold.pValue.toString())
            }
            else if (fontStyle != null && oldVal.fS != 1.toString() && fontStyle != defaultFST.fontStyle) {
                changeCount++
                spanStyleMap[key] = oldVal.copy(fS = 1.toString())
            }
            else if (textDecoration != null && oldVal.fTD != textDecoration.mask.toString() && textDecoration != defaultFST.textDecoration) {
                changeCount++
                needFlag++
                spanStyleMap[key] = oldVal.copy(fTD = textDecoration.mask.toString())
            }
        }
        // nothing changed: the selection already has the style, so clear it
        if (changeCount == 0) {
            for (i in start until end) {
                val oldVal = FontSpanStyleProperty.defaultVal()
                val key = FontSpanStyleBiz.buildFontTag(i)
                if(spanStyleMap.containsKey(key))
                {
                    oldVal.merge(spanStyleMap[key] ?: oldVal)
                }
                spanStyleMap[key] = oldVal

                if (fontColor != null) {
                    spanStyleMap[key] = oldVal.copy(fC = null)
                }
                else if (fontBgColor != null) {
                    needFlag++
                    spanStyleMap[key] = oldVal.copy(fBgC = null)
                }
                else if (fontWeight != null) {
                    spanStyleMap[key] = oldVal.copy(fW = null)
                }
                else if (fontStyle != null) {
                    spanStyleMap[key] = oldVal.copy(fS = null)
                }
                else if (textDecoration != null) {
                    needFlag++
                    spanStyleMap[key] = oldVal.copy(fTD = null)
                }
            }
        }
        // Only background and decoration changes request a redraw, but every call rebuilds the
        // transformation.
        if (needFlag > 0) {
            this.getItemByKey(tabKey).needDrawChange()
        }
        this.refreshOutputTransformation(tabKey)
    }

    fun onclickChangeParagraphStyle(
        textAlign: TextAlign? = null,
        textIndent: TextIndent? = null,
    ) {
        // Alignment is recorded only for a text cell under the focused key. Left is stored as "",
        // Center as "3", Right as "2" and Justify as "4"; other values leave ali unchanged, and
        // textIndent is ignored.
        if(this.curItem != null)
        {
            if(!this._focusTabKey.value.isNullOrEmpty() && this.curItem?.img?.value?.sn.isNullOrEmpty())
            {
                val tmpCurrentStyle = this.getParagraphStylePropertyByKey(_focusTabKey.value ?: "")
                textAlign?.let {
                    if(it == TextAlign.Left)
                        tmpCurrentStyle.ali = ""
                    else if(it == TextAlign.Center)
                        tmpCurrentStyle.ali = 3.toString()
                    else if(it == TextAlign.Right)
                        tmpCurrentStyle.ali = 2.toString()
                    else if(it == TextAlign.Justify)
                        tmpCurrentStyle.ali = 4.toString()
                }
            }
        }
    }


    /**
     * One flow per cell key, so a text field can collect its own cell's transformation.
     */
    private val outputTransformationMap: MutableMap<String, MutableStateFlow<OutputTransformation?>> = mutableMapOf()
    fun getOutputTransformationMap(): Map<String, MutableStateFlow<OutputTransformation?>> = outputTransformationMap

    /**
     * Creates and stores a flow with a no-op transformation when the key has none yet.
     */
    fun getCurOutputTransformationMap(key: String): MutableStateFlow<OutputTransformation?> =
        outputTransformationMap[key] ?: run {
            val newValue = MutableStateFlow<OutputTransformation?>(OutputTransformation { })
            outputTransformationMap[key] = newValue
            newValue
        }


    /**
     * With no style map for the key, it returns without touching the flow. An empty map resets the
     * flow to a no-op. Otherwise, indexes with equal properties are grouped and merged into runs;
     * for example, bold on 0, 1, 2 and 5 gives [0,3) and [5,6).
     */
    fun refreshOutputTransformation(key: String){
        val fontProperty = this.preferences.tabSsMap[key] as ConcurrentHashMap<String, FontSpanStyleProperty>? ?: return
        if(fontProperty.isEmpty()){
            outputTransformationMap[key]?.update { p -> OutputTransformation { } } ?: let {
                outputTransformationMap[key] = MutableStateFlow<OutputTransformation?>(OutputTransformation { })
            }
            return
        }

        val spanStyleDict = fontProperty.entries
            .groupBy({ it.value }, { FontSpanStyleBiz.parseFontTag(it.key) })
            .map { (styleKey, value) ->
                // merge consecutive indexes into [start, end) ranges
                val scopeList = mutableListOf<Pair<Int, Int>>()
                value.sorted().forEachIndexed { index, v ->
                    if (index == 0) {
                        scopeList.add(Pair(v, v + 1))
                    } else {
                        val last = scopeList.last()
                        if (v == last.second) {
                            scopeList[scopeList.lastIndex] = Pair(last.first, v + 1)
                        } else {
                            scopeList.add(Pair(v, v + 1))
                        }
                    }
                }
                val curSpanStyle = styleKey.toSpanStyle()
                Pair(curSpanStyle, scopeList)
            }.toList()
        // Ranges are checked against the cell's text length when the transformation runs, so
        // styles left beyond deleted text are skipped instead of passed to addStyle.
        val outputTransformation = OutputTransformation {
            spanStyleDict.forEach { (spanStyle, scopeList) ->
                scopeList.forEach { (start, end) ->
                    val item = this@ParagraphDataTab.data[key]
                    if(item == null || end > item.textFieldState.text.length || end < 0){
                        return@forEach
                    }
                    addStyle(spanStyle, start, end)
                }
            }
        }
        // An existing flow is updated in place so that current collectors receive the new
        // transformation; otherwise a new flow is stored.
        outputTransformationMap[key]?.update { p -> outputTransformation } ?: let {
            outputTransformationMap[key] = MutableStateFlow<OutputTransformation?>(outputTransformation)
        }
    }

    /**
     * Largest rH among cells in row curY; 0 when the row has no cells.
     */
    fun getMaxHOfRow(curY: String): Float {
        var result = 0f
        this.data.forEach { (key, value) -> if(parseY(key) == curY && result < value.rH) result = value.rH }
        return result
    }

    fun get_totalWidthDp() = _totalWidthDp

    fun get_totalHeightDp() = _totalHeightDp

    fun get_focusTabKey(): MutableStateFlow<String?> = this._focusTabKey

    /**
     * Writes only when the key changes.
     */
    fun updateFocusTabKey(key: String) {
        if(key != this.get_focusTabKey().value){
            this.get_focusTabKey().update { key }
        }
    }


    fun updateTotalHeight(h: Float) {
        if (_totalHeightDp.value == h) return
        _totalHeightDp.update { h }
    }

    /**
     * Sums each row height plus marginDp; rows of 40 and 60 give 140.
     */
    fun updateTotalHeight2() {
        val height = this.preferences.rhs.map { it.height.floatValue + marginDp }.sum()
        if (_totalHeightDp.value == height) return
        _totalHeightDp.value = height
    }

    /**
     * Sets the value without comparing; StateFlow still ignores an equal value.
     */
    fun updateTotalWidth(w: Float) {
        _totalWidthDp.value = w
    }

    /**
     * Sums each column width plus marginDp; columns of 100 and 150 give 290.
     */
    fun updateTotalWidth2() {
        val width = this.preferences.cws.map { it.width.floatValue + marginDp }.sum()
        if (width == _totalWidthDp.value) return
        _totalWidthDp.value = width
    }

    /**
     * Get-or-create: a missing key gets an empty map stored in preferences, so edits to the
     * returned map persist. The cast expects tabSsMap values to be ConcurrentHashMap.
     */
    fun getSpanStyleMapByKey(key: String): ConcurrentHashMap<String, FontSpanStyleProperty> {
        if(!this.preferences.tabSsMap.containsKey(key))
            this.preferences.tabSsMap[key] = ConcurrentHashMap()
        return this.preferences.tabSsMap[key] as ConcurrentHashMap<String, FontSpanStyleProperty>? ?: ConcurrentHashMap()
    }

    /**
     * Get-or-create: a missing key gets a default style stored in tabPsMap, so changes to the
     * result are kept.
     */
    fun getParagraphStylePropertyByKey(key: String): ParagraphStylePropertyDTO {
        if(!this.preferences.tabPsMap.containsKey(key))
            this.preferences.tabPsMap[key] = ParagraphStylePropertyDTO()
        return this.preferences.tabPsMap[key] ?: ParagraphStylePropertyDTO()
    }


    /**
     * Reading a missing key adds an empty cell to data, which makes isNull false.
     * parseCommonDataStruct still omits such cells while their text is empty.
     */
    fun getItemByKey(key: String): TextOrImgDTO {
        if(!this.data.containsKey(key))
            this.data[key] = TextOrImgDTO()
        return this.data[key] ?: TextOrImgDTO()
    }
}
