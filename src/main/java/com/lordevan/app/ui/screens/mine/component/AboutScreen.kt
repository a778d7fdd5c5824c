package com.lordevan.app.ui.screens.mine.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.lordevan.app.ui.components.common.NoInLineColumn

@Composable
fun AboutScreen() {
    // Fills the screen on a light grey background; statusBarsPadding keeps content below the
    // status bar.
    NoInLineColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
            .statusBarsPadding()
    ) {

    }
}
