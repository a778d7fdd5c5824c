/*
 * Draws one search result. A header row shows the document title and a forward button that
 * navigates through GoToDocAction. Below it comes one gray snippet per matched node, then a
 * divider unless the result is the last in the current state list.
 */
package com.lordevan.app.ui.components.search

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowForward
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lordevan.app.infrastructure.repository.model.DocsDO
import com.lordevan.app.infrastructure.repository.model.NodesDO

@Composable
fun SearchResultRow(pair: Pair<DocsDO, List<NodesDO>>, index: Int, listState: State<List<Pair<DocsDO, List<NodesDO>>>>) {
    Row(modifier = Modifier.fillMaxWidth().height(32.dp)) {
        // A null title shows as an empty string. A 20-character title shows its first 15
        // characters plus "...", while a title of exactly 15 characters stays whole.
        val summary = pair.first.title ?: ""
        // Long titles are cut to 15 characters
        Text(text = "📄 " + (if (summary.length > 15) summary.take(15) + "..." else summary), modifier = Modifier.weight(1f), fontSize = 16.sp, fontWeight = FontWeight.ExtraBold)
        // GoToDocAction is itself the () -> Unit passed as onClick, and a new one is built from
        // this pair on each composition.
        IconButton(onClick = GoToDocAction(pair), modifier = Modifier.size(32.dp)) {
            Icon(
                imageVector = Icons.AutoMirrored.Outlined.ArrowForward,
                contentDescription = "前 往",
                modifier = Modifier.size(20.dp)
            )
        }
    }
    // Each matched node gets its own line of text, capped at two lines with an ellipsis. A null
    // content shows as empty, and an empty node list shows no snippets at all.
    for (nodesDO in pair.second) {
        Text(text = nodesDO.content ?: "", modifier = Modifier.fillMaxWidth().padding(start = 48.dp, top = 4.dp, end = 16.dp, bottom = 8.dp), color = Color.Gray, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
    // This compares against the size of the live state list, not the list the row was taken from.
    // With 3 results, indices 0 and 1 get a divider and index 2 does not.
    if (index < listState.value.size - 1) {
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp, color = Color.LightGray)
    }
}
