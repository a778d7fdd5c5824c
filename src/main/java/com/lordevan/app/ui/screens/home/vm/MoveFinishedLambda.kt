/*
 * Stores a new top value for the document dropped at index id, keeping top values descending along
 * the list. The first slot takes the current time offset, the last slot takes 10000 below its
 * predecessor, and a middle slot takes its neighbours' midpoint.
 */
package com.lordevan.app.ui.screens.home.vm

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.lordevan.app.ApplicationMain
import com.lordevan.app.infrastructure.repository.domain.MyDoc

/**
 * 完成文档拖拽移动操作，根据相邻文档的置顶序号计算新的置顶顺序号并更新到数据库
 *
 * @param docs 需要重新排序的文档列表
 * @param id 被移动文档在列表中的位置
 */
suspend fun HomeMainViewModel.moveFinishedLambda(docs: SnapshotStateList<MyDoc>, id: Int) {
    val doc = docs[id]
    if (id == 0) {
        val maxId = System.currentTimeMillis() - ApplicationMain.getUserCreateTime()
        docsRepository.updateTopNo(doc.uid, doc.sn, maxId)
        return
    }
    val prev = docs[id - 1]
    if (id == docs.size - 1) {
        docsRepository.updateTopNo(doc.uid, doc.sn, prev.top - 10000L)
        return
    }

    val next = docs[id + 1]
    val newIndex = (prev.top - next.top) / 2L + next.top

    // For example, neighbours 5000 and 1000 give 3000. Neighbours 1001 and 1000 give 1000, which
    // fails the strict check, so every document is renumbered.
    if (newIndex < prev.top && newIndex > next.top) {
        docsRepository.updateTopNo(doc.uid, doc.sn, newIndex)
        return
    }

    // 无法插入到相邻文档之间时，从列表末尾开始重新编排全部置顶序号
    val maxId = System.currentTimeMillis() - ApplicationMain.getUserCreateTime()
    // Reversing the list gives the last document maxId and each earlier one 1000 more.
    docs.reversed().forEachIndexed { i, doc ->
        docsRepository.updateTopNo(doc.uid, doc.sn, maxId + i * 1000)
    }
}
