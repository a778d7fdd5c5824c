package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lordevan.app.R
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.extend.drawColoredShadow
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Three round buttons act on row `index` of `tab.preferences.rhs`: insert above, delete, insert
 * below (AddTabGesture, RemoveTabGesture). Each one flips `toggle` and records a before/after pair
 * with the view model; the new row's height is copied from `tabWidth`.
 */
@Composable
fun BoxScope.ParagraphRowButtons(
    index: Int,
    tabWidth: MutableFloatState,
    toggle: MutableState<Boolean>,
    tab: ParagraphDataTab,
    viewModel: DocEditViewModel,
    scope: CoroutineScope
) {
    NoInLineColumn(
        Modifier.background(Color.Transparent, RectangleShape).height(128.dp),
        Arrangement.SpaceBetween,
        Alignment.CenterHorizontally,
        false
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .size(32.dp)
                .drawColoredShadow(Color(0xFF9E9E9E), 0.618f, 16f, 2.dp)
                .background(Color.White, CircleShape)
                .clickableWithDebounce(300L) {
                    // The edit runs in `scope` (AddTabGesture), after the 300 ms debounce has let
                    // the click through. 在当前行之前插入
                    AddTabGesture(scope, tab, toggle, tabWidth, index, viewModel).invoke(Offset.Zero)
                },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.tab_row_top_add),
                contentDescription = "上插入一行",
                modifier = Modifier.size(16.dp)
            )
        }
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .size(32.dp)
                .drawColoredShadow(Color(0xFF9E9E9E), 0.618f, 16f, 2.dp)
                .background(Color.White, CircleShape)
                .clickableWithDebounce(300L) {
                    //删除该行; the last row takes the table with it (RemoveTabGesture)
                    RemoveTabGesture(scope, toggle, tab, index, viewModel).invoke(Offset.Zero)
                },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.tab_del),
                contentDescription = "删除当前行",
                modifier = Modifier.size(16.dp)
            )
        }
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .size(32.dp)
                .drawColoredShadow(Color(0xFF9E9E9E), 0.618f, 16f, 2.dp)
                .background(Color.White, CircleShape)
                .clickableWithDebounce(300L) {
                    // 在当前行之后插入. If `index` is the last row, `index + 1` equals the size and
                    // the row is appended. For example, with 3 rows and `index` 2, the new row
                    // becomes row 3.
                    AddTabGesture(scope, tab, toggle, tabWidth, index + 1, viewModel).invoke(Offset.Zero)
                },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.tab_row_bottom_add),
                contentDescription = "下插入一行",
                modifier = Modifier.size(16.dp)
            )
        }
    }
}
