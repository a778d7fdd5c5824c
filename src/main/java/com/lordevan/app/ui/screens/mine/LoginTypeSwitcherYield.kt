/*
 * Yields the coroutine once, then passes targetType to onTypeChange.
 */
package com.lordevan.app.ui.screens.mine

import kotlinx.coroutines.yield

internal suspend fun loginTypeSwitcherYield(
    onTypeChange: (Int) -> Unit,
    targetType: Int
) {
    yield()

    onTypeChange(targetType)

}
