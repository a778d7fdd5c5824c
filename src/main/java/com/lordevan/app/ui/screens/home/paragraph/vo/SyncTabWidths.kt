/*
 * After a short delay, gives each column without a positive width an even share of the available
 * width, then stores the summed widths plus padding as the tab's total width.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import kotlinx.coroutines.delay

// 同步 sheet 列宽并更新容器总宽
internal suspend fun syncTabWidths(
    availableWidth: Float,
    tabTxtWPadding: Int,
    tab: ParagraphDataTab
) {
    // 延迟 50ms 后再同步
    delay(50L)

    val sheetCells = tab.preferences.cws
    // 列间距 = 列数 × (padding + 2)
    val sWPadding = (sheetCells.size * (tabTxtWPadding + 2)).toFloat()
    // 平均列宽 = (父容器总宽 - 列间距 - 固定边距) / 列数
    val avgCellW = (availableWidth - sWPadding -
            12f -
            24f -
            24f
            ) / sheetCells.size

    var totalWidth = 0f
    sheetCells.forEach { cellR ->
        val newCellW = when {
            cellR.width.floatValue > 0f -> cellR.width.floatValue
            else -> avgCellW
        }
        if (cellR.width.floatValue != newCellW) {
            cellR.width.floatValue = newCellW
        }
        totalWidth += (cellR.width.floatValue + tabTxtWPadding + 0f)
    }

    tab.updateTotalWidth(totalWidth)
}
