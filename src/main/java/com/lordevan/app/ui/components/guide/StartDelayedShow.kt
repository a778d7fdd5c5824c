/*
 * When mIsEnabled is true, starts showAfterDelay in the given scope, so visibility turns true
 * about a second later.
 */
package com.lordevan.app.ui.components.guide

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun startDelayedShow(
    isEnabled: CoroutineScope,
    mIsEnabled: State<Boolean>,
    mIsVisible: MutableState<Boolean>
) {
    if (mIsEnabled.value) {
        // launch does not wait, so this function returns before the one-second delay ends.
        isEnabled.launch(Dispatchers.Default) {
            showAfterDelay(mIsVisible)
        }
    }
}
