/*
 * Runs syncOneDoc for one document in a new coroutine of the given scope and returns its Job for
 * joining or cancelling.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.repository.domain.MyDoc
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun DocEditViewModel.launchSyncOneDoc(
    scope: CoroutineScope,
    docId: String,
    doc: MyDoc,
    syncId: Long
): Job {
    return scope.launch {
        syncOneDoc(docId, syncId, doc)
    }
}
