/*
 * Holds an integer index with an optional Compose span style, defaulting to zero and null.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.ui.text.SpanStyle

data class CompiledSpan(
    val index: Int = 0,
    val style: SpanStyle? = null,
)
