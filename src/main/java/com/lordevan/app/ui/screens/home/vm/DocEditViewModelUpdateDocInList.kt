/*
 * Finds the session doc with the same sn and uid and refreshes it from doc, unless version, update
 * time, words and size all already match; unknown docs are ignored.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.MyDoc

suspend fun DocEditViewModel.updateDocInList(doc: MyDoc) {
    val docs = MySessionInfo.docList
    val index = docs.indexOfFirst { it.sn == doc.sn && it.uid == doc.uid }
    if (index >= 0) {
        val current = docs[index]
        if (current.dataVersion == doc.dataVersion && current.updateTime == doc.updateTime && current.words == doc.words && current.size == doc.size) {
            return
        }
        current.refresh(doc)
    }
}
