/*
 * Turns one search result into a click handler that opens the edit route with the document's sn as
 * docId and an empty nodeId.
 */
package com.lordevan.app.ui.components.search

import com.lordevan.app.ApplicationMain
import com.lordevan.app.infrastructure.repository.model.DocsDO
import com.lordevan.app.infrastructure.repository.model.NodesDO

class GoToDocAction(val pair: Pair<DocsDO, List<NodesDO>>) : () -> Unit {
    override fun invoke() {
        ApplicationMain.navController.navigate("HOME/EDIT?docId=${pair.first.sn}&nodeId=")
    }
}
