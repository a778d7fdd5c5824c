/*
 * Draws the editor's floating cover panel: a titled card with a two-column grid of style filter
 * tiles and an exit row. On first composition it gives CoverViewModel the session's recent docs,
 * runs calculateFilterNum, and after 100 ms refreshes the session benefits. Each tile reads its
 * count from CoverViewModel.filterCountsState and its chosen state from
 * DocEditViewModel.coverFiltersState. A tap checks the daily cover benefit, may record one use,
 * and then pushes the tile's filter key to DocEditViewModel.
 */
package com.lordevan.app.ui.components.filter_cover

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil3.compose.AsyncImage
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.enums.FilterKeyEnums
import com.lordevan.app.common.enums.VipBenefitType
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.extend.drawColoredShadow
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.pay.vm.BenefitModelView
import com.lordevan.app.ui.components.topFunc.ShowWords
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.EditTopEnums
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Both view models come from hiltViewModel and are passed to every tile, so all tiles read the
 * same count and filter state; the exit row is handed this composition's scope.
 */
@Composable
fun CommonCoverScreen(
    modifier: Modifier = Modifier,
    model: CoverViewModel = hiltViewModel(), // 渲染filter
    model1: DocEditViewModel = hiltViewModel() // 编辑器viewModel
) {
    // 主线程协程作用域
    val scope = rememberCoroutineScope()


    // The effect below is keyed on Unit, so it only uses the list captured at first composition;
    // later changes to recentDocs do not reset the paragraphs or recount.
    val list = MySessionInfo.recentDocs
    val vipExpireDate = remember { mutableStateOf(ApplicationMain.vipExpireDate) }


    // 启动时进行首次筛选
    LaunchedEffect(key1 = Unit) {
        // 初始化
        if (list.isNotEmpty()) {
            // With an empty recent list, paragraphs is not assigned and calculateFilterNum is
            // skipped, but the benefit refresh below still runs.
            model.paragraphs.value = list
            // 其他作用域执行
            calculateFilterNum(model)
        }

        // The effect is cancelled if the panel leaves composition, so closing the panel within
        // these 100 ms skips refreshMyBenefits.
        delay(100)

        // 摇钱树区间初始化
        MySessionInfo.refreshMyBenefits()
    }

    // The outer padding leaves room for the red shadow, and the 1 dp inner padding comes before
    // the fixed 250×142 dp size. The white rounded background is drawn within that size.
    Column(
        modifier = modifier
            .padding(top = 10.dp, end = 10.dp)
            .drawColoredShadow(
                color = Color.Red,
                alpha = 0.5f,
                blurRadius = 15f,
                cornerRadius = 10.dp
            )
            .padding(1.dp)
            .width(250.dp)
            .height(142.dp)
            .background(Color.White, shape = RoundedCornerShape(10.dp)),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind {
                    // Draws a thin divider 1 dp above the title's bottom edge; the exit row draws
                    // the same line along its top edge.
                    drawLine(
                        color = Color(0xFFBFBFBF),
                        start = Offset(0f, size.height - 1.dp.toPx()),
                        end = Offset(size.width - 0f, size.height - 1.dp.toPx()),
                        strokeWidth = 0.4f
                    )
                }
                .padding(top = 10.dp, bottom = 10.dp),
            text = "蒙 住",
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            color = Color(0xFF005CFF),
            fontWeight = FontWeight.Bold
        )


        // filters
        LazyVerticalGrid(
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp, end = 10.dp)
                .background(Color.Transparent),
            columns = GridCells.Fixed(2),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // Bold and underline fill the first row of the two columns, and the colour tiles
            // follow two per row. No background or frame-title tile is placed in this grid, so
            // those branches of ShowFuncItem are not reached from here.
            item {
                ShowFuncItem(model, model1, weight = BottomEnums.FontWeight.Bold)
            }
            item {
                ShowFuncItem(model, model1, textDecoration = BottomEnums.TextDecoration.Underline)
            }
            // One tile per BottomEnums.Color entry. An entry other than Red, Blue, Green or Yellow
            // reads its count under FilterKeyEnums.NULL.
            items(BottomEnums.Color.entries) { color ->
                ShowFuncItem(model, model1, color = color)
            }
        }

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithDebounce(
                    // Exit leaves cover mode and drops the selected paragraph, then resets the ignoreC marks.
                    onClick = { ResetEditModeAction(model1, scope).invoke(it) }
                )
                .drawBehind {
                    drawLine(
                        color = Color(0xFFBFBFBF),
                        start = Offset(0f, 0f),
                        end = Offset(size.width - 0f, 0f),
                        strokeWidth = 0.4f
                    )
                }
                .padding(top = 10.dp, bottom = 10.dp),
            text = "退 出",
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            color = Color(0xFF005CFF),
        )
    }
}

// 重置 ignoreC 标记 (the exit tap's block, launched by ResetEditModeAction)
internal fun resetIgnoreC() {
    // Reads MySessionInfo.recentDocs again at click time rather than the
    // list CommonCoverScreen captured. Only flags that are currently true are written
    // back to false.
    for (v in MySessionInfo.recentDocs) {
        v.preferences.ssMap.values.forEach { style ->
            if (style.ignoreC) style.ignoreC = false
        }
    }
}

/**
 * Callers pass one of the optional style arguments. If several are given, the first non-null one
 * in the order weight, textDecoration, color, background, frameTitle decides the tile. If none is
 * given, itemGp stays NULL and nothing is drawn.
 */
@Composable
private fun ShowFuncItem(
    model: CoverViewModel,
    model1: DocEditViewModel,
    weight: BottomEnums.FontWeight? = null,
    textDecoration: BottomEnums.TextDecoration? = null,
    color: BottomEnums.Color? = null,
    background: BottomEnums.Background? = null,
    frameTitle: BottomEnums.FrameTitle? = null
) {
    val scope = rememberCoroutineScope()
    // Each tile gets a BenefitModelView through hiltViewModel; it is used only to record a daily
    // cover use on tap.
    val view: BenefitModelView = hiltViewModel()

    // 获取 filterCountsState 的值
    val filterCountsState = model.filterCountsState.collectAsState()
    // Reading the collected value makes the tile recompose whenever the counts map changes; a key
    // missing from the map shows as 0.
    val filterCounts = filterCountsState.value

    // These defaults fit a bold tile, whose counts are shown with the unit 字.
    var taskCount = 0
    var type = EditTopEnums.FuncType.BIUS
    var wordTips = "字"

    var itemGp = EditTopEnums.FuncItem.NULL

    // 获取每个项的计数
    if (weight != null) {
        taskCount = filterCounts[FilterKeyEnums.BOLD] ?: 0
        type = EditTopEnums.FuncType.BIUS
        itemGp = EditTopEnums.FuncItem.BOLD
    } else if (textDecoration != null) {
        taskCount = filterCounts[FilterKeyEnums.UNDERLINE] ?: 0
        type = EditTopEnums.FuncType.BIUS
        itemGp = textDecoration.editTopFunc
    } else if (color != null) {
        // For example, the Blue tile reads FilterKeyEnums.BLUE_COLOR, so three blue matches show a
        // badge of 3.
        taskCount = filterCounts[
            when (color) {
                BottomEnums.Color.Red -> FilterKeyEnums.RED_COLOR
                BottomEnums.Color.Blue -> FilterKeyEnums.BLUE_COLOR
                BottomEnums.Color.Green -> FilterKeyEnums.GREEN_COLOR
                BottomEnums.Color.Yellow -> FilterKeyEnums.YELLOW_COLOR
                else -> FilterKeyEnums.NULL
            }
        ] ?: 0
        type = EditTopEnums.FuncType.COLOR
        itemGp = color.editTopFunc
    } else if (background != null) {
        taskCount = filterCounts[
            when (background) {
                BottomEnums.Background.Red -> FilterKeyEnums.RED_BG_COLOR
                BottomEnums.Background.Blue -> FilterKeyEnums.BLUE_BG_COLOR
                BottomEnums.Background.Green -> FilterKeyEnums.GREEN_BG_COLOR
                BottomEnums.Background.Yellow -> FilterKeyEnums.YELLOW_BG_COLOR
                else -> FilterKeyEnums.NULL
            }
        ] ?: 0
        type = EditTopEnums.FuncType.BG_COLOR
        itemGp = background.editTopFunc
    } else if (frameTitle != null) {
        taskCount = filterCounts[
            when (frameTitle) {
                BottomEnums.FrameTitle.FrameTitleRed -> FilterKeyEnums.RED_FRAME_TITLE
                BottomEnums.FrameTitle.FrameTitleBlue -> FilterKeyEnums.BLUE_FRAME_TITLE
                BottomEnums.FrameTitle.FrameTitleGreen -> FilterKeyEnums.GREEN_FRAME_TITLE
                BottomEnums.FrameTitle.FrameTitleYellow -> FilterKeyEnums.YELLOW_FRAME_TITLE
            }
        ] ?: 0
        type = EditTopEnums.FuncType.FRAME_TITLE
        itemGp = frameTitle.editTopFunc
        // Frame-title counts use the unit 个 instead of 字.
        wordTips = "个"
    }


    // Only tiles that resolved to a real FuncItem render; the NULL default means no style argument
    // matched.
    if (itemGp != EditTopEnums.FuncItem.NULL) {
        val isChosen = when {
            // The bold tile matches on Compose's FontWeight.Bold weight as text, "700". Underline
            // matches on pValue as text and colours and backgrounds on their code. A frame-title
            // tile falls to false.
            weight != null -> model1.coverFiltersState.value.contains(FontWeight.Bold.weight.toString())
            textDecoration != null -> model1.coverFiltersState.value.contains(textDecoration.pValue.toString())
            color != null -> model1.coverFiltersState.value.contains(color.code)
            background != null -> model1.coverFiltersState.value.contains(background.code)
            else -> false
        }

        Box(
            modifier = Modifier
                .drawColoredShadow(
                    color = Color(0xFF9E9E9E),
                    alpha = 0.618f,
                    blurRadius = 2f,
                    cornerRadius = 4.dp
                )
                .background(Color.White, shape = RoundedCornerShape(4.dp))
                .width(36.dp)
                .height(48.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(
                    width = 1.5.dp,
                    color = if (isChosen) Color(0xFF1E6FFF) else Color.Transparent,
                    shape = RoundedCornerShape(4.dp)
                )
                .clickableWithDebounce(
                    onClick = {
                        // Past the day's free documents nothing is covered (as in CoverFuncItemAction, which stays out).
                        if (ApplicationMain.isBenefitExceeded(VipBenefitType.DailyCover, MySessionInfo.getCurrentDocSn())) {
                            // Returning here skips both recording a use and pushCoverFilter, so
                            // the tile cannot be toggled in either direction while the benefit is
                            // exceeded.
                            MySessionInfo.showInfo("叮！今日免费3篇蒙住已用完")
                            return@clickableWithDebounce
                        }
                        // 本地计算状态
                        val unChosen = !isChosen

                        // 有次数且未选中时，消耗一次每日覆盖次数
                        if (taskCount > 0 && unChosen) {
                            // A use is recorded only when the tile has matches and is being
                            // switched on; deselecting, or tapping a tile whose count is 0,
                            // records nothing. isChosen and taskCount are the values from the
                            // composition that built this click lambda.
                            scope.launch(Dispatchers.Main) {
                                // The use is recorded under the current doc's serial number.
                                view.updateBenefitsUsage(
                                    type = VipBenefitType.DailyCover,
                                    usage = MySessionInfo.getCurrentDocSn()
                                )
                            }
                        }

                        when (type) {
                            // Each branch pushes the same key that isChosen looks up, so after the
                            // state updates, the tile's border follows its own filter.
                            EditTopEnums.FuncType.BIUS -> {
                                if (weight != null) model1.pushCoverFilter(FontWeight.Bold.weight.toString(), scope)
                                else if (textDecoration != null) model1.pushCoverFilter(textDecoration.pValue.toString(), scope)
                            }

                            // The null checks repeat the branch choice made when the tile was
                            // built: type COLOR is only set when color is non-null.
                            EditTopEnums.FuncType.COLOR -> {
                                if (color != null) model1.pushCoverFilter(color.code, scope)
                            }

                            // A frame-title tile takes the empty else branch, so its tap pushes no
                            // filter.
                            EditTopEnums.FuncType.BG_COLOR -> {
                                if (background != null) model1.pushCoverFilter(background.code, scope)
                            }

                            else -> {}
                        }
                    }
                )
        ) {
            // 覆盖在新 Box 中，中心显示
            AsyncImage(
                model = itemGp.iconRes,
                contentDescription = itemGp.label,
                modifier = Modifier.fillMaxSize(), // 方便容器盒子最中间
            )

            // 覆盖在新 Box 中，右上角显示
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopEnd
            ) {
                // The badge sits in the top-right corner of the tile and gets the count together
                // with its unit, 字 or 个.
                ShowWords(taskCount, wordTips)
            }
        }
    }

}
