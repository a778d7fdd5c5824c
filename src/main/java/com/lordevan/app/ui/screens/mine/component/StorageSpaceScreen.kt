package com.lordevan.app.ui.screens.mine.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.confirmButton() {
    // This matches submitButton() except for FontWeight.Black in place of Medium. It is likewise
    // callable only in a RowScope.
    Text(
        text = "确定",
        fontSize = 16.sp,
        fontWeight = FontWeight.Black,
        letterSpacing = 2.sp
    )
}
