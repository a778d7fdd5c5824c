/*
 * Records one undo or redo step: the operation type, an index, and optional paragraph data from
 * before and after the change.
 */
package com.lordevan.app.ui.screens.home.helper.undo

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData

class OperateSnapshot(
    @JvmField val operateType: OperateType,
    @JvmField val index: Int,
    @JvmField val beforeData: ParagraphData<*>? = null,
    @JvmField val afterData: ParagraphData<*>? = null
)
