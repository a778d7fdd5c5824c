package com.lordevan.app.ui.screens.home.helper.undo

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData

/**
 * Both paragraph states default to null, so readers must handle either one being absent.
 */
class OperateSnapshot(
    val operateType: OperateType,
    val index: Int,
    val beforeData: ParagraphData<*>? = null,
    val afterData: ParagraphData<*>? = null
)
