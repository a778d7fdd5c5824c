/*
 * Wraps tap detection so each press sets the given state to true through pressStartAction, at the
 * start of the press and before release.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler

internal fun PressToggleHandler(
    state: MutableState<Boolean>,
): PointerInputEventHandler = PointerInputEventHandler {
    detectTapGestures(
        onPress = pressStartAction(state)
    )
}
