/*
 * Switches the struct screen to a chosen expansion level. It clears the loading flag, records the
 * level, then recomputes document positions for the screen height minus dpToPxCache.
 */
package com.lordevan.app.ui.screens.struct

import androidx.compose.ui.text.TextMeasurer
import com.lordevan.app.ui.screens.struct.vm.StructViewModel

internal class ResetDocsTask(
    private val viewModel: StructViewModel,
    private val level: Int,
    private val screenHeightPx: Float,
    private val dpToPxCache: Float,
    private val screenWidthPx: Float,
    private val textMeasurer: TextMeasurer
) {

    suspend fun run() {
        viewModel.setLoading(false)

        // 切换选中的级别
        viewModel.setExpandedLevel(level)

        // 重置页面
        viewModel.resetDocsPosition(
            screenHeightPx - dpToPxCache,
            screenWidthPx,
            textMeasurer
        )
    }

}
