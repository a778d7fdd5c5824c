/*
 * Holds a node's display preferences: color, word count, span and paragraph styles, title, display
 * form, and the maps and lists it keeps per string key.
 */
package com.lordevan.app.infrastructure.repository.domain

import com.lordevan.app.ui.screens.home.enums.BottomEnums

/**
 * Every property is nullable and defaults to null, so an instance can be built empty and filled in
 * later through its setters.
 */
data class NodePreferences(
    var color: String? = null,      // 颜色
    var words: Long? = null,      // 字数
    var ssMap: Map<String, FontSpanStyleProperty>? = null, // 字体列表
    var ps: ParagraphStyleProperty? = null, //当前的段落样式
    var psList: List<ParagraphStyleProperty>? = null, // 段落样式列表
    var title: String? = null, // 标题
    var style: BottomEnums.FrameTitle? = null, //展示形式
    var tabSsMap: Map<String, Map<String, FontSpanStyleProperty>>? = null,
    var tabPsMap: Map<String, ParagraphStyleProperty>? = null,
    var cws: List<String>? = null,
    var rhs: List<String>? = null,
)
