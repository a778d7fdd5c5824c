package com.lordevan.app.infrastructure.repository.domain

/**
 * 段落样式
 */
data class ParagraphStyleProperty(
    var hn: String? = null,     // 标题名称
    var hnT: Int? = null,
    var ali: String? = null,    // 段落位置
    var olUl: String? = null, // 列表类型 OL/UL
    var ulV: String? = null, // 项目符号
    var tI: Int? = null, // 段落缩进
    var start: Int? = null,
    var end: Int? = null,
    var lineNo: Int? = null,

    var no: Int? = null, // 标题序号
    var language: String? = null, // 语言
)
