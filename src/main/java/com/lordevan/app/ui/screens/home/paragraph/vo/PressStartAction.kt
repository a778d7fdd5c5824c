/*
 * Returns an onPress callback that sets the state to true when a press begins; nothing here sets
 * it back.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal fun pressStartAction(
    state: MutableState<Boolean>,
): suspend PressGestureScope.(Offset) -> Unit = { state.value = true }
