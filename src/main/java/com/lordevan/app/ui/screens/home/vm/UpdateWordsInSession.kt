/*
 * Copies a new word count into the document object and into its matching session docList entry.
 * needRefresh is called on each only when its count actually changed.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.MyDoc

/**
 * 更新字数：文档自身内存及会话文档列表中的同一文档
 */
fun updateWordsInSession(doc: MyDoc, words: Int) {

    // 本地：更新自身内存
    if(doc.words != words) {
        doc.words = words
        doc.needRefresh()
    }

    // 本地：更新会话文档列表内存
    if(MySessionInfo.docList.isNotEmpty()) {
        // Entries match on both sn and uid; only the first match is updated, and nothing when none
        // matches.
        val index = MySessionInfo.docList.indexOfFirst { item -> doc.sn == item.sn && doc.uid == item.uid }
        if (index >= 0) {
            if(MySessionInfo.docList[index].words != doc.words) {
                MySessionInfo.docList[index].words = doc.words
                MySessionInfo.docList[index].needRefresh()

            }
        }
    }

}
