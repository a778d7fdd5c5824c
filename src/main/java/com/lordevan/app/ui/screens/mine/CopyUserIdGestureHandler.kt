/*
 * Pointer-input handler that runs Compose tap detection in its pointer scope. On each long press
 * it builds a CopyPhoneAction from the scope, user id and clipboard and invokes it with the press
 * position.
 */
package com.lordevan.app.ui.screens.mine

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.Clipboard

import kotlinx.coroutines.CoroutineScope

class CopyUserIdGestureHandler(
    private val coroutineScope: CoroutineScope,
    private val userId: Long,
    private val clipboard: Clipboard
) : PointerInputEventHandler {

    override suspend operator fun PointerInputScope.invoke() {
        detectTapGestures(onLongPress = { CopyPhoneAction(coroutineScope, userId, clipboard).invoke(it) })
    }
}
