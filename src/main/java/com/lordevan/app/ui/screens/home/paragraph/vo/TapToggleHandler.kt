/*
 * Pointer handler that sets toggleState to true on every detected tap and never sets it back to
 * false.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class TapToggleHandler(
    private val toggleState: MutableState<Boolean>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Runs as onTap, after the press is released.
        detectTapGestures {
            toggleState.value = true
        }
    }

}
