/*
 * After a short delay, gives each row with no positive height the default height, then sums row
 * heights plus padding into the tab's total height.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.runtime.MutableFloatState
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import kotlinx.coroutines.delay

// 同步 sheet 行高并更新容器总高
internal suspend fun syncTabHeights(
    tab: ParagraphDataTab,
    defaultRowH: MutableFloatState,
    tabTxtHPadding: Int,
) {
    // 延迟 50ms 后再同步
    delay(50L)

    val sheetRows = tab.preferences.rhs
    var totalHeight = 0f
    sheetRows.forEach { rowR ->
        val newRowH = when {
            rowR.height.floatValue > 0f -> rowR.height.floatValue
            else -> defaultRowH.floatValue
        }
        if (rowR.height.floatValue != newRowH) rowR.height.floatValue = newRowH
        // Example: heights 0 and 30, default 20, padding 8 give a first row of 20 and a total of
        // 28 + 38 = 66; no rows give 0.
        totalHeight += (rowR.height.floatValue + tabTxtHPadding + 0f)
    }
    tab.updateTotalHeight(totalHeight)
}
