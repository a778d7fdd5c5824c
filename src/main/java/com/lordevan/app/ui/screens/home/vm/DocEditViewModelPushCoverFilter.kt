/*
 * Scans the session's recent paragraphs in order for the first span whose color, background,
 * weight or decoration is among the active cover filters. When found, it hands that paragraph, its
 * position in the list and the span's number to applyCoverFilter on the main dispatcher. Text
 * paragraphs are checked span by span in numeric key order. Frame titles and tabs match on any
 * span. A first match in a non-text paragraph still ends the scan, but nothing is applied.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 全局 cover filter
 */
suspend fun DocEditViewModel.runPushCoverFilter() {
    // With no filters nothing can match, so the scan is skipped entirely.
    val filters: Set<String> = coverFiltersState.value
    if (filters.isEmpty()) {
        return
    }
    val paragraphs = MySessionInfo.recentDocs
    if (paragraphs.isEmpty()) {
        return
    }
    // Until a match is found, index stays -1, spanIndex stays 0 and target stays null; the type
    // check after the loop treats null as no match.
    var index: Int = -1
    var target: ParagraphData<*>? = null
    var spanIndex: Int = 0
    outer@ for (i in 0..<paragraphs.size) {
        val paragraph: ParagraphData<*> = paragraphs[i]
        when (paragraph) {
            is ParagraphDataText -> {
                if (paragraph.data.textFieldState.text.isEmpty()) {
                    continue
                }
                if (paragraph.preferences.ssMap.isEmpty()) {
                    continue
                }
                // Keys are ordered by their number, so f_2 comes before f_10, which a plain string
                // sort would put first; a key that is not a number once f_ is removed makes toInt
                // throw.
                val sortKeys = paragraph.preferences.ssMap.keys.sortedBy { key -> key.replace("f_", "").toInt() }
                for (key in sortKeys) {
                    val fs = paragraph.preferences.ssMap[key] ?: continue
                    // Spans without a value are passed over before the filter test.
                    if (!fs.hasV()) {
                        continue
                    }
                    if (rsIncludeAny(fs).not()) {
                        continue
                    }
                    index = i
                    target = paragraph
                    // The span number comes from the matching key itself, e.g. f_7 gives 7.
                    spanIndex = key.replace("f_", "").toInt()
                    break@outer
                }
            }

            is ParagraphDataFrameTitle -> {
                if (paragraph.data.textFieldState.text.isEmpty()) {
                    continue
                }
                if (paragraph.preferences.ssMap.isEmpty()) {
                    continue
                }
                for (property in paragraph.preferences.ssMap.values) {
                    if (rsIncludeAny(property).not()) {
                        continue
                    }
                    index = i
                    target = paragraph
                    // The reported span is the lowest-numbered key in the map, not necessarily the
                    // one that matched, e.g. a match in f_4 with keys f_1 and f_4 gives 1.
                    minSpanKey(paragraph.preferences.ssMap.keys)?.let { key ->
                        spanIndex = key.replace("f_", "").toInt()
                    }
                    break@outer
                }
            }

            is ParagraphDataTab -> {
                if (paragraph.preferences.tabSsMap.isEmpty()) {
                    continue
                }
                val tabMaps = paragraph.preferences.tabSsMap.values
                for (spanMap in tabMaps) {
                    val properties = spanMap.values
                    for (property in properties) {
                        if (rsIncludeAny(property).not()) {
                            continue
                        }
                        index = i
                        target = paragraph
                        minSpanKey(paragraph.preferences.ssMap.keys)?.let { key ->
                            spanIndex = key.replace("f_", "").toInt()
                        }
                        break@outer
                    }
                    if (index >= 0) {
                        break
                    }
                }
            }
        }
    }
    // This also smart-casts target, so only a text paragraph match continues; null or any other
    // kind returns here.
    if (target !is ParagraphDataText) {
        return
    }
    // The filter is applied on the main dispatcher, while the scan runs on the caller's context.
    withContext(Dispatchers.Main) {
        applyCoverFilter(target, this@runPushCoverFilter, index, spanIndex)
    }
}

/**
 * Whether any of the span's color, background, weight or decoration is in the current cover filters.
 */
private fun DocEditViewModel.rsIncludeAny(fs: FontSpanStyleProperty): Boolean =
    coverFiltersState.value.contains(fs.fC ?: "") ||
        coverFiltersState.value.contains(fs.fBgC ?: "") ||
        coverFiltersState.value.contains(fs.fW ?: "") ||
        coverFiltersState.value.contains(fs.fTD ?: "")

/**
 * The "f_<n>" key with the smallest number, ignoring keys that are not numbered.
 */
private fun minSpanKey(keys: Collection<String>): String? =
    keys.mapNotNull { key -> key.replace("f_", "").toIntOrNull()?.let { Pair(key, it) } }
        .minByOrNull { it.second }
        ?.first
