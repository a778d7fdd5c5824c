/*
 * A tap modifier that ignores presses arriving within debounceMillis of the last accepted press
 * and fires only on a normal release.
 */
package com.lordevan.app.common.extend

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput

/**
 * @description: 防抖点击
 **/
fun Modifier.clickableWithDebounce(
    debounceMillis: Long = 500L,
    onClick: ((Offset) -> Unit)? = null
): Modifier = this
    .pointerInput(debounceMillis, onClick) {
        // Starts at zero, so the first press always passes. A change to either pointerInput key
        // restarts the block and resets this value.
        var lastClickTime = 0L
        detectTapGestures(onPress = { offset ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > debounceMillis) {
                // The time is recorded at press, before the release is known, so even a cancelled
                // press starts a new window. With 500 ms, a press at t blocks one at t+300 but not
                // one at t+600.
                lastClickTime = currentTime
                // 仅在手指正常抬起时触发点击
                if (tryAwaitRelease()) {
                    onClick?.invoke(offset)
                }
            }
        })
    }
