/*
 * Renders the search result at a given index inside a full-width column padded by 16dp, delegating
 * the content to SearchResultRow.
 */
package com.lordevan.app.ui.components.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lordevan.app.infrastructure.repository.model.DocsDO
import com.lordevan.app.infrastructure.repository.model.NodesDO
import com.lordevan.app.ui.components.common.NoInLineColumn

@Composable
fun SearchItemContent(listState: List<Pair<DocsDO, List<NodesDO>>>, resultsState: State<List<Pair<DocsDO, List<NodesDO>>>>, index: Int) {
    // listState is indexed directly, so index must lie within its bounds. resultsState is passed
    // along only so the row can tell whether it is the last one and skip its divider.
    var pair = listState[index]
    NoInLineColumn(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)) {
        SearchResultRow(pair, index, resultsState)
    }
}
