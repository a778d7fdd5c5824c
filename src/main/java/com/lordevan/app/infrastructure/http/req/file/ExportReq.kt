/*
 * Groups one DocVO, a NodeVO list, a type string and an editType number; every field is required.
 */
package com.lordevan.app.infrastructure.http.req.file

import com.lordevan.app.infrastructure.http.res.doc.DocVO
import com.lordevan.app.infrastructure.http.res.doc.NodeVO

data class ExportReq(
    val type: String,
    val doc: DocVO,
    val editType: Int,
    val nodeList: List<NodeVO>
)
