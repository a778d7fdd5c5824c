/*
 * Renders a bottom action sheet for the doc selected in the home view model, inside a full-window
 * dialog. HomeBottomUpdateDoc reads the selected-doc and move-mode flows, records one day event
 * for the doc, and passes its state to bottomSheetContent, which slides a 350dp panel in while
 * move mode is on. The panel holds a header built from titleRow and creationInfo, a row of color
 * swatches, and four action tiles from actionButtons. A tap outside the controls, the close icon
 * and dialog dismissal all call setExportMode(false). A color tap writes the doc's preferences,
 * saves the code through updateDocColor, then calls needRefresh.
 */
package com.lordevan.app.ui.screens.home.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.lordevan.app.R
import com.lordevan.app.common.enums.EventSnEnums
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.components.event.EventVm
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.MyColorValue
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
import com.lordevan.base.utils.JsonUtils
import com.lordevan.base.utils.MyDateUtils
import unnamed.DocUpdateCallback
import unnamed.OpenDocAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Entry point of the sheet: it emits nothing until a doc is selected, then shows a dialog whose
 * content is bottomSheetContent.
 */
@Composable
fun HomeBottomUpdateDoc(
    homeMainViewModel: HomeMainViewModel,
    confirmDialogViewModel: GlobalConfirmDialogViewModel,
    vm: EventVm = hiltViewModel<EventVm>(),
) {
    // The scope belongs to this composition, so color updates launched from the swatches are
    // cancelled if the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // moveMode is kept as a State and not read here, so only bottomSheetContent, which reads it
    // for the slide animation, recomposes when it changes.
    val moveMode = homeMainViewModel.moveModeFlow.collectAsState()
    // The value is read here, so selecting another doc, or clearing the selection, recomposes the
    // whole function.
    val myDoc = homeMainViewModel.selectedDocFlow.collectAsState().value
    // With no selected doc the function returns early: no dialog is shown and the event below is
    // not sent.
    if (myDoc == null) return

    val refresh = myDoc.refresh.collectAsState().value
    // The state is keyed on the doc's refresh value, so each new refresh value drops it and
    // reseeds it from preferences.color; a null color becomes an empty string. The header icon
    // reads this state, while the swatch rings read preferences.color directly.
    val colorValue = remember(refresh) {
        mutableStateOf(myDoc.preferences.color ?: "")
    }

    // Keyed on Unit, the effect runs once each time the sheet enters composition, not on each
    // recomposition; the payload is a JSON object with the doc's sn under the key "sn".
    LaunchedEffect(Unit) {
        // yield suspends once, so the event is submitted on a later dispatch rather than straight
        // away when the effect starts.
        yield()
        vm.submitDayEvents(
            EventSnEnums.ADJUST_DOC,
            JsonUtils.gson.toJson(mapOf("sn" to myDoc.sn))
        )
    }

    // Both properties let the dialog take the full window width and draw behind the system bars,
    // which is why the panel applies navigationBarsPadding itself.
    Dialog(
        onDismissRequest = { homeMainViewModel.setExportMode(false) },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        bottomSheetContent(
            homeMainViewModel,
            moveMode,
            myDoc,
            colorValue,
            confirmDialogViewModel,
            coroutineScope
        )
    }
}

/**
 * Lays out the sliding panel: header, swatch row, action tiles, over a full-size box that closes
 * the sheet when tapped.
 */
@Composable
private fun bottomSheetContent(
    homeMainViewModel: HomeMainViewModel,
    moveMode: State<Boolean>,
    myDoc: MyDoc,
    colorValue: MutableState<String>,
    confirmDialogViewModel: GlobalConfirmDialogViewModel,
    coroutineScope: CoroutineScope
) {
    // 面板高度为 350dp，显示时偏移归零从底部滑入
    val animatedPadding by animateDpAsState(
        targetValue = if (moveMode.value) 0.dp else 350.dp,
        animationSpec = tween(64),
        label = "bottomSheetAnim"
    )
    // This box fills the dialog. A tap that no button or swatch handles lands here and turns move
    // mode off (setExportMode, the VM's setter for moveMode).
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickableWithDebounce(300) {
                homeMainViewModel.setExportMode(false)
            },
        contentAlignment = Alignment.BottomStart
    ) {
        // Modifier order matters: navigationBarsPadding sits outside the 350dp height, offset
        // comes before background so the rounded background moves with the content, and the 16dp
        // padding follows background so the background spans the full width while the content is
        // inset.
        NoInLineColumn(
            Modifier
                .navigationBarsPadding()
                .fillMaxWidth()
                .height(350.dp)
                .offset(y = animatedPadding)
                .background(
                    color = Color(0xFFF8F8F8),
                    shape = RoundedCornerShape(
                        topStart = 26.dp,
                        topEnd = 26.dp
                    )
                )
                .padding(start = 16.dp, end = 16.dp)
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 4.dp, top = 20.dp, end = 4.dp)
                    .fillMaxWidth()
                    .height(64.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Type 1 is drawn as a folder icon; the color comes from colorValue, and the click
                // handler is empty.
                DocIcon(myDoc.title, myDoc.type == 1, colorValue.value) {}
                NoInLineColumn(
                    Modifier
                        .height(64.dp)
                        .weight(1f),
                    Arrangement.SpaceEvenly,
                    Alignment.Start
                ) {
                    NoInLineRow(
                        Modifier
                            .background(color = Color.Transparent, shape = RectangleShape)
                            .fillMaxWidth(),
                        Arrangement.SpaceBetween,
                        Alignment.Top
                    ) {
                        // titleRow emits two boxes, so the SpaceBetween row puts the title at the
                        // start and the close icon at the end.
                        titleRow(homeMainViewModel, confirmDialogViewModel, myDoc)
                    }
                    NoInLineRow(
                        Modifier.fillMaxWidth(),
                        Arrangement.SpaceBetween,
                        Alignment.CenterVertically
                    ) {
                        // creationInfo also emits two boxes, placing the size text at the start
                        // and the date text at the end.
                        creationInfo(myDoc)
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 40.dp)
                    .height(32.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Swatches follow the declaration order of StructColor, with None skipped.
                BottomEnums.StructColor.entries.forEach { color ->
                    // None 不作为可选颜色展示
                    if (BottomEnums.StructColor.None == color) return@forEach
                    // Each color is parsed once and kept across recompositions instead of on every
                    // frame the circle is drawn.
                    val circleColor = remember {
                        MyColorValue.parseColor(color.myColorCode)
                    }
                    // Progress goes to 1 only for the swatch whose code equals the doc's stored
                    // color and fades over 130ms; it drives the alpha of the selection ring.
                    val selectedProgress = animateFloatAsState(
                        targetValue = if (color.code == myDoc.preferences.color) 1f else 0f,
                        animationSpec = tween(130),
                        label = ""
                    )
                    Box(
                        modifier = Modifier
                            .padding(start = 18.dp, end = 18.dp)
                            .size(32.dp)
                            .drawBehind {
                                // The fill uses 60% of the half size: in the 32dp box the radius
                                // is 16dp times 0.6, 9.6dp. The ring below uses the default radius
                                // of half the size, 16dp, with a 2dp stroke, so it shows as an
                                // outline around the fill.
                                drawCircle(color = circleColor, radius = size.minDimension / 2 * 0.6f)
                                drawCircle(
                                    color = circleColor,
                                    alpha = selectedProgress.value,
                                    style = Stroke(width = 2.dp.toPx())
                                )
                            }
                            .clickableWithDebounce(300) {
                                coroutineScope.launch {
                                    // 切换颜色
                                    val newColor = if (color.code == myDoc.preferences.color) {
                                        BottomEnums.StructColor.None
                                    } else color
                                    // The in-memory preference is set first so the swatch rings
                                    // and the header reseed read the new code, then the view model
                                    // saves it, and needRefresh is called last.
                                    myDoc.preferences.color = newColor.code
                                    homeMainViewModel.updateDocColor(myDoc.sn, newColor.code)
                                    myDoc.needRefresh()
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                    }
                }
            }
            actionButtons(homeMainViewModel, confirmDialogViewModel, myDoc)
        }
    }
}

/**
 * Builds the header's top line: a title of at least 64dp and a close icon.
 */
@Composable
private fun titleRow(
    homeMainViewModel: HomeMainViewModel,
    confirmDialogViewModel: GlobalConfirmDialogViewModel,
    myDoc: MyDoc
) {
    Box(
        modifier = Modifier.widthIn(min = 64.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = when {
                // Titles longer than 12 characters are cut: a 15-character title shows its first
                // 12 plus "...", while a 12-character title shows whole.
                myDoc.title.length > 12 -> myDoc.title.substring(0, 12) + "..."
                else -> myDoc.title
            },
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp,
            color = FontSpanStyleBiz.noneColor
        )
    }
    // The close icon takes the same exit as dialog dismissal and background taps.
    Box(
        modifier = Modifier
            .background(color = Color.Transparent, shape = RectangleShape)
            .height(28.dp)
            .clickableWithDebounce(300) {
                homeMainViewModel.setExportMode(false)
            },
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.home_new_close),
            contentDescription = "取消",
            modifier = Modifier.size(18.dp)
        )
    }
}

/**
 * Shows the doc's size at the start and a date at the end, each chosen by type.
 */
@Composable
private fun creationInfo(
    myDoc: MyDoc
) {
    Box(contentAlignment = Alignment.CenterStart) {
        // Type 0 shows a word count and other types show a child count. Only values above the
        // limits are capped: 100001 words shows "10w+字" but 100000 shows "100000字", and 1001
        // children shows "1k+篇文档" but 1000 shows the number.
        if (myDoc.type == 0) {
            Text(
                text = if (myDoc.words > 100000) "10w+字" else "${myDoc.words}字",
                fontSize = 12.sp,
                letterSpacing = 1.sp,
                color = Color(0xFFA6A6A6)
            )
        } else {
            Text(
                text = if (myDoc.children.size > 1000) "1k+篇文档" else "${myDoc.children.size}篇文档",
                fontSize = 12.sp,
                letterSpacing = 1.sp,
                color = Color(0xFFA6A6A6)
            )
        }
    }
    // Type 0 shows the edit time from updateTime, and other types show the creation time from
    // createTime, both as millisecond values formatted by MyDateUtils.
    Box(contentAlignment = Alignment.BottomEnd) {
        if (myDoc.type == 0) {
            Text(
                text = "编辑于${MyDateUtils.formatMillis(myDoc.updateTime)}",
                fontSize = 12.sp,
                letterSpacing = 1.sp,
                color = Color(0xFFA6A6A6)
            )
        } else {
            Text(
                text = "创建于${MyDateUtils.formatMillis(myDoc.createTime)}",
                fontSize = 12.sp,
                letterSpacing = 1.sp,
                color = Color(0xFFA6A6A6)
            )
        }
    }
}

/**
 * Builds four 72dp by 84dp tiles, spread by SpaceBetween across the width: rename, move, pin to
 * top, delete.
 */
@Composable
private fun actionButtons(
    homeMainViewModel: HomeMainViewModel,
    confirmDialogViewModel: GlobalConfirmDialogViewModel,
    myDoc: MyDoc
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp)
            .height(84.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clickable comes before the size and background, so the whole white 72 by 84dp tile takes
        // the tap. The input dialog opens prefilled with the current title.
        Column(
            modifier = Modifier
                .clickableWithDebounce(300) {
                    // A non-empty, changed title renames the doc (DocUpdateCallback kind 0).
                    confirmDialogViewModel.showInputDialog(
                        title = "重命名",
                        message = myDoc.title,
                        onInputResult = DocUpdateCallback(myDoc, homeMainViewModel) as (String) -> Unit
                    )
                }
                .width(72.dp)
                .height(84.dp)
                .background(color = Color.White, shape = RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = R.drawable.home_utils_rename),
                contentDescription = "重命名",
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = "重命名",
                modifier = Modifier.height(24.dp),
                fontSize = 12.sp,
                letterSpacing = 1.sp,
                color = FontSpanStyleBiz.noneColor
            )
        }
        Column(
            modifier = Modifier
                .clickableWithDebounce(300) {
                    // Starting a move passes no doc; unlike the other tiles, this one hands the
                    // view model nothing from myDoc.
                    homeMainViewModel.startMoveDoc()
                }
                .width(72.dp)
                .height(84.dp)
                .background(color = Color.White, shape = RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = R.drawable.home_utils_shift),
                contentDescription = "移动",
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = "移动",
                modifier = Modifier.height(24.dp),
                fontSize = 12.sp,
                letterSpacing = 1.sp,
                color = FontSpanStyleBiz.noneColor
            )
        }
        Column(
            modifier = Modifier
                .clickableWithDebounce(300) {
                    // Pinning passes the whole doc object, whereas the color update passes only
                    // its sn.
                    homeMainViewModel.setDocTop(myDoc)
                }
                .width(72.dp)
                .height(84.dp)
                .background(color = Color.White, shape = RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = R.drawable.home_utils_setting_top),
                contentDescription = "置顶",
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = "置顶",
                modifier = Modifier.height(24.dp),
                fontSize = 12.sp,
                letterSpacing = 1.sp,
                color = FontSpanStyleBiz.noneColor
            )
        }
        // The delete question is built from the type (type 1 gets the folder symbol) and the full,
        // untruncated title in 【】 brackets. The action runs only if the user confirms.
        Column(
            modifier = Modifier
                .clickableWithDebounce(300) {
                    // Folders and docs get their own icon in the question. The confirm removes the
                    // doc and opens the folder that held it (OpenDocAction kind 1).
                    confirmDialogViewModel.showConfirmDialog(
                        title = "删除确认",
                        message = (if (myDoc.type == 1) "删除 \uD83D\uDCC1 【" else "删除 \uD83D\uDCC3 【") + myDoc.title + "】吗?",
                        onConfirm = OpenDocAction(homeMainViewModel, myDoc, 1) as () -> Unit
                    )
                }
                .width(72.dp)
                .height(84.dp)
                .background(color = Color.White, shape = RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = R.drawable.home_utils_del),
                contentDescription = "删除",
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = "删除",
                modifier = Modifier.height(24.dp),
                fontSize = 12.sp,
                letterSpacing = 1.sp,
                color = FontSpanStyleBiz.noneColor
            )
        }
    }
}
