/*
 * Builds the row header for one table row in a lazy list, with the 1-based row number and, in EDIT
 * mode, that row's more button. It reads the row's TabR by index and gives the header a fixed
 * width of columnWidth. Its height follows the row height. The scope, tab, view model and shared
 * float state are only forwarded to TableParagraphMoreButton.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TabR
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 表格左侧行头的单行内容。
 */
class ParagraphLeftItemContent(
    private val list: SnapshotStateList<TabR>,
    private val columnWidth: Int,
    private val spacing: Int,
    private val lineHeight: Float,
    private val scope: CoroutineScope,
    private val tab: ParagraphDataTab,
    private val model: DocEditViewModel,
    private val state: MutableFloatState
) {
    /**
     * @param index 当前循环项在数据列表中的索引。
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within list; an index outside it throws.
        val r = list[index]
        // Header height is row height plus spacing, as the cells' row, e.g. 40 + 8 = 48 dp. It is
        // recomputed only when the row height changes.
        val h = remember(r.height.floatValue) {
            // Reading r.height.floatValue here re-keys the remember, so a height change from
            // layout recalculates h in the next composition.
            mutableFloatStateOf(r.height.floatValue + spacing)
        }

        // The header uses this value as an exact height, while the data row uses the same sum only
        // as a minimum, so the two stay level only while the data row is no taller than r.height
        // plus spacing.
        NoInLineRow(
            Modifier.height(h.floatValue.dp).width(columnWidth.dp),
            verticalAlignment = Alignment.Bottom,
            randomBackground = false,
        ) {
            // Numbers start at one: index 0 shows "1", index 4 shows "5".
            BasicText(text = (index + 1).toString())
            // In EDIT the row's "more" icon opens its buttons (insert above, delete, insert below).
            if (model.editTypeState.collectAsState().value == EditTypeEnums.EDIT) {
                TableParagraphMoreButton(r, scope, tab, index, model, state)
            }
        }
    }
}
