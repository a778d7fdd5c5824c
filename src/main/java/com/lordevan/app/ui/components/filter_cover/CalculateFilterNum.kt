/*
 * Counts how many characters of the cover's paragraphs carry each filter style and stores the
 * totals in CoverViewModel.filterCounts. calculateFilterNum walks the paragraphs by type and hands
 * each text to countStyledChars, which checks every character against a style map keyed by a tag
 * built from its index. countColor and countBoldAndUnderline add the per-character tallies. All of
 * these share one mutable map that is built fresh on each call and published only at the end.
 */
package com.lordevan.app.ui.components.filter_cover

import com.lordevan.app.common.enums.FilterKeyEnums
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText
import java.util.concurrent.ConcurrentHashMap

internal fun calculateFilterNum(
    model: CoverViewModel
) {
    // With no paragraphs the counts are reset to an empty map, so stale totals from an earlier run
    // are cleared.
    if (model.paragraphs.value.isEmpty()) {
        model.filterCounts.value = emptyMap()
        return
    }

    val countMap = mutableMapOf<FilterKeyEnums, Int>()

    // 遍历所有段落
    model.paragraphs.value.forEach { paragraph ->
        when(paragraph.type) {
            ParagraphTypeEnums.TXT -> {
                val paragraphData = paragraph as ParagraphDataText
                // Text paragraphs with a non-empty preferences.ps.hn are left out of every count.
                if (paragraphData.preferences.ps.hn.isNotEmpty()) return@forEach
                
                val textContent = paragraphData.data.textFieldState.text
                if (textContent.isEmpty()) return@forEach
                // Without a style map, an unstyled text paragraph adds nothing, not even to
                // BLACK_COLOR.
                val blackChars = if (paragraphData.preferences.ssMap.isNotEmpty()) {
                    countStyledChars(
                        textContent, paragraphData.preferences.ssMap, countMap
                    )
                } else {
                    0
                }
                countMap[FilterKeyEnums.BLACK_COLOR] = (countMap[FilterKeyEnums.BLACK_COLOR] ?: 0) + blackChars
            }
            ParagraphTypeEnums.Tab -> {
                val paragraphData = paragraph as ParagraphDataTab
                // 表格属性
                if (paragraphData.data.isEmpty()) return@forEach
                paragraphData.data.forEach { (key, value) ->
                    val textContent = value.textFieldState.text
                    // Each table cell has its own style map under the cell's key; a missing map
                    // counts as empty, so the cell is skipped.
                    val ssMap = paragraphData.preferences.tabSsMap[key] ?: ConcurrentHashMap()
                    if (textContent.isNotEmpty() && ssMap.isNotEmpty()) {
                        // Cell colours, bold and underline are tallied here, but the returned
                        // black count is not added.
                        countStyledChars(
                            textContent, ssMap, countMap
                        )
                    }
                }
            }
            ParagraphTypeEnums.FrameTitle -> {
                val paragraphData = paragraph as ParagraphDataFrameTitle
                val textContent = paragraphData.data.textFieldState.text
                if (textContent.isEmpty()) return@forEach
                // Frame titles are counted even when their style map is empty, in which case every
                // non-blank character counts as black.
                val blackChars = countStyledChars(
                    textContent, paragraphData.preferences.ssMap, countMap
                )
                countMap[FilterKeyEnums.BLACK_COLOR] = (countMap[FilterKeyEnums.BLACK_COLOR] ?: 0) + blackChars
            }

            else -> {}
        }
    }

    // A new map instance is assigned, so StateFlow collectors see the change.
    model.filterCounts.value = countMap
}

/**
 * Counts colors, bold and underline of the styled characters into [countMap]
 * and returns the number of characters without a color of their own.
 */
private fun countStyledChars(
    textContent: CharSequence,
    ssMap: Map<String, FontSpanStyleProperty>,
    countMap: MutableMap<FilterKeyEnums, Int>
): Int {
    // Example: for "ab c" where only index 0 has a style with fC "a1" and fW "700", RED_COLOR and
    // BOLD each go up by 1. The space is skipped, and 'b' and 'c' make the return value 2.
    var blackChars = 0
    
    // 遍历所有字符，查找有样式的字符
    for (albumSetIndex in 0 until textContent.length) {
        val char = textContent[albumSetIndex]
        // 跳过换行符和空格
        if (char == '\n' || char == ' ') {
            continue
        }
        
        // 检查当前位置是否有样式
        val tag = FontSpanStyleBiz.buildFontTag(albumSetIndex)
        
        // A character without an entry for its tag counts as black, and so does one whose style
        // reports isDefaultColor.
        if (ssMap.containsKey(tag)) {
            ssMap[tag]?.let { styleProperty ->
                if (!styleProperty.isDefaultColor()) {
                    // A null fC becomes an empty string, which matches no case in countColor and
                    // is not counted.
                    countColor(styleProperty.fC ?: "", countMap)
                } else blackChars++
                countBoldAndUnderline(styleProperty, countMap)
            }
        } else {
            blackChars++
        }
    }
    return blackChars
}

/**
 * Only the four listed codes map to a filter key; any other code adds nothing.
 */
private fun countColor(fc: String, countMap: MutableMap<FilterKeyEnums, Int>) {
    when(fc) {
        "a1" -> FilterKeyEnums.RED_COLOR
        "a2" -> FilterKeyEnums.BLUE_COLOR
        "a3" -> FilterKeyEnums.GREEN_COLOR
        "a4" -> FilterKeyEnums.YELLOW_COLOR
        else -> null
    }?.let {
        countMap[it] = (countMap[it] ?: 0) + 1
    }
}

/**
 * Bold and underline are counted on their own, whatever the character's colour.
 */
private fun countBoldAndUnderline(styleProperty: FontSpanStyleProperty, countMap: MutableMap<FilterKeyEnums, Int>) {
    // 700 is the bold font weight
    if (styleProperty.fW == 700.toString()) {
        countMap[FilterKeyEnums.BOLD] = (countMap[FilterKeyEnums.BOLD] ?: 0) + 1
    }
    // The comparison is on strings, so fTD must equal the enum value's toString form.
    if (styleProperty.fTD == BottomEnums.TextDecoration.Underline.pValue.toString()) {
        countMap[FilterKeyEnums.UNDERLINE] = (countMap[FilterKeyEnums.UNDERLINE] ?: 0) + 1
    }
}
