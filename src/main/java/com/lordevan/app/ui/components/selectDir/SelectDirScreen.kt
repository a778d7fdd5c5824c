package com.lordevan.app.ui.components.selectDir

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun selectDirTitle() {
    // Colour and size are set explicitly, so this title ignores the surrounding theme.
    Text(
        text = "选择文件夹",
        color = Color(0xFF263238),
        fontSize = 16.sp,
        fontWeight = FontWeight.冯,
    )
}
