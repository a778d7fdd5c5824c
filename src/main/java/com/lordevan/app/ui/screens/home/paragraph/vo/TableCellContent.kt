/*
 * Composes one cell for each column entry in tab.preferences.cws. A cell is as wide as its column
 * width plus spacing and at least as tall as the row height plus spacing. Each cell's TextOrImgDTO
 * is found in tab.data under a key built from the column x and row y, or created and stored there
 * if absent. Its rH is kept equal to the row height when it is first remembered and on every size
 * change. A tap marks the table focused and requests the cell's FocusRequester. The layout
 * callback gets the shared line height converted from dp to px.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.lordevan.app.ApplicationMain
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TabR
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 表格单元格内容组装与交互集中处理器。
 *
 * 按列渲染表格一行中的各个单元格，并处理单元格的焦点与点击。
 */
internal class TableCellContent(
    private val tab: ParagraphDataTab,
    private val row: TabR,
    private val model: DocEditViewModel,
    private val spacing: Int,
    private val scope: CoroutineScope,
    private val padding: Int,
    private val lazyScope: LazyItemScope,
    private val focusState: State<FocusRequester?>,
    private val editTypeState: State<EditTypeEnums>,
    private val textStyle: TextStyle,
    private val layoutState: State<*>,
    private val rowIndex: Int,
    private val lineHeight: Float,
    private val lineCountState: MutableFloatState
) {
    @Composable
    operator fun invoke() {
        // Cells follow cws order; an empty cws composes no cells for the row.
        tab.preferences.cws.forEachIndexed { _, t ->
            val h = remember(t.width.floatValue) { mutableStateOf(t.width.floatValue + spacing) }
            // The map key depends only on coordinates, so a (column, row) pair always resolves to
            // the same tab.data entry, whatever its list position.
            val key = remember(t.x, row.y) {
                ParagraphDataTab.genTabKey(t.x, row.y)
            }
            // 取出已有单元格数据并同步行高；不存在时新建并放入表格数据
            val o = remember(key) {
                val cell = tab.data[key]
                if (cell != null) {
                    // This sync runs only when the cell is first remembered for a key; later
                    // height changes are picked up at the onSizeChanged step.
                    cell.rH = row.height.floatValue
                    cell
                } else {
                    // The new cell is put into tab.data during composition, so the map and this
                    // composition share one object from then on.
                    TextOrImgDTO().also {
                        it.rH = row.height.floatValue
                        tab.data[key] = it
                    }
                }
            }
            // The requester comes from the cell object, so focus requests target that cell even
            // after the table recomposes.
            val focusRequester = remember(o) { o.focusRequester }
            val isFocus = o.focus
            // Reading focusState and editTypeState here subscribes the cell, so a change in focus
            // or mode rebuilds the derived state from CaptureFocusCondition.
            val captureFocus = remember(isFocus, focusState.value, editTypeState.value) {
                derivedStateOf(CaptureFocusCondition(o, focusRequester, editTypeState, focusState))
            }

            // Keying by the cell key ties the Box's remembered and saved state, including
            // lineCount, to the cell's coordinates rather than to its slot in the loop.
            key(key) {
                // pointerInput comes before padding, so the padded area also takes taps; since it
                // is keyed on Unit it is never restarted, and a cell with a new key gets a fresh
                // Box and handler through key(key).
                Box(
                    modifier = Modifier
                        .width(h.value.dp)
                        .heightIn(min = (row.height.floatValue + spacing).dp)
                        .pointerInput(Unit) {
                            // 点击处理
                            detectTapGestures {
                                // Setting the table's isFocus is one of the conditions
                                // TabDisposeEffect checks before moving focus to a child.
                                tab.isFocus = true
                                // requestFocus is called from a coroutine in scope instead of
                                // directly inside the gesture callback.
                                scope.launch { focusRequester.requestFocus() }
                            }
                        }
                        .padding(padding.dp)
                        .onSizeChanged {
                            // Re-reads the row height on each size change, so rH follows heights
                            // set after the cell was first remembered.
                            o.rH = row.height.floatValue
                        }
                ) {
                    // Starts at one line (LineCountStateFactory) and survives recreation through
                    // saved state.
                    val lineCount = rememberSaveable(init = LineCountStateFactory)
                    // The callback keeps the row as tall as the cell's lines of the shared line
                    // height (ParagraphLayoutCallback). The last argument is true whenever the edit
                    // type is not EDIT.
                    TableCell(
                        tab,
                        o,
                        model,
                        textStyle,
                        focusRequester,
                        captureFocus.value,
                        key,
                        row,
                        t,
                        ParagraphLayoutCallback(scope, o, lineCount, lineCountState, row, tab, rowIndex, model,
                            focusRequester, layoutState as State<Float>, ApplicationMain.dpToPx(lineHeight)),
                        editTypeState.value != EditTypeEnums.EDIT,
                    )
                }
            }
        }
    }
}
