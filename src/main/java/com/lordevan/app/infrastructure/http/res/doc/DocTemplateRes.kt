/*
 * Data class joining template fields with one DocVO and a NodeVO list; equality compares all seven
 * fields.
 */
package com.lordevan.app.infrastructure.http.res.doc

data class DocTemplateRes(
    val id: String,
    val templateId: String,
    val name: String,
    val cover: String,
    val no: Int,
    val doc: DocVO,
    val nodes: List<NodeVO>
)
