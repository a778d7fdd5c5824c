/*
 * Draws one underlined line of medium-label text in the theme's onSurfaceVariant colour, pushed to
 * the end of a row and centred vertically; it takes no click handler of its own.
 */
package com.lordevan.app.ui.components.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration

@Composable
fun ProblemLink(
    modifier: Modifier
) {
    // The caller's modifier goes on the row, not the text, so sizing and any click handling act on
    // the whole row.
    NoInLineRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
         verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "单网0卢000汉000朱种单子生成",
            style = MaterialTheme.typography.labelMedium.copy(textDecoration = TextDecoration.Underline),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
