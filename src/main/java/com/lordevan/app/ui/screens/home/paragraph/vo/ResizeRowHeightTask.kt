/*
 * Recomputes a row's height for an image cell from the column width. The image's original
 * height-to-width ratio times the column width gives the cell height. The row height is then
 * raised or lowered to match, the tab totals are updated, and the before and after states are
 * recorded.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TabC
import com.lordevan.app.ui.screens.home.paragraph.dto.TabR
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

internal class ResizeRowHeightTask(
    private val dto: TextOrImgDTO,
    private val c: TabC,
    private val r: TabR,
    private val tab: ParagraphDataTab,
    private val model: DocEditViewModel
) {
    fun run() {
        // Cells whose image sn is empty are skipped.
        if (dto.img.value.sn.isNotEmpty()) {
            val hwRatio = dto.img.value.oh.toFloat() / dto.img.value.ow.toFloat()

            // For example, an image 400 wide and 300 high gives a ratio of 0.75, so a 200-wide
            // column gives a height of 150.
            val newRh = c.width.floatValue * hwRatio

            if (newRh != r.height.floatValue) {
                // 刷新str高度
                dto.rH = newRh
                val before = tab.resolveParagraph()
                if (newRh > r.height.floatValue) {
                    //  刷新行的最大高度
                    r.height.floatValue = newRh
                    tab.updateTotalHeight2()
                    tab.updateTotalWidth2()
                } else if (newRh < r.height.floatValue) {
                    // When shrinking, another cell in the row may still be taller, so the row
                    // drops only to the tallest height the tab reports for row y.
                    val maxHOfRow = tab.getMaxHOfRow(r.y)
                    if (r.height.floatValue != maxHOfRow) {
                        //  刷新行的最大高度
                        r.height.floatValue = maxHOfRow
                        tab.updateTotalHeight2()
                        tab.updateTotalWidth2()
                    }
                }

                // The record is made even when the row height is left unchanged, because dto.rH
                // still changed.
                val after = tab.resolveParagraph()
                model.recordUpdate(before, after)
            }

        }
    }
}
