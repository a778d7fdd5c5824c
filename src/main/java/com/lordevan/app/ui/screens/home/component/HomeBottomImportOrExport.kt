/*
 * Shows a full-screen dialog holding a bottom sheet of document file types to import or export.
 * HomeBottomImportOrExport collects the view model's deleteModeFlow and remembers a VIP flag. It
 * passes both, with the caller's arguments, down through HomeBottomImportOrExportBox,
 * HomeBottomTitleBar and FileTypeItems to the tiles. The collected boolean drives the sheet's
 * slide animation, and back press, a backdrop tap or the close button each call
 * setMoveMode(false). Each tile's click handler is built by DocImportExportAction and remembered
 * against its inputs.
 */
package com.lordevan.app.ui.screens.home.component

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.components.event.EventVm
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
import unnamed.DocImportExportAction

/**
 * 家界面 BottomImportOrExport
 *
 *
 */
@Composable
private fun CreateItem(
    @DrawableRes iconRes: Int,
    label: String,
    onClick: () -> Unit,
) {
    // Builds one 88dp tappable tile whose clicks go through clickableWithDebounce; the label only
    // becomes the image's content description, so no text is drawn. With a single child,
    // SpaceBetween puts the 80dp image at the top and leaves 8dp below it.
    NoInLineColumn(
        Modifier
            .size(88.dp)
            .clickableWithDebounce(onClick = { onClick() }),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CreateItemRecomposed(iconRes, label)
    }
}

/**
 * Draws the tile's 80dp icon from a drawable resource id, with the label as its accessibility
 * description.
 */
@Composable
private fun CreateItemRecomposed(
    @DrawableRes iconRes: Int,
    label: String,
) {
    Image(
        painter = painterResource(id = iconRes),
        modifier = Modifier.size(80.dp),
        contentDescription = label
    )
}

/**
 * modeIdx picks the title, "导入" for 0 and "导出为" for any other value, and at 1 also adds the PDF
 * and Word tiles; the remaining arguments pass through unchanged to the tile actions.
 */
@Composable
fun HomeBottomImportOrExport(
    launcher: ManagedActivityResultLauncher<String, Uri?>? = null,
    mainModel: HomeMainViewModel,
    modeIdx: Int = 0,
    obj: MyDoc? = null,
    str: List<ParagraphData<*>>? = null,
    mode: Int,
    vm: EventVm = hiltViewModel(),
    confirmModel: GlobalConfirmDialogViewModel = hiltViewModel(),
) {
    // collectAsState yields a State whose value tracks deleteModeFlow; the State object itself is
    // handed down, so it is read inside the box where the sheet offset is computed.
    val target = mainModel.deleteModeFlow.collectAsState()

    // isVipExpired() is read once, on first composition; remember keeps this same MutableState
    // across recompositions, which also keeps it a stable reference for the tiles' remembered
    // callbacks.
    val isVip = remember {
        mutableStateOf(ApplicationMain.isVipExpired())
    }

    // Back press or outside dismissal calls setMoveMode(false). usePlatformDefaultWidth = false
    // lets content span the full screen width, and decorFitsSystemWindows = false lets it draw
    // behind the system bars, so the sheet applies navigationBarsPadding itself.
    Dialog(
        onDismissRequest = { mainModel.setMoveMode(false) },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        HomeBottomImportOrExportBox(
            mainModel,
            target,
            confirmModel,
            modeIdx,
            vm,
            launcher,
            str,
            obj,
            mode,
            isVip
        )
    }
}

/**
 * Emits two white rows into the caller's column: first the header with title and close button,
 * then the file type tiles laid out from the start. scope is the enclosing Box's scope, forwarded
 * to the tile actions.
 */
@Composable
private fun HomeBottomTitleBar(
    mainModel: HomeMainViewModel,
    confirmModel: GlobalConfirmDialogViewModel,
    modeIdx: Int,
    vm: EventVm,
    launcher: ManagedActivityResultLauncher<String, Uri?>?,
    str: List<ParagraphData<*>>?,
    obj: MyDoc?,
    mode: Int,
    scope: BoxScope,
    isVip: MutableState<Boolean>
) {
        // 标题栏
        NoInLineRow(
            Modifier
                .background(Color.White)
                .padding(top = 20.dp, start = 20.dp, end = 20.dp, bottom = 10.dp)
                .height(36.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            HeaderRow(mainModel, confirmModel, modeIdx)
        }
        // The two paddings stack, 10dp then another 10dp at the start, so the tiles begin 20dp in,
        // lining up with the header's 20dp start padding.
        NoInLineRow(
            Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(10.dp)
                .padding(start = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FileTypeItems(modeIdx, mainModel, vm, launcher, str, obj, mode, scope, isVip)
        }
}

@Composable
private fun HeaderRow(
    mainModel: HomeMainViewModel,
    confirmModel: GlobalConfirmDialogViewModel,
    modeIdx: Int
) {
    // The title and the close box are emitted into the caller's row, whose SpaceBetween puts the
    // title at the start and the close button at the end. Closing clears delete mode (setMoveMode),
    // which slides the sheet out, and resets the confirm dialog state.
    Box(
        modifier = Modifier
            .background(Color.White)
            .height(36.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = if (modeIdx == 0) "导入" else "导出为",
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            color = FontSpanStyleBiz.noneColor
        )
    }
    // 关闭按钮
    Box(
        modifier = Modifier
            .background(Color.White)
            .height(28.dp)
            .clickableWithDebounce(onClick = {
                mainModel.setMoveMode(false)
                confirmModel.resetState()
            }),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.home_new_close),
            modifier = Modifier.size(18.dp),
            contentDescription = "取消"
        )
    }
}

/**
 * modeIdx 1 shows PDF, Word and MD tiles; any other value shows only MD. Each onClick is the value
 * returned by DocImportExportAction, cast to () -> Unit and wrapped in remember, so it is rebuilt
 * only when one of the listed keys changes.
 */
@Composable
private fun FileTypeItems(
    modeIdx: Int,
    mainModel: HomeMainViewModel,
    vm: EventVm,
    launcher: ManagedActivityResultLauncher<String, Uri?>?,
    str: List<ParagraphData<*>>?,
    obj: MyDoc?,
    mode: Int,
    scope: BoxScope,
    isVip: MutableState<Boolean>
) {
    if (modeIdx == 1) {
        CreateItem(
            iconRes = R.drawable.file_pdf, label = "PDF",
            onClick = remember(mainModel, modeIdx, vm, launcher, str, obj, mode, scope) {
                DocImportExportAction(
                    modeIdx,
                    mode,
                    launcher,
                    scope,
                    isVip,
                    obj,
                    vm,
                    mainModel,
                    str
                ) as () -> Unit
            }
        )
        CreateItem(
            iconRes = R.drawable.file_word,
            label = "Word",
            onClick = remember(vm, mainModel, modeIdx, launcher, str, obj, mode, scope) {
                // The Word and MD tiles use another argument order ending in a number, 2 for Word
                // and 0 for MD, while the PDF tile uses the form without one.
                DocImportExportAction(
                    vm,
                    mainModel,
                    modeIdx,
                    launcher,
                    str,
                    scope,
                    isVip,
                    obj,
                    mode,
                    2
                ) as () -> Unit
            }
        )
    }
    CreateItem(
        iconRes = R.drawable.file_md,
        label = "MD",
        onClick = remember(vm, mainModel, modeIdx, launcher, str, obj, mode, scope) {
            DocImportExportAction(
                vm,
                mainModel,
                modeIdx,
                launcher,
                str,
                scope,
                isVip,
                obj,
                mode,
                0
            ) as () -> Unit
        }
    )
}

/**
 * Hosts the sheet: a full-screen box aligned to the bottom center, tapping it calls
 * setMoveMode(false), and the 240dp column slides inside it.
 */
@Composable
private fun HomeBottomImportOrExportBox(
    mainModel: HomeMainViewModel,
    moveModel: State<Boolean>,
    confirmModel: GlobalConfirmDialogViewModel,
    modeIdx: Int,
    vm: EventVm,
    launcher: ManagedActivityResultLauncher<String, Uri?>?,
    str: List<ParagraphData<*>>?,
    obj: MyDoc?,
    mode: Int,
    isVip: MutableState<Boolean>
) {
    val bottomSheetHeight = 240.dp

    // While moveModel is true the target is 0dp and the sheet rests in place; when false it is
    // 240dp, the sheet's full height, pushing it down by its whole height. Each change runs for
    // 64ms with FastOutSlowInEasing.
    val offsetY by animateDpAsState(
        targetValue = if (moveModel.value) 0.dp else bottomSheetHeight,
        animationSpec = tween(
            durationMillis = 64,       // 输出动画耗时
            easing = FastOutSlowInEasing
        ),
        label = "bottomSheetAnim"
    )

    // 底部弹出框
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickableWithDebounce(onClick = {
                mainModel.setMoveMode(false)
            }),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Modifier order matters here: navigationBarsPadding comes first so the inset lies outside
        // the fixed 240dp height, and offset precedes background so the rounded grey background
        // moves with the content.
        NoInLineColumn(
            Modifier
                .navigationBarsPadding()
                .fillMaxWidth()
                .height(bottomSheetHeight)
                .offset(y = offsetY)
                .background(Color(0xFFF8F8F8), RoundedCornerShape(topStart = 26.dp, topEnd = 26.dp))
        ) {
            // this@Box hands the outer Box's scope down the chain, where it is forwarded to
            // DocImportExportAction and used as a remember key for the tile callbacks.
            HomeBottomTitleBar(
                mainModel,
                confirmModel,
                modeIdx,
                vm,
                launcher,
                str,
                obj,
                mode,
                this@Box,
                isVip
            )
        }
    }
}
