/*
 * Shows a fixed-size filter panel for one document. A header sits above a two-column grid of
 * toggle tiles, with an exit row below. On entry, a LaunchedEffect keyed on docPath fills the
 * filter view model with paragraphs from the session or from a loaded document. The per-key match
 * counts then come back through filterCountsState, which each tile collects. Tapping a tile checks
 * the daily filter benefit, records usage in a coroutine and toggles that tile's key in one of the
 * view model's filter sets; exit switches the editor back to VIEW and clears the filters.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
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
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The card is 142 by 299 dp. The header and exit rows keep their own height, and the grid takes
 * what is left between them.
 */
@Composable
fun CommonFilterScreen(
    modifier: Modifier = Modifier,
    docPath: String = "",
    docEditViewModel: DocEditViewModel,
    filterViewModel: FilterViewModel
) {
    val filterCount = filterViewModel.filterCountsState.collectAsState()

    // Read from the session on each composition; when it holds any paragraphs they win over
    // docPath, and no document is loaded.
    val paraList = MySessionInfo.recentDocs

    // Runs on first composition and again whenever docPath changes; a new key cancels a block
    // still running, so a pending delay or refresh from the old path is dropped.
    LaunchedEffect(docPath) {
        if(paraList.isNotEmpty()){
            // Paragraphs are assigned before calculateFilterNum so the counts are worked out over
            // this list rather than over whatever the view model held before.
            filterViewModel.paragraphs.value = paraList
            filterViewModel.calculateFilterNum()
        }else{
            val navController = ApplicationMain.navController
            val userId = ApplicationMain.userId

            // With no paragraphs in the session and an empty docPath, the filter works on an empty
            // list, so every tile shows zero.
            if(docPath.isEmpty()){
                filterViewModel.paragraphs.value = mutableStateListOf()
            }else{
                filterViewModel.loadTarDoc(userId,docPath)
            }
        }

        // The benefit refresh runs 100 ms after whichever branch returns; if the effect is
        // cancelled during the delay, the refresh is skipped.
        delay(100)
        MySessionInfo.refreshMyBenefits()
    }

    // Modifier order matters here: the outer padding leaves room for the shadow, the 1 dp inset
    // keeps the white rounded background inside it, and the fixed size applies to the card itself.
    Column(modifier =
        modifier
            .padding(0.dp, 10.dp, 10.dp, 0.dp)
            .drawColoredShadow(
                Color.Black, 0.5f, 20f, 10.dp
            )
            .padding(1.dp)
            .width(142.dp)
            .height(299.dp)
            .background(
                color = Color.White, RoundedCornerShape(10.dp)
            )
        , verticalArrangement = Arrangement.SpaceEvenly
        , horizontalAlignment = Alignment.CenterHorizontally
    ){
        // The divider is drawn at the bottom edge of the text's full padded bounds, because
        // drawBehind comes before the inner padding in the chain.
        Text("只 看",
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp,
            color = Color(0xFF005CFF),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind {
                    // Divider under the header
                    drawLine(Color.LightGray, Offset(0f, size.height), Offset(size.width, size.height), 1f)
                }
                .padding(0.dp, 10.dp, 0.dp, 10.dp)
        )

        // Tiles appear in enum declaration order, all background entries first and then all
        // frame-title entries, filled row by row across two columns spaced 14 dp apart.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .padding(10.dp, 0.dp, 10.dp, 0.dp)
                .background(color = Color.Transparent, shape = RectangleShape)
                .weight(1f),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            content = {
                BottomEnums.Background.entries.forEach {
                    item {
                        // Only the background argument is set, so ShowFuncItem takes its
                        // background branch for this tile.
                        ShowFuncItem(filterViewModel = filterViewModel, docEditViewModel = docEditViewModel, background = it)
                    }
                }

                BottomEnums.FrameTitle.entries.forEach { frameTitle ->
                    item {
                        // Only frameTitle is set, so this tile counts frame titles and uses the
                        // frame-title suffix.
                        ShowFuncItem(filterViewModel = filterViewModel, docEditViewModel = docEditViewModel, frameTitle = frameTitle)
                    }
                }
            }
        )

        Text("退 出",
            fontSize = 16.sp,
            color = Color(0xFF005CFF),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithDebounce(300L) {
                    // Exit leaves filter mode and then clears the selected filter items.
                    docEditViewModel.setEditType(EditTypeEnums.VIEW)
                    filterViewModel.clearFilterItems()
                }
                .drawBehind {
                    // Divider above the exit button
                    drawLine(Color.LightGray, Offset(0f, 0f), Offset(size.width, 0f), 1f)
                }
                .padding(0.dp, 10.dp, 0.dp, 10.dp)
        )
    }
}

/**
 * Expects exactly one of the five nullable enum arguments. The when picks the first non-null one
 * in the order fontWeight, textDecoration, color, background, frameTitle, and if none is given
 * funcItem stays NULL and nothing is drawn. The count, selection check and click toggle all follow
 * that same choice.
 */
@Composable
private fun ShowFuncItem(filterViewModel: FilterViewModel, docEditViewModel: DocEditViewModel,
                 fontWeight: BottomEnums.FontWeight? = null,textDecoration: BottomEnums.TextDecoration? = null,
                 color: BottomEnums.Color? = null,background: BottomEnums.Background? = null,frameTitle: BottomEnums.FrameTitle? = null
                 ,benefitModel: BenefitModelView = hiltViewModel()){

    // The scope belongs to this tile's composition, so a usage update still running is cancelled
    // if the tile leaves the grid.
    val CoroutineScope = rememberCoroutineScope()

    // Collected per tile, so a change in any count recomposes every tile that reads this state.
    val filterCount = filterViewModel.filterCountsState.collectAsState()

    // These defaults only survive when no argument is given, and then the NULL item stops the tile
    // from rendering.
    var funcType = EditTopEnums.FuncType.BIUS
    var funcItem = EditTopEnums.FuncItem.NULL
    var funcCount = 0
    // Unit suffix shown after the count
    var isFree = "字"

    when{
        fontWeight != null -> {
            // A key missing from the count map reads as zero, which shows 0 and blocks the tap
            // unless the item is already selected.
            funcCount = filterCount.value[FilterKeyEnums.BOLD] ?: 0
            funcType = EditTopEnums.FuncType.BIUS
            funcItem = EditTopEnums.FuncItem.BOLD
        }
        textDecoration != null -> {
            funcCount = filterCount.value[FilterKeyEnums.UNDERLINE] ?: 0
            funcType = EditTopEnums.FuncType.BIUS
            funcItem = textDecoration.editTopFunc
        }
        color != null -> {
            // A color outside the four mapped entries looks up the NULL key, and when that key is
            // absent the count is 0.
            funcCount = filterCount.value[when (color) {
                BottomEnums.Color.Red -> FilterKeyEnums.RED_COLOR
                BottomEnums.Color.Blue -> FilterKeyEnums.BLUE_COLOR
                BottomEnums.Color.Green -> FilterKeyEnums.GREEN_COLOR
                BottomEnums.Color.Yellow -> FilterKeyEnums.YELLOW_COLOR
                else -> FilterKeyEnums.NULL
            }] ?: 0
            funcType = EditTopEnums.FuncType.COLOR
            funcItem = color.editTopFunc
        }
        background != null -> {
            // For example, with counts {RED_BG_COLOR=3} the Red background tile shows 3 and
            // accepts taps, while Blue with no entry shows 0.
            funcCount = filterCount.value[when(background){
                BottomEnums.Background.Red -> FilterKeyEnums.RED_BG_COLOR
                BottomEnums.Background.Blue -> FilterKeyEnums.BLUE_BG_COLOR
                BottomEnums.Background.Green -> FilterKeyEnums.GREEN_BG_COLOR
                BottomEnums.Background.Yellow -> FilterKeyEnums.YELLOW_BG_COLOR
                else -> FilterKeyEnums.NULL
            }] ?: 0
            funcType = EditTopEnums.FuncType.BG_COLOR
            funcItem = background.editTopFunc
        }
        frameTitle != null -> {
            // This when has no else, so it must cover every FrameTitle entry; adding an entry
            // fails to compile until it is mapped to a key.
            funcCount = filterCount.value[when(frameTitle){
                BottomEnums.FrameTitle.FrameTitleRed -> FilterKeyEnums.RED_FRAME_TITLE
                BottomEnums.FrameTitle.FrameTitleBlue -> FilterKeyEnums.BLUE_FRAME_TITLE
                BottomEnums.FrameTitle.FrameTitleGreen -> FilterKeyEnums.GREEN_FRAME_TITLE
                BottomEnums.FrameTitle.FrameTitleYellow -> FilterKeyEnums.YELLOW_FRAME_TITLE
            }] ?: 0
            funcType = EditTopEnums.FuncType.FRAME_TITLE
            funcItem = frameTitle.editTopFunc
            // Only frame-title tiles switch to this suffix; every other branch keeps the default
            // one.
            isFree = "个"
        }
    }

    if(funcItem!=EditTopEnums.FuncItem.NULL){
        var isSelected = false

        // Each type checks its own set: colors in styleFilters, backgrounds in colorFilters, frame
        // titles in tagFilters, and the BIUS items through isFilterSelected.
        when(funcType){
            EditTopEnums.FuncType.BIUS -> {
                when{
                    fontWeight != null -> {
                        // The same "700" key is passed to toggleFilter on click, so the two must
                        // change together.
                        isSelected = filterViewModel.isFilterSelected(700.toString())
                    }
                    textDecoration != null -> {
                        isSelected = filterViewModel.isFilterSelected(textDecoration.pValue.toString())
                    }
                }
            }
            EditTopEnums.FuncType.COLOR -> {
                when{
                    color != null -> {
                        isSelected = color.code in filterViewModel.styleFilters.value
                    }
                }
            }
            EditTopEnums.FuncType.BG_COLOR -> {
                when{
                    background != null -> {
                        isSelected = background.code in filterViewModel.colorFilters.value
                    }
                }
            }
            EditTopEnums.FuncType.FRAME_TITLE -> {
                when{
                    frameTitle != null -> {
                        // Frame title values are kept as their Int in string form, while text and
                        // background colors use their code. The check here and the toggle on click
                        // must use the same form.
                        isSelected = frameTitle.value.toString() in filterViewModel.tagFilters.value
                    }
                }
            }
        }

        // The clip comes before the border, so the selection border is drawn inside the rounded
        // corners; a transparent border keeps the tile size the same whether it is selected or
        // not.
        Box(
            modifier = Modifier
                .drawColoredShadow(
                    Color(0xFF9E9E9E), 0.618f, 2f, 4.dp
                )
                .background(
                    color = Color.White, shape = RoundedCornerShape(4.dp)
                )
                .width(48.dp)
                .height(36.dp)
                .clip(
                    shape = RoundedCornerShape(4.dp)
                )
                .border(
                    width = 1.5.dp,
                    color = if (isSelected) Color(0xFF1E6FFF) else Color.Transparent,
                    shape = RoundedCornerShape(4.dp))
                .clickableWithDebounce(300L) {
                    // Only items with matches, or already active ones, can be toggled
                    if (funcCount > 0 || isSelected) {
                        // Past the day's free documents nothing is filtered (as in FilterFuncItemAction, which stays out).
                        if (ApplicationMain.isBenefitExceeded(VipBenefitType.DailyFilter, MySessionInfo.getCurrentDocSn())) {
                            // The return skips both the usage update and the toggle, so the filter
                            // state is left as it was.
                            MySessionInfo.showInfo("叮！今日免费3篇过滤已用完")
                            return@clickableWithDebounce
                        }
                        // Launched without waiting: the toggle below runs at once, not after usage
                        // is recorded. Usage is recorded on every accepted tap, including one that
                        // turns a filter off.
                        CoroutineScope.launch {
                            benefitModel.updateBenefitsUsage(VipBenefitType.DailyFilter, MySessionInfo.getCurrentDocSn())
                        }
                        // Each branch toggles the same key form in the same set that the selection
                        // check above reads, so the border follows the tap.
                        when (funcType) {
                            EditTopEnums.FuncType.BIUS -> {
                                when {
                                    fontWeight != null -> {
                                        filterViewModel.toggleFilter(700.toString())
                                    }
                                    textDecoration != null -> {
                                        filterViewModel.toggleFilter(textDecoration.pValue.toString())
                                    }
                                }
                            }
                            EditTopEnums.FuncType.COLOR -> {
                                if (color != null) {
                                    filterViewModel.toggleFilter(color.code, filterViewModel.styleFilters.value)
                                }
                            }
                            EditTopEnums.FuncType.BG_COLOR -> {
                                if (background != null) {
                                    filterViewModel.toggleFilter(background.code, filterViewModel.colorFilters.value)
                                }
                            }
                            EditTopEnums.FuncType.FRAME_TITLE -> {
                                if (frameTitle != null) {
                                    filterViewModel.toggleFilter(frameTitle.value.toString(), filterViewModel.tagFilters.value)
                                }
                            }
                        }
                    }
                }
        ) {
            // The icon fills the 48 by 36 dp tile, and the count is laid over its bottom edge by
            // the box below.
            AsyncImage(model = funcItem.iconRes, contentDescription = funcItem.label, modifier = Modifier.fillMaxSize())

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // ShowWords receives the count worked out above and the unit suffix chosen by the
                // tile's branch.
                ShowWords(funcCount,isFree)
            }
        }
    }
}
