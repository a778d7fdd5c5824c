/*
 * Supplies a reusable composable lambda that emits no UI content.
 */
package com.lordevan.app.ui.components.common

import androidx.compose.runtime.Composable

internal val comTopEmptyContent: @Composable () -> Unit = {}
