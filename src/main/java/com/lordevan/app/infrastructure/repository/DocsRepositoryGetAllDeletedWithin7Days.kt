/*
 * Lists recycle-bin docs for uid from docsDao.findRecycleBin, keeping only those whose parent is
 * not also in the result, so a deleted folder shows without its deleted children.
 */
package com.lordevan.app.infrastructure.repository

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.infrastructure.repository.model.DocsDO

//获取回收站中 7 天内,且uid所有
suspend fun DocsRepository.getAllDeletedWithin7Days(uid: Long, deletedAt: Long): SnapshotStateList<MyDoc> {
    val docsList: List<DocsDO> = docsDao.findRecycleBin(uid, deletedAt)
    if(docsList.isEmpty()) return SnapshotStateList()
    //如果是没有父节点的doc才需要显示,如果有父节点,那么就隐藏
    val docsMap: Map<String, DocsDO> = docsList.associateBy { it.sn  }

    return docsList.fold(SnapshotStateList<MyDoc>()) { acc, docsDO ->
       if(docsMap.containsKey(docsDO.psn).not()) {
           acc.add(DocsConvert.toMyDoc(docsDO))

       }
        acc
    }

}
