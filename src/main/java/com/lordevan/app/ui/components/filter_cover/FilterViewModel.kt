package com.lordevan.app.ui.components.filter_cover

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordevan.app.common.convert.NodesConvert
import com.lordevan.app.common.enums.FilterKeyEnums
import com.lordevan.app.infrastructure.repository.NodesRepository
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

@HiltViewModel
class FilterViewModel @Inject constructor(
    private val repository: NodesRepository
) : ViewModel() {
    /**
     * The list is replaced as a whole by loadTarDoc, never merged, so readers holding the previous
     * list keep the old document.
     */
    val paragraphs = MutableStateFlow(SnapshotStateList<ParagraphData<*>>())

    val paragraphsState: StateFlow<SnapshotStateList<ParagraphData<*>>> = paragraphs

    /**
     * These lists are changed in place. The StateFlow keeps the same list object, so changes reach
     * readers through snapshot state rather than a new emission.
     */
    val selectedFilters = MutableStateFlow(SnapshotStateList<String>())

    val tagFilters = MutableStateFlow(SnapshotStateList<String>())

    val colorFilters = MutableStateFlow(SnapshotStateList<String>())

    val styleFilters = MutableStateFlow(SnapshotStateList<String>())

    private val _filterCounts = MutableStateFlow<Map<FilterKeyEnums, Int>>(emptyMap())
    val filterCountsState: StateFlow<Map<FilterKeyEnums, Int>> = _filterCounts

    /**
     * Removes the first match from list (selectedFilters by default) if present, otherwise appends.
     * Toggling through here never adds a duplicate entry.
     */
    fun toggleFilter(filter: String, list: SnapshotStateList<String> = selectedFilters.value) {
        val index = list.indexOf(filter)
        if (index >= 0) {
            list.removeAt(index)
            return
        }
        list.add(filter)
    }

    /** Empties every filter list in place. */
    fun clearFilterItems() {
        selectedFilters.value.clear()
        tagFilters.value.clear()
        colorFilters.value.clear()
        styleFilters.value.clear()
    }

    fun isFilterEmpty(): Boolean {
        return tagFilters.value.isEmpty() &&
                colorFilters.value.isEmpty() &&
                styleFilters.value.isEmpty() &&
                selectedFilters.value.isEmpty()
    }

    fun isNoFilterSelected(): Boolean =
        selectedFilters.value.isEmpty() &&
                tagFilters.value.isEmpty() &&
                colorFilters.value.isEmpty() &&
                styleFilters.value.isEmpty()

    fun isFilterSelected(filter: String): Boolean = selectedFilters.value.indexOf(filter) >= 0

    /**
     * Paragraphs that NodesConvert cannot convert (null) are dropped. The counts are recalculated
     * only after the new list is published, so they describe this document.
     */
    fun loadTarDoc(docId: Long, docPath: String) {
        viewModelScope.launch {
            val list = ArrayList<ParagraphData<*>>(128)
            val docNodes = repository.getDocNodes(docId, docPath)
            docNodes.forEach { node ->
                NodesConvert.toParagraphData(node)?.also {
                    list.add(it)
                }
            }
            // A fresh list is assigned rather than the old one being mutated, which makes the
            // StateFlow emit a new value.
            paragraphs.value = mutableStateListOf(*list.toTypedArray())
            calculateFilterNum()
        }
    }

    /**
     * Runs on Dispatchers.IO. The whole map is built locally and assigned once at the end, so
     * collectors never see a half-filled count.
     */
    fun calculateFilterNum() {
        viewModelScope.launch(Dispatchers.IO) {
            // With no paragraphs, the counts are reset to an empty map rather than left over from
            // a previous document.
            if (paragraphs.value.isEmpty()) {
                _filterCounts.value = emptyMap()
                return@launch
            }
            val counts = mutableMapOf<FilterKeyEnums, Int>()
            // Counts are per character for colours and styles, but per paragraph for frame titles.
            paragraphs.value.forEachIndexed { index, paragraphData ->
                when (paragraphData.type) {
                    ParagraphTypeEnums.TXT -> {
                        paragraphData as ParagraphDataText
                        // Paragraphs with a non-empty hn preference are left out of every count.
                        if(paragraphData.preferences.ps.hn.isNotEmpty()) return@forEachIndexed
                        val chars = paragraphData.data.textFieldState.text
                        var countBlack = 0
                        if (chars.isNotEmpty()) {
                            chars.forEachIndexed { i, char ->
                                if (char == '\n' || char == ' ') return@forEachIndexed
                                val tag = FontSpanStyleBiz.buildFontTag(i)
                                val map = paragraphData.preferences.ssMap
                                if (map.containsKey(tag)) {
                                    val ss = map[tag]
                                    ss?.apply {
                                        // Codes other than b1–b4 are ignored and add to no count.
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
                                    }
                                } else {
                                    // Characters without a style entry count as default (black) text
                                    countBlack++
                                }
                            }
                            // Only characters with no style entry count as black. A styled
                            // character with a default background adds to nothing here.
                            counts[FilterKeyEnums.BLACK_COLOR] =
                                (counts[FilterKeyEnums.BLACK_COLOR] ?: 0) + countBlack
                        }
                    }

                    ParagraphTypeEnums.Tab -> {
                        paragraphData as ParagraphDataTab
                        if (paragraphData.data.isNotEmpty()) {
                            paragraphData.data.forEach { entry ->
                                val chars = entry.value.textFieldState.text
                                // A tab entry with no style map gets an empty one. The check below
                                // then skips that cell entirely, even if it holds text.
                                val tabSsMap = paragraphData.preferences.tabSsMap[entry.key] ?: ConcurrentHashMap()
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
                        // Each titled frame adds 1 to its colour, whatever the length of its text.
                        // An empty title adds nothing.
                        if (chars.isNotEmpty()) {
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
                            titleChars.forEachIndexed { i, char ->
                                if (char == '\n' || char == ' ') return@forEachIndexed
                                val tag = FontSpanStyleBiz.buildFontTag(i)
                                if (paragraphData.preferences.ssMap.containsKey(tag)) {
                                    val ss = paragraphData.preferences.ssMap[tag]
                                    ss?.apply {
                                        // A character with a style entry but the default colour is
                                        // treated like an unstyled one.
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
                                        // Background is checked separately from foreground, so one
                                        // character can add to both a colour count and a
                                        // background count.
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
            _filterCounts.value = counts
        }
    }
}
