/*
 * Callback that always sets toggleState to false, whatever its current value.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.runtime.MutableState

class ToggleOff(private val toggleState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        toggleState.value = false
    }
}
