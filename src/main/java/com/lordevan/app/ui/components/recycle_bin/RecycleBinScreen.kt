/*
 * Shows deleted items from RecycleBinVM in a list and sends restore, permanent-delete and
 * clear-all actions through one shared confirmation dialog view model. RecycleBinScreen collects
 * the view model's uiState, query and keyword flows, reloads whenever query changes, and passes
 * everything to a top bar and a content list. Each row records its bounds in root coordinates into
 * a remembered map keyed by list index, and draws a dashed frame when its sn equals the keyword
 * value. Tapping a row stores its sn as selected and opens a dialog whose delete button leads to a
 * second confirmation before deleteForever runs.
 */
package com.lordevan.app.ui.components.recycle_bin

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.PaddingValues
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import coil3.compose.AsyncImage
import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.extend.drawColoredShadow
import com.lordevan.app.common.helper.FileDirIconHelper
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.components.recycle_bin.vm.RecycleBinVM
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.state.DocListUiState
import com.lordevan.base.utils.MyDateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entry composable; the recycle bin view model defaults to the Hilt-provided instance, and every
 * child receives that same instance rather than resolving its own.
 */
@Composable
fun RecycleBinScreen(vm: RecycleBinVM = hiltViewModel()
) {
    // Resolved once here and passed to both the top bar and every row, so all of them drive the
    // same dialog state.
    val confirmDialogVm: GlobalConfirmDialogViewModel = hiltViewModel()
    val listState = rememberLazyListState()

    val uiState by vm.uiState.collectAsState()
    val query by vm.query.collectAsState()
    // Kept as a State object instead of a delegated value so rows can read keyword.value inside
    // drawBehind, where a change redraws the frame without recomposing the row.
    val keyword = vm.keyword.collectAsState()
    // A plain map, not snapshot state, so writing positions during layout never triggers
    // recomposition; remember keeps it across recompositions, and entries are overwritten per
    // index but never cleared here.
    val cardPositions = remember { mutableMapOf<Int, Rect>() }


    // Reload whenever the query changes
    LaunchedEffect(query) { vm.refreshDeletedWithin7Days(query) }


    // Background comes before the inset paddings, so the white fill also covers the status and
    // navigation bar areas.
    Scaffold(
        modifier = Modifier
            .background(
                color = Color.White,
                shape = RectangleShape
            )
            .padding(0.dp)
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = { RecycleBinTopBar(confirmDialogVm, vm) },
        bottomBar = {},
    ) { paddingValues ->
        RecycleBinContent(
            listState = listState,
            keyword = keyword,
            uiState = uiState,
            cardPositions = cardPositions,
            vm = vm,
            confirmDialogVm = confirmDialogVm,
            paddingValues = paddingValues
        )
    }
}

/**
 * 内容
 */
@Composable
private fun RecycleBinContent(
    listState: LazyListState,
    keyword: State<String?>,
    uiState: DocListUiState,
    cardPositions: MutableMap<Int, Rect>,
    vm: RecycleBinVM,
    confirmDialogVm: GlobalConfirmDialogViewModel,
    paddingValues: PaddingValues,
) {
    // Only Success and Loading draw anything; every other state leaves the content area empty.
    when (uiState) {
        is DocListUiState.Success -> {
            val items = uiState.docsList
            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .padding(top = 16.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp
                        ),
                    ),
                state = listState
            ) {
                // Each element is cast to MyDoc, so a docsList entry of another type throws
                // ClassCastException while the list is composed.
                itemsIndexed(items = items) { index, item ->
                    RecycleBinItem(
                        item = item as MyDoc,
                        index = index,
                        keyword = keyword,
                        cardPositions = cardPositions,
                        vm = vm,
                        confirmDialogVm = confirmDialogVm
                    )
                }
            }
        }

        is DocListUiState.Loading -> {
            // Width is filled but height is not, so the spinner is centred horizontally near the
            // top of the content area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }

        else -> {
            // 如果需要，为其他状态显示其他内容
        }
    }
}

/**
 * 内容__Scaffold 顶部导航栏
 */
@Composable
private fun RecycleBinTopBar(
    confirmDialogVm: GlobalConfirmDialogViewModel,
    vm: RecycleBinVM
) {
    // The back button and the clear-all text share one 36 dp tall Box, one aligned to the top
    // start and the other pushed to the top end by a full-width inner Box.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
            .height(36.dp)
            .background(Color.White, shape = RectangleShape)
    ) {
        /** 返回按钮区域 **/
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .size(32.dp)
                .drawColoredShadow(Color(0xFF9E9E9E), 0.618f, 16.dp.value, 2.dp)
                .background(Color.White, shape = CircleShape)
                .clickableWithDebounce(
                    300,
                    onClick = { ApplicationMain.navController?.popBackStack() }
                ),
            contentAlignment = Alignment.Center
        ) {
            // Back navigation pops the shared nav controller and does nothing when it is null.
            AsyncImage(
                model = R.drawable.edit_top_back,
                contentDescription = "返回",
                modifier = Modifier.size(28.dp)
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            // The dialog call takes title, message, two button labels, then two actions in
            // matching order: here confirming runs vm.clearAll() and cancelling only resets the
            // dialog state.
            Text(
                text = "清空回收站",
                modifier = Modifier.clickableWithDebounce(
                    300,
                    onClick = {
                        confirmDialogVm.showConfirmDialog(
                            "清空回收站",
                            "删除后无法恢复，请谨慎操作",
                            "确定",
                            "取消",
                            { vm.clearAll() },
                            { confirmDialogVm.resetState() }
                        )
                    }
                ),
                color = Color(0xFF005CFF),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Row layout with icon, title block and overflow icon, all wired to the same onClick through
 * clickableWithDebounce with 300 passed in. The fixed-width overflow Box is measured first, and
 * the icon and title split the remaining width 0.2 to 0.8.
 */
@Composable
private fun EveryRow(item: MyDoc, onClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Type 1 is treated as a folder for the icon; a missing preference colour falls back to an
        // empty string before the icon lookup.
        val isFolder = item.type == 1
        val colorValue = item.preferences.color ?: ""

        val iconRes = FileDirIconHelper.getIconResId(color = colorValue, isFolder = isFolder)

        Image(
            painter = painterResource(iconRes),
            contentDescription = "对齐方式",
            modifier = Modifier
                .weight(0.2f)
                .clickableWithDebounce(
                    300,
                    onClick = { onClick() }
                )
                .padding(start = 10.dp, end = 10.dp)
        )
        NoInLineColumn(
            modifier = Modifier
                .weight(0.8f)
                .clickableWithDebounce(
                    300,
                    onClick = { onClick() }
                ),
            horizontalAlignment = Alignment.Start
        ) {
            EveryRowTitle(item)
        }
        Box(
            modifier = Modifier
                .clickableWithDebounce(
                    300,
                    onClick = { onClick() }
                )
                .padding(end = 10.dp)
                .width(40.dp)
                .height(64.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            Icon(
                imageVector = Icons.Filled.MoreVert,
                contentDescription = "操作",
                modifier = Modifier
                    .width(24.dp)
                    .height(48.dp)
            )
        }
    }
}

/**
 * One list entry: a padded Box that draws either a selection frame or a divider behind EveryRow,
 * reports its bounds, and on tap opens the restore-or-delete dialog.
 */
@Composable
private fun RecycleBinItem(
    item: MyDoc,
    index: Int,
    keyword: State<String?>,
    cardPositions: MutableMap<Int, Rect>,
    vm: RecycleBinVM,
    confirmDialogVm: GlobalConfirmDialogViewModel
) {
    // Groups this row's composition under item.sn, so remembered state stays with the item rather
    // than its position in the list.
    key(item.sn) {
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .drawBehind {
                    // Reads keyword.value during drawing. The 4 px stroke is centred on a rect
                    // inset by 2 px, so on a 300 px wide row it spans x = 0 to 4 and 296 to 300,
                    // keeping the whole frame inside the bounds; dashes are 16 px on and 8 px off.
                    if (keyword.value == item.sn) {
                        // Dashed border around the selected item
                        drawRoundRect(
                            color = Color(0xFF005CFF),
                            topLeft = Offset(2f, 2f),
                            size = Size(size.width - 4f, size.height - 4f),
                            cornerRadius = CornerRadius(1f, 1f),
                            style = Stroke(
                                width = 4f,
                                pathEffect = PathEffect.dashPathEffect(floatArrayOf(16f, 8f))
                            )
                        )
                    } else {
                        // Bottom divider starting after the icon column
                        drawLine(
                            color = Color.LightGray.copy(alpha = 0.5f),
                            start = Offset(64.dp.toPx(), size.height),
                            end = Offset(size.width, size.height),
                            strokeWidth = 1f
                        )
                    }
                }
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    cardPositions[index] = coordinates.boundsInRoot() // 捕获卡片的位置和大小
                }
        ) {
            // The divider in the else branch starts 64 dp from the row's left edge and runs along
            // the bottom to the right edge.
            EveryRow(item) {
                // The tapped sn is stored on the view model before the dialog opens.
                vm.selectedSn.value = item.sn
                // The dialog message uses a folder or page glyph by the same type == 1 test as the
                // icon, with the full title in brackets.
                val content = if (item.type == 1) "📁 【${item.title}】" else "📃 【${item.title}】"
                confirmDialogVm.showConfirmDialog(
                    "恢复或者彻底删除",
                    content,
                    "彻底删除",
                    "♻️ 恢复",
                    {
                        // Runs in the view model's scope on the main dispatcher, so it outlives
                        // this row leaving composition. It resets the first dialog, waits 150 ms,
                        // then reuses the same dialog view model for the final confirmation, whose
                        // confirm runs deleteForever and whose cancel resets.
                        vm.viewModelScope.launch(Dispatchers.Main.immediate) {
                            confirmDialogVm.resetState()
                            delay(150)
                            confirmDialogVm.showConfirmDialog(
                                "确认彻底删除❓",
                                "删除后无法恢复，请谨慎操作",
                                "确定",
                                "取消",
                                { vm.deleteForever(item.sn) },
                                { confirmDialogVm.resetState() }
                            )
                        }
                    },
                    { vm.restore(item.sn) }
                )
            }
        }
    }
}

/**
 * 列表项__标题
 */
@Composable
private fun EveryRowTitle(item: MyDoc) {
    // Titles longer than 12 UTF-16 chars are cut: a 15-char title shows its first 12 chars plus
    // "...", while exactly 12 is shown whole.
    val title = if (item.title.length > 12) item.title.take(12) + "..." else item.title
    Text(
        text = title,
        modifier = Modifier.padding(start = 5.dp, top = 12.dp),
        color = FontSpanStyleBiz.noneColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
    )
    NoInLineRow(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 6.dp),
        Arrangement.SpaceBetween,
        Alignment.Bottom
    ) {
        EveryRowDetails(item)
    }
}

/**
 * 列表项__详情
 */
@Composable
private fun EveryRowDetails(item: MyDoc) {
    // Type 0 shows a word count and an edit time; every other type shows a child document count
    // and a deletion time. Both times come from updateTime.
    if (item.type == 0) {
        // Only values above 100000 collapse: 100001 shows "10w+字", while 100000 shows "100000字".
        val wordCount =
            if (item.words > 100000) "10w+字" else item.words.toString() + "字"
        Text(
            text = wordCount,
            modifier = Modifier
                .padding(start = 5.dp),
            color = Color(0xFFA6A6A6),
            fontSize = 12.sp,
        )

        Text(
            text = "编辑于${MyDateUtils.formatMillis(item.updateTime)}",
            modifier = Modifier
                .padding(start = 5.dp, end = 16.dp),
            color = Color(0xFFA6A6A6),
            fontSize = 12.sp,
        )
    } else {
        // Same cap rule for folders: 1001 children shows "1k+篇文档", while 1000 shows the exact
        // number.
        val docCount =
            if (item.preferences.children > 1000) "1k+篇文档" else item.preferences.children.toString() + "篇文档"
        Text(
            text = docCount,
            modifier = Modifier
                .padding(start = 5.dp),
            color = Color(0xFFA6A6A6),
            fontSize = 12.sp,
        )

        Text(
            text = "删除于${MyDateUtils.formatMillis(item.updateTime)}",
            modifier = Modifier
                .padding(start = 5.dp, end = 16.dp),
            color = Color(0xFFA6A6A6),
            fontSize = 12.sp,
        )
    }
}

/**
 * Preview sets ApplicationMain.context from the preview's LocalContext before composing the screen
 * with its default view model.
 */
@Preview
@Composable
fun RecycleBinScreenPreview() {
    ApplicationMain.navController
    ApplicationMain.context = LocalContext.current
    RecycleBinScreen(
    )
}
