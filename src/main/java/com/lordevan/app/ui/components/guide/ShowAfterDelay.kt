/*
 * Suspends for one second, then sets the given visibility state to true.
 */
package com.lordevan.app.ui.components.guide

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

internal suspend fun showAfterDelay(mIsVisible: MutableState<Boolean>) {
    delay(1000) // 延时1秒
    mIsVisible.value = true
}
