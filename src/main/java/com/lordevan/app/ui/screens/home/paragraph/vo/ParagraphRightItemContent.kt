/*
 * Builds one data row of the table's right area in a lazy list. It reads the row's TabR by index,
 * lays out a full-width row whose height is at least the row height plus spacing, and hands the
 * cells to TableCellContent. Most constructor fields are only forwarded there, together with this
 * LazyItemScope and the row index.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TabR
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 表格右侧数据区的单行内容。
 */
class ParagraphRightItemContent(
    private val list: SnapshotStateList<TabR>,
    private val spacing: Int,
    private val tab: ParagraphDataTab,
    private val model: DocEditViewModel,
    private val scope: CoroutineScope,
    private val padding: Int,
    private val focusState: State<FocusRequester?>,
    private val editTypeState: State<EditTypeEnums>,
    private val textStyle: TextStyle,
    private val layoutState: State<*>,
    private val lineHeight: Float,
    private val state: MutableFloatState
) {
    /**
     * @param index 当前循环项在数据列表中的索引。
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within list, otherwise the read throws.
        val r = list[index]
        // Minimum height is row height plus spacing, e.g. 40 + 8 = 48 dp. The left header uses the
        // same sum, so the row numbers stay in line with their rows.
        val h = r.height.floatValue + spacing
        // heightIn lets the row grow past h when a cell's content is taller, and Top alignment
        // keeps cells of unequal height aligned at their tops.
        NoInLineRow(
            Modifier.heightIn(min = h.dp).fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            randomBackground = false,
        ) {
            // A new TableCellContent is built on each recomposition and invoked at once with ();
            // it keeps no state of its own, because the cell state lives in the remember calls
            // inside its invoke.
            TableCellContent(
                tab, r, model, spacing, scope, padding, this@invoke, focusState, editTypeState,
                textStyle, layoutState, index, lineHeight, state
            )()
        }
    }
}
