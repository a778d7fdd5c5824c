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
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lordevan.app.R
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.extend.drawColoredShadow
import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TabR
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.base.utils.MyNumUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Three round buttons act on row `index` of `tab.preferences.rhs`: insert above, delete, insert
 * below. Each one flips `toggle` and records a before/after pair with the view model.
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
                    // The edit runs in `scope`, after the 300 ms debounce has let the click
                    // through.
                    scope.launch {
                        toggle.value = !toggle.value
                        // This snapshot must be taken before the list changes, because
                        // `recordUpdate` needs the old state and the new state.
                        val resolveTo = tab.resolveParagraph()
                        // The new row gets its own height state, copied from `tabWidth` now. Later
                        // changes to `tabWidth` do not reach it. Its id is built from the current
                        // time in milliseconds.
                        val tabR = TabR(
                            y = MyNumUtil.generateId(System.currentTimeMillis()),
                            height = mutableFloatStateOf(tabWidth.floatValue)
                        )
                        // 在当前行之前插入
                        tab.preferences.rhs.add(index, tabR)
                        // 更新数据
                        viewModel.recordUpdate(resolveTo, tab.resolveParagraph())
                    }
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
                    scope.launch {
                        toggle.value = !toggle.value
                        //删除该行
                        val resolveTo = tab.resolveParagraph()
                        //获取到需要删除的行
                        val findRow = tab.preferences.rhs[index]
                        //删除行
                        tab.preferences.rhs.remove(findRow)
                        // 更新数据
                        viewModel.recordUpdate(
                            resolveTo,
                            tab.resolveParagraph()
                        )
                    }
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
                    scope.launch {
                        toggle.value = !toggle.value
                        val resolveTo = tab.resolveParagraph()
                        val tabR = TabR(
                            y = MyNumUtil.generateId(System.currentTimeMillis()),
                            height = mutableFloatStateOf(tabWidth.floatValue)
                        )
                        // 在当前行之后插入
                        val targetIndex = index + 1
                        // If `index` is the last row, `targetIndex` equals the size and the row is
                        // appended. For example, with 3 rows and `index` 2, the new row becomes
                        // row 3.
                        if (targetIndex < tab.preferences.rhs.size) {
                            tab.preferences.rhs.add(targetIndex, tabR)
                        } else {
                            // 如果索引无效，则将行添加到末尾
                            tab.preferences.rhs.add(tabR)
                        }
                        // 更新数据
                        viewModel.recordUpdate(resolveTo, tab.resolveParagraph())
                    }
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
