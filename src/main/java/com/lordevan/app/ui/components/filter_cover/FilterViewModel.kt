/*
 * Holds the filter state for a document screen and turns the document's paragraphs into a filtered
 * view and per-category counts. loadTarDoc reads nodes from NodesRepository, converts them into
 * paragraphs and stores the list in paragraphs. It then starts calculateFilterNum, which tallies
 * characters and frame titles by colour, background, weight and underline into filterCountsState.
 * toggleFilter and clearFilterItems change the four filter lists in place, and mapParagraphs reads
 * those lists each time it builds the list for the FILTER edit type. Because the lists are
 * SnapshotStateLists changed in place, a collector of their MutableStateFlow wrappers sees no new
 * emission, while Compose readers of the lists still see the changes.
 */
package com.lordevan.app.ui.components.filter_cover

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordevan.app.common.convert.NodesConvert
import com.lordevan.app.common.enums.FilterKeyEnums
import com.lordevan.app.infrastructure.repository.NodesRepository
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText
import com.lordevan.app.ui.screens.home.paragraph.dto.PreferencesDTO
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Hilt supplies the repository, and both launched coroutines run in viewModelScope, so they end
 * when the ViewModel is cleared.
 */
@HiltViewModel
class FilterViewModel @Inject constructor(
    private val repository: NodesRepository
) : ViewModel() {
    /**
     * Current document paragraphs. loadTarDoc replaces the whole list, and that replacement is
     * what makes the flow emit; edits made to the list itself do not. calculateFilterNum counts
     * from this list, and mapParagraphs only checks whether it is empty.
     */
    val paragraphs = MutableStateFlow(SnapshotStateList<ParagraphData<*>>())

    /**
     * Same object as paragraphs, typed read-only so callers cannot assign a new list through it.
     */
    val paragraphsState: StateFlow<SnapshotStateList<ParagraphData<*>>> = paragraphs

    /**
     * isFilterSelected reads only this list. In mapParagraphs, it decides whether TXT paragraphs
     * are dropped while paragraphs and the colour and style lists are all empty.
     */
    val selectedFilters = MutableStateFlow(SnapshotStateList<String>())

    /**
     * mapParagraphs matches these entries against the string form of a frame title's style value.
     */
    val tagFilters = MutableStateFlow(SnapshotStateList<String>())

    /**
     * Background codes (fBgC values) whose characters mapParagraphs keeps. This is the only list
     * that the per-character filtering compares against.
     */
    val colorFilters = MutableStateFlow(SnapshotStateList<String>())

    /**
     * In mapParagraphs, this list only decides, together with the other lists, whether TXT
     * paragraphs go through per-character filtering; no character is compared against it.
     */
    val styleFilters = MutableStateFlow(SnapshotStateList<String>())

    /**
     * Counts per filter key from the last calculateFilterNum run. A key is absent, rather than
     * zero, when nothing matched it.
     */
    private val _filterCounts = MutableStateFlow<Map<FilterKeyEnums, Int>>(emptyMap())
    val filterCountsState: StateFlow<Map<FilterKeyEnums, Int>> = _filterCounts

    /**
     * Removes the first match from list (selectedFilters by default) if present, otherwise appends.
     * Toggling through here never adds a duplicate entry.
     */
    fun toggleFilter(filter: String, list: SnapshotStateList<String> = selectedFilters.value) {
        // Example: with [a, b], toggling a leaves [b], and toggling c after that gives [b, c].
        val index = list.indexOf(filter)
        if (index >= 0) {
            list.removeAt(index)
            return
        }
        list.add(filter)
    }

    /** Empties every filter list in place. */
    fun clearFilterItems() {
        // The lists are cleared in place rather than replaced, so anything holding these list
        // instances, including composables that read them, sees them empty.
        selectedFilters.value.clear()
        tagFilters.value.clear()
        colorFilters.value.clear()
        styleFilters.value.clear()
    }

    /**
     * True only when all four lists are empty; isNoFilterSelected checks the same four lists.
     */
    fun isFilterEmpty(): Boolean {
        return tagFilters.value.isEmpty() &&
                colorFilters.value.isEmpty() &&
                styleFilters.value.isEmpty() &&
                selectedFilters.value.isEmpty()
    }

    /**
     * mapParagraphs uses this to let every paragraph through unchanged when nothing is chosen.
     */
    fun isNoFilterSelected(): Boolean =
        selectedFilters.value.isEmpty() &&
                tagFilters.value.isEmpty() &&
                colorFilters.value.isEmpty() &&
                styleFilters.value.isEmpty()

    /**
     * Only selectedFilters is searched, so a value present only in the tag, colour or style list
     * returns false.
     */
    fun isFilterSelected(filter: String): Boolean = selectedFilters.value.indexOf(filter) >= 0

    /**
     * The editor's paragraphs as the screen lists them. In FILTER, with a filter chosen, only the
     * characters of a chosen background (and frame titles of a chosen colour) stay.
     */
    fun mapParagraphs(newList: SnapshotStateList<ParagraphData<*>>, editType: EditTypeEnums): SnapshotStateList<ParagraphData<*>> {
        val vm = this
        // Outside FILTER, the same list instance is returned, so callers work on the editor's own
        // list. In FILTER, a new list is built from the original paragraphs and filtered copies.
        return if (editType == EditTypeEnums.FILTER) {
            val tempList = mutableListOf<ParagraphData<*>>()
            for (it in newList) {
                var newData: ParagraphData<*>? = it
                // The local names do not follow the lists they hold: selectedColorSet is
                // selectedFilters and selectedStyleSet is colorFilters.
                val selectedColorSet = vm.selectedFilters
                val selectedStyleSet = vm.colorFilters
                // When every list is empty, newData stays the original paragraph, so each
                // paragraph passes.
                if (!vm.isNoFilterSelected()) {
                    // 处理 TXT 类型
                    if (it.type == ParagraphTypeEnums.TXT) {
                        val item = (newData as ParagraphDataText)
                        // TXT paragraphs with a non-empty hn skip all filtering and are kept as
                        // they are.
                        if (item.preferences.ps.hn == "") {
                            // This test reads the view model's own paragraphs, not newList. It
                            // holds only while paragraphs is empty and neither styleFilters nor
                            // colorFilters has entries. In that case the paragraph is dropped when
                            // selectedFilters has entries and kept whole otherwise.
                            if (vm.paragraphs.value.isEmpty() && vm.styleFilters.value.isEmpty() && selectedStyleSet.value.isEmpty()) {
                                // 直接引用原始对象
                                if (selectedColorSet.value.isNotEmpty()) {
                                    newData = null
                                }
                            } else {
                                // 提取筛选后的文本并创建新数据对象
                                val ssMap = ConcurrentHashMap<String, FontSpanStyleProperty>()
                                val selectedText = StringBuilder("")
                                val text =
                                    item.data.textFieldState.text
                                // Next position in the filtered text. The Tab branch takes its key
                                // from the builder length instead, which gives the same numbers.
                                var index = 0
                                // A character survives only if it has a style entry whose
                                // non-empty fBgC is in colorFilters; characters without an entry
                                // are dropped. Example: in "red" with only index 1 on a chosen
                                // background, the result is "e", with its entry stored under the
                                // tag built from 0.
                                for (index0 in text.indices) {
                                    val fontTag =
                                        FontSpanStyleBiz.buildFontTag(
                                            index0
                                        )
                                    val fontSpanStyleProperty = item.preferences.ssMap[fontTag]

                                    if (fontSpanStyleProperty != null && selectedStyleSet.value.isNotEmpty()) {
                                        if (fontSpanStyleProperty.fBgC != "" && selectedStyleSet.value.contains(
                                                fontSpanStyleProperty.fBgC
                                            )
                                        ) {
                                            selectedText.append(text[index0])
                                            ssMap[FontSpanStyleBiz.buildFontTag(index)] =
                                                fontSpanStyleProperty
                                            index++
                                        }
                                    }
                                }

                                // A result made only of whitespace, or of a single newline, counts
                                // as empty, and the paragraph is dropped.
                                if (selectedText.isNotEmpty() && selectedText.toString() != "\n" && selectedText.isNotBlank()) {
                                    // The copy gets a fresh TextFieldState built from the kept
                                    // text, so typing in the filtered view does not change the
                                    // original's state. words is carried over from the original
                                    // unchanged.
                                    newData =
                                        item.copy(
                                            data = TextOrImgDTO(
                                                textFieldState = TextFieldState(
                                                    initialText = selectedText.toString()
                                                ),
                                                words = item.data.words,
                                            )
                                        )
                                    // ssMap and ps are set on the copy after it is made, and
                                    // refreshOutputTransformation is called last, once the
                                    // renumbered style map is in place.
                                    newData.preferences.ssMap = ssMap
                                    newData.preferences.ps = item.preferences.ps
                                    newData.refreshOutputTransformation()
                                } else {
                                    newData = null
                                }
                            }
                        }
                    } else if (it.type == ParagraphTypeEnums.FrameTitle) {
                        // 处理 FrameTitle 类型
                        newData = if (vm.tagFilters.value.contains((it as ParagraphDataFrameTitle).preferences.style.value.toString())) {
                            // A frame title is kept whole, as the same object, when the string
                            // form of its style value is in tagFilters; its characters are not
                            // filtered.
                            it
                        } else {
                            null
                        }
                    } else if (it.type == ParagraphTypeEnums.Tab) {
                        // 处理 Tab 类型
                        val titleList = it as ParagraphDataTab
                        // A Tab with no entries is dropped.
                        if (!titleList.data.isEmpty()) {
                            val tempMap = mutableMapOf<String, TextOrImgDTO>()
                            val newTabSsMap = ConcurrentHashMap<String, ConcurrentHashMap<String, FontSpanStyleProperty>>()
                            val isHideSsMap = ConcurrentHashMap<String, MutableState<Boolean>>()

                            // 遍历 titleList 中的 data（Tab 的文本数据）
                            for (tabEntry in titleList.data.entries) {
                                val txtId = tabEntry.key
                                val dto = tabEntry.value
                                // An entry without a style map, or with an empty one, is skipped,
                                // because none of its characters could match.
                                val ssMap0 = titleList.preferences.tabSsMap[txtId] ?: ConcurrentHashMap()
                                if (ssMap0.isEmpty()) continue
                                val ssMap = ConcurrentHashMap<String, FontSpanStyleProperty>()
                                val selectedText = StringBuilder("")
                                val text = dto.textFieldState.text
                                // 逐字符处理
                                for (i in text.indices) {
                                    val fBgCFontTag = FontSpanStyleBiz.buildFontTag(i)
                                    if (ssMap0.containsKey(fBgCFontTag)) {
                                        val fontSpanStyleProperty = ssMap0[fBgCFontTag]
                                        if (fontSpanStyleProperty != null && selectedStyleSet.value.isNotEmpty()) {
                                            if (fontSpanStyleProperty.fBgC != "" && selectedStyleSet.value.contains(
                                                    fontSpanStyleProperty.fBgC
                                                )
                                            ) {
                                                selectedText.append(text[i])
                                                // As in the TXT case, keys are renumbered from 0.
                                                // "abcd" keeping 1 and 3 gives "bd" with keys built
                                                // from 0 and 1.
                                                ssMap[FontSpanStyleBiz.buildFontTag(selectedText.length - 1)] = fontSpanStyleProperty
                                            }
                                        }
                                    }
                                }
                                // Same whitespace rule as TXT. Only entries with kept text go into
                                // tempMap, and their words is set to the kept length, whereas the
                                // TXT branch keeps the old count.
                                if (selectedText.isNotEmpty() && selectedText.toString() != "\n" && selectedText.isNotBlank()) {
                                    val newDto = dto.copy(
                                        textFieldState = TextFieldState(
                                            initialText = selectedText.toString()
                                        ),
                                        words = MutableStateFlow(selectedText.length)
                                    )
                                    newTabSsMap[txtId] = ssMap
                                    isHideSsMap[txtId]?.let {
                                        isHideSsMap[txtId] = mutableStateOf(!it.value)
                                    }
                                    tempMap[txtId] = newDto
                                }
                            }
                            // 至少有一个有筛选文字的 Tab 才让通过
                            if (tempMap.isNotEmpty()) {
                                // 在内层创建新的 Tab 对象
                                val tabData = ParagraphDataTab()
                                // A new Tab is filled from the original, then its data and
                                // preferences are replaced. tabSsMap is set on the object that
                                // copyFrom returns, not on titleList.preferences.
                                tabData.refresh(titleList)
                                tabData.data = tempMap
                                tabData.preferences = PreferencesDTO.copyFrom(titleList.preferences)
                                tabData.preferences.tabSsMap = newTabSsMap

                                // The filtered Tab holds only the entries that kept some text.
                                newData = tabData
                            } else {
                                newData = null
                            }
                        } else {
                            newData = null
                        }
                    } else {
                        // While a filter is active, paragraph types other than TXT, FrameTitle and
                        // Tab are dropped.
                        newData = null
                    }
                }
                if (newData != null) {
                    tempList.add(newData)
                }
            }
            // Returns a new snapshot list, so adding or removing items in it does not reach
            // newList. Kept frame titles, and TXT paragraphs left whole, are still the original
            // objects.
            tempList.toMutableStateList()
        } else {
            newList
        }
    }

    /**
     * Loads a document's nodes, makes them the current paragraphs and then recounts the filters.
     * Nodes for which toParagraphData returns null are left out.
     */
    fun loadTarDoc(docId: Long, docPath: String) {
        // Runs in viewModelScope on its default dispatcher. calculateFilterNum is called only
        // after paragraphs is assigned, so the count reads the new list.
        viewModelScope.launch {
            // 128 is only the starting capacity; the list grows as needed.
            val list = ArrayList<ParagraphData<*>>(128)
            val docNodes = repository.getDocNodes(docId, docPath)
            docNodes.forEach { node ->
                NodesConvert.toParagraphData(node)?.also {
                    list.add(it)
                }
            }
            // Assigning a new list instance makes the StateFlow emit; the previous list is left as
            // it was.
            paragraphs.value = mutableStateListOf(*list.toTypedArray())
            calculateFilterNum()
        }
    }

    /**
     * Recomputes filterCountsState from paragraphs on Dispatchers.IO. Each run builds a fresh map
     * and publishes it only at the end, so partial counts are never visible.
     */
    fun calculateFilterNum() {
        viewModelScope.launch(Dispatchers.IO) {
            // An empty document publishes an empty map, which clears counts left from an earlier
            // document.
            if (paragraphs.value.isEmpty()) {
                _filterCounts.value = emptyMap()
                return@launch
            }
            val counts = mutableMapOf<FilterKeyEnums, Int>()
            paragraphs.value.forEachIndexed { index, paragraphData ->
                when (paragraphData.type) {
                    ParagraphTypeEnums.TXT -> {
                        paragraphData as ParagraphDataText
                        // TXT paragraphs with a non-empty hn are not counted, just as
                        // mapParagraphs leaves them unfiltered.
                        if(paragraphData.preferences.ps.hn.isNotEmpty()) return@forEachIndexed
                        val chars = paragraphData.data.textFieldState.text
                        var countBlack = 0
                        if (chars.isNotEmpty()) {
                            // Newlines and spaces are never counted. A character with a style
                            // entry adds to a background count when its background is not the
                            // default. A character with no entry adds to countBlack, and one whose
                            // entry has the default background adds nothing.
                            chars.forEachIndexed { i, char ->
                                if (char == '\n' || char == ' ') return@forEachIndexed
                                val tag = FontSpanStyleBiz.buildFontTag(i)
                                val map = paragraphData.preferences.ssMap
                                if (map.containsKey(tag)) {
                                    val ss = map[tag]
                                    ss?.apply {
                                        if (!isDefaultBgColor()) {
                                            // Codes b1, b2, b3 and b4 count as red, blue, green
                                            // and yellow backgrounds; any other code is ignored.
                                            // Example: for "a b" with index 0 on b2 and no entry
                                            // at index 2, BLUE_BG_COLOR gains 1 and BLACK_COLOR
                                            // gains 1, while the space is skipped.
                                            when (fBgC) {
                                                "b1" -> counts[FilterKeyEnums.RED_BG_COLOR] =
                                                    (counts[FilterKeyEnums.RED_BG_COLOR] ?: 0) + 1

                                                "b2" -> counts[FilterKeyEnums.BLUE_BG_COLOR] =
                                                    (counts[FilterKeyEnums.BLUE_BG_COLOR] ?: 0) + 1

                                                "b3" -> counts[FilterKeyEnums.GREEN_BG_COLOR] =
                                                    (counts[FilterKeyEnums.GREEN_BG_COLOR] ?: 0) + 1

                                                "b4" -> counts[FilterKeyEnums.YELLOW_BG_COLOR] =
                                                    (counts[FilterKeyEnums.YELLOW_BG_COLOR] ?: 0) + 1
                                            }
                                        }
                                    }
                                } else {
                                    // Characters without a style entry count as default (black) text
                                    countBlack++
                                }
                            }
                            // Added once per paragraph, after all its characters have been walked.
                            counts[FilterKeyEnums.BLACK_COLOR] =
                                (counts[FilterKeyEnums.BLACK_COLOR] ?: 0) + countBlack
                        }
                    }

                    ParagraphTypeEnums.Tab -> {
                        paragraphData as ParagraphDataTab
                        if (paragraphData.data.isNotEmpty()) {
                            paragraphData.data.forEach { entry ->
                                val chars = entry.value.textFieldState.text
                                val tabSsMap = paragraphData.preferences.tabSsMap[entry.key] ?: ConcurrentHashMap()
                                // A Tab entry is counted only when it has both text and a
                                // non-empty style map, and only background colours are tallied
                                // into counts for Tab text.
                                if (chars.isNotEmpty() && tabSsMap.isNotEmpty()) {
                                    var countBlack = 0
                                    chars.forEachIndexed { index, char ->
                                        if (char == '\n' || char == ' ') return@forEachIndexed
                                        val tag = FontSpanStyleBiz.buildFontTag(index)
                                        if (tabSsMap.containsKey(tag)) {
                                            val ss = tabSsMap[tag]
                                            ss?.apply {
                                                if (!isDefaultBgColor()) {
                                                    when (fBgC) {
                                                        "b1" -> counts[FilterKeyEnums.RED_BG_COLOR] =
                                                            (counts[FilterKeyEnums.RED_BG_COLOR]
                                                                ?: 0) + 1

                                                        "b2" -> counts[FilterKeyEnums.BLUE_BG_COLOR] =
                                                            (counts[FilterKeyEnums.BLUE_BG_COLOR]
                                                                ?: 0) + 1

                                                        "b3" -> counts[FilterKeyEnums.GREEN_BG_COLOR] =
                                                            ((counts[FilterKeyEnums.GREEN_BG_COLOR]
                                                                ?: 0)) + 1

                                                        "b4" -> counts[FilterKeyEnums.YELLOW_BG_COLOR] =
                                                            (counts[FilterKeyEnums.YELLOW_BG_COLOR]
                                                                ?: 0) + 1
                                                    }
                                                }
                                            }
                                        } else {
                                            countBlack++
                                        }
                                    }
                                }
                            }
                        }
                    }

                    ParagraphTypeEnums.FrameTitle -> {
                        paragraphData as ParagraphDataFrameTitle
                        val chars = paragraphData.data.textFieldState.text
                        val frameStyle = paragraphData.preferences.style
                        if (chars.isNotEmpty()) {
                            // Each non-empty frame title adds one to the frame-title count for its
                            // style; any other style adds nothing.
                            when (frameStyle) {
                                BottomEnums.FrameTitle.FrameTitleRed -> counts[FilterKeyEnums.RED_FRAME_TITLE] =
                                    (counts[FilterKeyEnums.RED_FRAME_TITLE] ?: 0) + 1

                                BottomEnums.FrameTitle.FrameTitleBlue -> counts[FilterKeyEnums.BLUE_FRAME_TITLE] =
                                    (counts[FilterKeyEnums.BLUE_FRAME_TITLE] ?: 0) + 1

                                BottomEnums.FrameTitle.FrameTitleGreen -> counts[FilterKeyEnums.GREEN_FRAME_TITLE] =
                                    (counts[FilterKeyEnums.GREEN_FRAME_TITLE] ?: 0) + 1

                                BottomEnums.FrameTitle.FrameTitleYellow -> counts[FilterKeyEnums.YELLOW_FRAME_TITLE] =
                                    (counts[FilterKeyEnums.YELLOW_FRAME_TITLE] ?: 0) + 1
                            }
                        }
                        val titleChars = paragraphData.data.textFieldState.text
                        if (titleChars.isNotEmpty()) {
                            var countBlack = 0
                            // Frame title characters are counted for foreground colour (a1 to a4
                            // as red, blue, green and yellow), background colour, bold and
                            // underline. One character can add to several keys at once.
                            titleChars.forEachIndexed { i, char ->
                                if (char == '\n' || char == ' ') return@forEachIndexed
                                val tag = FontSpanStyleBiz.buildFontTag(i)
                                if (paragraphData.preferences.ssMap.containsKey(tag)) {
                                    val ss = paragraphData.preferences.ssMap[tag]
                                    ss?.apply {
                                        if (!isDefaultColor()) {
                                            when (fC) {
                                                "a1" -> counts[FilterKeyEnums.RED_COLOR] =
                                                    (counts[FilterKeyEnums.RED_COLOR] ?: 0) + 1

                                                "a2" -> counts[FilterKeyEnums.BLUE_COLOR] =
                                                    (counts[FilterKeyEnums.BLUE_COLOR] ?: 0) + 1

                                                "a3" -> counts[FilterKeyEnums.GREEN_COLOR] =
                                                    (counts[FilterKeyEnums.GREEN_COLOR] ?: 0) + 1

                                                "a4" -> counts[FilterKeyEnums.YELLOW_COLOR] =
                                                    (counts[FilterKeyEnums.YELLOW_COLOR] ?: 0) + 1
                                            }
                                        } else {
                                            countBlack++
                                        }
                                        if (!isDefaultBgColor()) {
                                            when (fBgC) {
                                                "b1" -> counts[FilterKeyEnums.RED_BG_COLOR] =
                                                    (counts[FilterKeyEnums.RED_BG_COLOR] ?: 0) + 1

                                                "b2" -> counts[FilterKeyEnums.BLUE_BG_COLOR] =
                                                    (counts[FilterKeyEnums.BLUE_BG_COLOR] ?: 0) + 1

                                                "b3" -> counts[FilterKeyEnums.GREEN_BG_COLOR] =
                                                    (counts[FilterKeyEnums.GREEN_BG_COLOR] ?: 0) + 1

                                                "b4" -> counts[FilterKeyEnums.YELLOW_BG_COLOR] =
                                                    (counts[FilterKeyEnums.YELLOW_BG_COLOR] ?: 0) + 1
                                            }
                                        }
                                        // 700 is the bold font weight
                                        if (fW == 700.toString()) {
                                            counts[FilterKeyEnums.BOLD] = (counts[FilterKeyEnums.BOLD] ?: 0) + 1
                                        }
                                        // The underline decoration value is compared as a string,
                                        // matching how fTD is stored in the style entry.
                                        if (fTD == BottomEnums.TextDecoration.Underline.pValue.toString()) {
                                            counts[FilterKeyEnums.UNDERLINE] =
                                                (counts[FilterKeyEnums.UNDERLINE] ?: 0) + 1
                                        }
                                    }
                                } else {
                                    countBlack++
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
            // The whole map is replaced in one assignment; keys with no matches are absent rather
            // than zero.
            _filterCounts.value = counts
        }
    }
}
