/*
 * Holds a node's editable display preferences in thread-safe maps and Compose state lists, and
 * converts them to and from the stored NodePreferences model. The companion's
 * toNodePreferences(data) starts from defaults and overwrites only the fields that are non-null in
 * the stored model. The instance toNodePreferences() goes the other way, writing only non-default
 * fields and dropping span or paragraph styles whose hasV() is false. copyFrom gives a new DTO its
 * own top-level maps and lists.
 */
package com.lordevan.app.ui.screens.home.paragraph.dto

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.infrastructure.repository.domain.NodePreferences
import com.lordevan.app.infrastructure.repository.domain.ParagraphStyleProperty
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import java.util.concurrent.ConcurrentHashMap

data class PreferencesDTO(
    var color: String = "",
    var words: Long = 0L,
    var ssMap: ConcurrentHashMap<String, FontSpanStyleProperty> = ConcurrentHashMap(),
    var ps: ParagraphStylePropertyDTO = ParagraphStylePropertyDTO(),
    var title: String = "",
    var style: BottomEnums.FrameTitle = BottomEnums.FrameTitle.FrameTitleRed,
    var tabSsMap: ConcurrentHashMap<String, ConcurrentHashMap<String, FontSpanStyleProperty>> = ConcurrentHashMap(),
    var tabPsMap: ConcurrentHashMap<String, ParagraphStylePropertyDTO> = ConcurrentHashMap(),
    var cws: SnapshotStateList<TabC> = SnapshotStateList(),
    var rhs: SnapshotStateList<TabR> = SnapshotStateList()
) {
    companion object {
        /**
         * The map copies copy entries, not values, so the inner per-tab maps of tabSsMap and the
         * FontSpanStyleProperty values stay shared with the source.
         */
        fun copyFrom(dto: PreferencesDTO): PreferencesDTO {
            return PreferencesDTO(
                color = dto.color,
                words = dto.words,
                ssMap = ConcurrentHashMap(dto.ssMap),
                ps = ParagraphStylePropertyDTO.copyFrom(dto.ps),
                title = dto.title,
                style = dto.style,
                tabSsMap = ConcurrentHashMap(dto.tabSsMap),
                tabPsMap = ConcurrentHashMap(dto.tabPsMap),
                cws = dto.cws.toMutableStateList(),
                rhs = dto.rhs.toMutableStateList(),
            )
        }
        /**
         * Builds a DTO from the stored model; a null field keeps the default from
         * PreferencesDTO().
         */
        fun toNodePreferences(data: NodePreferences): PreferencesDTO {
            val dto = PreferencesDTO()
            data.color?.let { dto.color = it }
            data.words?.let { dto.words = it }
            // A new map is allocated, so later edits to the DTO do not reach the model's map.
            data.ssMap?.let { ssMap ->
                dto.ssMap = ConcurrentHashMap()
                dto.ssMap.putAll(ssMap)
            }
            data.ps?.let { dto.ps =
                ParagraphStylePropertyDTO.toParagraphStyleProperty(it) }
            data.title?.let { dto.title = it }
            data.style?.let { dto.style = it }
            data.tabSsMap?.let { tabSsMap ->
                dto.tabSsMap = ConcurrentHashMap()
                // Each tab's spans go into their own ConcurrentHashMap, so the DTO's nested maps
                // are all concurrent and separate from the model's.
                for ((key, ssMapCollection) in tabSsMap) {
                    dto.tabSsMap[key] = ConcurrentHashMap()
                    dto.tabSsMap[key]?.putAll(ssMapCollection)
                }
            }
            data.tabPsMap?.let { tabPsMap ->
                dto.tabPsMap = ConcurrentHashMap()
                for ((key, ssMapCollection) in tabPsMap) {
                    dto.tabPsMap[key] =
                        ParagraphStylePropertyDTO.toParagraphStyleProperty(ssMapCollection)
                }
            }
            // Each serialized entry is parsed by TabC.parseSerializable, and the result is wrapped
            // in a state list that Compose can observe.
            data.cws?.let { cws ->
                dto.cws = cws
                    .map { TabC.parseSerializable(it) }
                    .toMutableStateList()
            }
            data.rhs?.let { rhs ->
                dto.rhs = rhs
                    .map { TabR.parseSerializable(it) }
                    .toMutableStateList()
            }
            return dto
        }
    }

    // Only values that differ from the defaults are written.
    fun toNodePreferences(): NodePreferences {
        val module = NodePreferences()
        if (color != "") module.color = color
        if (words != 0L) module.words = words
        if (ssMap.isNotEmpty()) {
            // Spans without a value are dropped, but if every span is dropped, an empty map is
            // still written, because emptiness is checked before filtering.
            val ssMapP = ssMap
                .filter { it.value.hasV() }
                .toMap()
            module.ssMap = ssMapP
        }
        // Written only when ps differs from a freshly constructed instance and also reports a
        // value through hasV().
        if (ps != ParagraphStylePropertyDTO() && ps.hasV())
            module.ps = ps.toParagraphStyleProperty()
        if (title != "") module.title = title
        if (style != BottomEnums.FrameTitle.FrameTitleRed) module.style = style
        // A tab whose spans all lack values is left out entirely; for example, {t1: {a: empty},
        // t2: {b: set}} becomes {t2: {b}}.
        if (tabSsMap.isNotEmpty()) module.tabSsMap = tabSsMap.entries.asSequence().mapNotNull { it.toVisibleSpanPair() }.toMap()
        // Tabs whose paragraph style has no value are filtered out before conversion.
        if (tabPsMap.isNotEmpty()) module.tabPsMap = tabPsMap
            .entries
            .asSequence()
            .filter { it.hasParagraphValue() }
            .map { it.toParagraphStylePair() }
            .toMap()
        // An empty list leaves the field unset in the model, so reading it back yields an empty
        // list again.
        if (cws.isNotEmpty()) {
            module.cws = cws.map { it.genSerializable() }
        }
        if (rhs.isNotEmpty()) {
            module.rhs = rhs.map { it.genSerializable() }
        }
        return module
    }

    /**
     * Returns null when no span has a value, which makes mapNotNull drop the whole tab.
     */
    private fun Map.Entry<String, Map<String, FontSpanStyleProperty>>.toVisibleSpanPair(): Pair<String, Map<String, FontSpanStyleProperty>>? {
        val visibleSpans = value.filter { it.value.hasV() }.toMap()
        return if (visibleSpans.isEmpty()) {
            null
        } else {
            key to visibleSpans
        }
    }

    private fun Map.Entry<String, ParagraphStylePropertyDTO>.hasParagraphValue(): Boolean {
        return value.hasV()
    }

    private fun Map.Entry<String, ParagraphStylePropertyDTO>.toParagraphStylePair(): Pair<String, ParagraphStyleProperty> {
        return key to value.toParagraphStyleProperty()
    }
}
