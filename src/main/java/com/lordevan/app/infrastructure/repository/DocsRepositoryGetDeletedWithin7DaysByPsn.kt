/*
 * Lists recycle-bin docs matching uid, psnContent and deletedAt via docsDao.findDeletedByPsn,
 * converted to MyDoc.
 */
package com.lordevan.app.infrastructure.repository

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.infrastructure.repository.domain.MyDoc

//获取回收站中在 7 天内,且对应的psn_content可以匹配的
suspend fun DocsRepository.getDeletedWithin7DaysByPsn(uid: Long, deletedAt: Long, psnContent: String): SnapshotStateList<MyDoc> {
    val docsList = docsDao.findDeletedByPsn(uid, psnContent, deletedAt)
    if(docsList.isEmpty()) return SnapshotStateList()
    // Every returned row is converted, in query order, with no parent filtering.
    return docsList.fold(SnapshotStateList<MyDoc>()) { acc, docsDO ->
        acc.add(DocsConvert.toMyDoc(docsDO))
        acc
    }

}
