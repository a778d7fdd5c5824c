/*
 * Renders a small word-count label: the count sits centered at the bottom of a full-width box, and
 * the unit text is pinned to its bottom-right corner. A null, zero or negative count shows "0" in
 * light gray, while a positive count shows in dark gray. Both texts share one font size, which is
 * smaller on tablets, and one line-height style.
 */
package com.lordevan.app.ui.components.topFunc

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lordevan.app.ApplicationMain

@Composable
fun ShowWords(words: Int?, unit: String? = "字") {
    // Non-positive and null counts become the empty string. For example, words = -3 gives "",
    // which then displays as "0".
    val used = if (words != null && words > 0) "$words" else ""
    val display = if (used.isEmpty()) "0" else used
    // The font size is 8.sp when ApplicationMain.isTablet is true and 10.sp otherwise, and it is
    // applied to both texts.
    val usedPx = if (ApplicationMain.isTablet) 8.sp else 10.sp
    // The color is chosen from used rather than display, so the "0" shown for an empty count is
    // drawn light gray.
    val usedColor = if (used.isEmpty()) Color.LightGray else Color.DarkGray
    // A 14.sp line with Center alignment and Trim.None keeps the line spacing above and below the
    // glyphs, which centers them vertically within the line.
    val usedStyle = TextStyle(
        lineHeight = 14.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None,
        )
    )
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Both texts align to the bottom with the same 2.dp bottom padding, so they share a
        // baseline.
        Text(text = display, modifier = Modifier.Companion.align(Alignment.BottomCenter)
            .padding(bottom = 2.dp), color = usedColor, fontSize = usedPx, textAlign = TextAlign.Center,
            style = usedStyle
        )
        Text(text = " $unit", modifier = Modifier.Companion.align(Alignment.BottomEnd)
            .padding(end = 2.dp, bottom = 2.dp), color = Color.LightGray, fontSize = usedPx, textAlign = TextAlign.Center,
            style = usedStyle
        )
    }
}
