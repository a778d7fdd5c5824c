/*
 * Saves a document through saveInternal, then schedules a sync of that doc only while a network is
 * available. Collaborative docs are always scheduled; other docs are scheduled only occasionally.
 * Any error from scheduling is caught and dropped, so it never reaches the caller.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.extend.isNetworkAvailable
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import kotlin.random.Random

suspend fun DocEditViewModel.save(
    text: String,
    doc: MyDoc,
    paragraphs: List<ParagraphData<*>>,
    firstKeys: HashSet<String>,
    secondKeys: HashSet<String>,
    thirdKeys: HashSet<String>,
    extraText: String,
) {
    saveInternal(text, doc, paragraphs, firstKeys, secondKeys, thirdKeys, extraText)
    // The save runs first, whether or not the network is available.
    if (isNetworkAvailable(ApplicationMain.getContext())) {
        // A value of 1 means collaborative; Random.nextInt(16) returns 0 to 15, so other docs sync
        // on about one save in sixteen.
        if (doc.collaboration == 1) {
            try {
                scheduleSyncOneDoc(doc)
            } catch (e: Throwable) {
                // sync failures are ignored here
            }
        } else if (Random.nextInt(16) == 6) {
            // non-collaborative docs are synced only occasionally
            try {
                scheduleSyncOneDoc(doc)
            } catch (e: Throwable) {
                // sync failures are ignored here
            }
        }
    }
}
