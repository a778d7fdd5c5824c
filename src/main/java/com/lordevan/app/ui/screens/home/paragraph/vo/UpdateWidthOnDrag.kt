/*
 * Applies one horizontal drag step to a column width within 50 to 300, refreshes the paragraph
 * total when the width moved, and records the step with the view model.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.ui.geometry.Offset
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TabC
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import kotlin.ranges.coerceIn

@JvmName("UpdateWidthOnDrag") // unmangled for TableParagraphPointerHandler (Java)
internal fun UpdateWidthOnDrag(
    tab: TabC,
    change: Offset,
    paragraph: ParagraphDataTab,
    viewModel: DocEditViewModel,
) {
    val oldWidth = tab.width.floatValue
    ApplicationMain.navController
    // Example: width 280 plus a converted delta of 40 gives 320, clamped to 300; width 60 with -30
    // gives 50.
    val newWidth =
        (oldWidth + ApplicationMain.pxToDp(change.x)).coerceIn(50f, 300f)
    val oldP1 = paragraph.resolveParagraph()
    // At a bound, e.g. 300 and dragging right, nothing is written, yet a record is still made.
    if (tab.width.floatValue != newWidth) {
        tab.width.floatValue = newWidth
        paragraph.updateTotalWidth2()
    }
    // Recorded after the change, so undo goes back to the width before this step.
    viewModel.recordUpdate(
        oldNode = oldP1,
        newNode = paragraph.resolveParagraph(),
    )
}
