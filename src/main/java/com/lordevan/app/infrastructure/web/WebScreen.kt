package com.lordevan.app.infrastructure.web

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Column content that draws nothing.
internal val emptyColumnContent: @Composable ColumnScope.() -> Unit = {}
