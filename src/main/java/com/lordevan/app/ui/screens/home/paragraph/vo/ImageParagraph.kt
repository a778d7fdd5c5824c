/*
 * Renders one image paragraph of the document editor. It lays out a clickable spacer above and
 * below, and between them a Box aligned from ps.ali holding an indented row with the image and a
 * hidden text field. The hidden field takes focus through img.focusRequester and turns Delete or
 * Backspace into deleting this paragraph and moving focus to the previous one. The rest flag, the
 * indentLineUp counter and the paragraphData backup are state shared between the image callbacks,
 * the key handler and the LaunchedEffect that records paragraph updates.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import android.annotation.SuppressLint
import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.config.env.AppConfig
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.components.img.FullScreenLocalImage
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataImg
import com.lordevan.app.ui.screens.home.paragraph.dto.ImageDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

import unnamed.ControlPointsCallback
import unnamed.IntStateUpdater
import unnamed.OffsetLambda
import unnamed.ParagraphImageClickLambda

/**
 * 渲染图片段落。
 * 说明：
 * - 负责图片的展示、对齐、占位与选中。
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun ParagraphImg(
    img: ParagraphDataImg,
    model: DocEditViewModel = hiltViewModel(),
    model1: GlobalConfirmDialogViewModel = hiltViewModel(),
) {
    //为false时，删除键只复位该标记而不删除
    val rest = rememberSaveable { mutableStateOf(true) }
    // This is img.focusRequester, remembered once. The same requester is attached to the hidden
    // field, used by the image tap to request focus, and compared with the model's current
    // requester to decide whether the image shows as selected.
    val textSelectionLayoutMap = remember {
        img.focusRequester
    }
    val focusManager = LocalFocusManager.current
    val editType = model.editTypeState.collectAsState()
    val screenConfig = LocalConfiguration.current
    // The screen width is passed to FullScreenLocalImage twice: once as it is and once less the
    // indent.
    val screenWidthDp = screenConfig.screenWidthDp.dp

    //设置字体与缩进
    val fontScale = LocalDensity.current
    // The font size is read from the edit preferences only on the first composition, so later
    // preference changes are not seen while this composable stays composed.
    val fontSize = remember { ApplicationMain.getEditPreference().fontSize }
    // Despite its name, this value is a Dp: the font size converted with the current density. It
    // serves as the indent unit and as the hidden field's x offset.
    val lineHeightPx = remember {
        with(fontScale) {
            fontSize.toDp()
        }
    }
    //刷新标记
    val refresh by img.refresh.collectAsState()
    //缩进
    val ps = img.preferences.ps

    // This is recomputed whenever the refresh flow emits or ps changes. The indent is
    // hasFirstLineWords() times the line height; for example, 2 × 16.dp gives 32.dp.
    val paddingTextStart = remember(refresh, ps) {
        mutableStateOf(img.preferences.ps.hasFirstLineWords() * lineHeightPx)
    }
    // The indent is converted to whole pixels and keyed on its float value, so the offset lambda
    // is rebuilt only when the indent actually changes.
    val paddingTextStartInt = remember(paddingTextStart.value.value) {
        ApplicationMain.dpToPxInt(paddingTextStart.value.value)
    }
    //当前文件夹
    val folderSn by MySessionInfo.folderSn.collectAsState()
    // If ali does not parse, position falls back to 0. A value of 3 aligns to the end and 2 to the
    // center; any other value, including 0, 1 and the fallback, aligns to the start.
    val horizontalAlignment = remember(ps.ali) {
        val position: Int = try {
            ps.ali.toInt()
        } catch (e: Exception) {
            0
        }
        (if (position == 3) {
            Alignment.TopEnd
        } else if (position == 2) {
            Alignment.TopCenter
        } else {
            Alignment.TopStart
        })
    }
    //离开组合时标记为不显示
    DisposableEffect(folderSn) {
        // isShow is set on entering composition and again whenever folderSn changes. The delete
        // handler reads it on the previous paragraph to choose how to move focus.
        img.isShow = true
        onDispose {
            // This also runs before the effect re-runs for a new folderSn, so the flag is briefly
            // false between the two.
            img.isShow = false
        }
    }
    // The counter survives recreation. The effect below acts only when the counter is above 0, and
    // it re-runs on each change of its value.
    val indentLineUp = rememberSaveable { mutableIntStateOf(0) }
    //备份段落
    var paragraphData by remember { mutableStateOf(img.resolveParagraph()) }
    // recordUpdate is called first with a fresh snapshot and then with the earlier backup, both
    // for img. The backup is then retaken, so the next change is compared from this point.
    LaunchedEffect(indentLineUp.intValue) {
        if (indentLineUp.intValue > 0) {
            val current = img.resolveParagraph()
            model.recordUpdate(current, img)
            model.recordUpdate(paragraphData, img)
            //重新备份
            paragraphData = img.resolveParagraph()
        }
    }
    //当前Focus
    val editFocusRequester = model.focusRequesterState.collectAsState()

    // The derived flag is recomputed when rest, the focused requester or the edit type changes.
    // Only its current Boolean value is passed to the image.
    val focusChangeAssignLambda = remember(rest.value, editFocusRequester.value, editType.value) {
        derivedStateOf(
            {
                // True only in EDIT mode with rest set and this requester being the current one.
                editType.value == EditTypeEnums.EDIT && rest.value
                        && editFocusRequester.value == textSelectionLayoutMap
            }
        )
    }
    // 上方间隔区域
    Spacer(
        modifier = Modifier
            .background(Color.Transparent, RectangleShape)
            .height(8.dp)
            .fillMaxWidth()
            .clickableWithDebounce(300, remember(editType, model, img) {
                // The top spacer passes 0 and the bottom spacer passes 1; otherwise both build the
                // same click lambda with a 300 debounce.
                ParagraphImageClickLambda(model, img, editType, 0) as (Offset) -> Unit
            })
    )

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = horizontalAlignment
    ) {

        // The row is padded at its end by the indent and offset by a lambda built from the
        // indent's pixel value.
        NoInLineRow(
            Modifier
                .padding(end = paddingTextStart.value)
                .offset(remember(paddingTextStartInt) { OffsetLambda(paddingTextStartInt, 1) as Density.() -> IntOffset }),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            // The image address is rebuilt from img.data on each recomposition of the row.
            val uri = Uri.parse(
                AppConfig.toImageUrl(
                    img.data.value.uri
                )
            )
            val contentLambda = remember(model1, model, img) {
                ControlPointsCallback(
                    model1,
                    model,
                    img,
                    20
                )
            }
            // On a tap, rest is set to true before the model learns the new focused paragraph.
            // This lets the derived selection flag become true once the model's requester matches
            // this one.
            val editMenuState =
                remember(rest, model, img) {
                    { _: Offset ->
                        rest.value = true
                        textSelectionLayoutMap.requestFocus()
                        model.focusParagraph(img, textSelectionLayoutMap)
                    }
                }
            // The updater is rebuilt only if the indentLineUp state object itself changes.
            val backSpaceEventLambda =
                remember(indentLineUp) { IntStateUpdater(indentLineUp, 0) as (Int) -> Unit }
            // The second width is the screen width less the indent; for example, a 360.dp screen
            // with a 32.dp indent gives 328.dp.
            FullScreenLocalImage(
                Modifier,
                uri,
                img.data.value,
                screenWidthDp,
                screenWidthDp - paddingTextStart.value,
                ContentScale.Fit,
                contentLambda,
                editMenuState,
                backSpaceEventLambda,
                focusChangeAssignLambda.value
            )

            //隐藏输入框，用于接收焦点与删除键
            var pixelWidth by remember { mutableStateOf(TextFieldValue("")) }

            // onValueChange ignores all input, so the field stays empty. It exists only to hold
            // focus and receive key events.
            BasicTextField(
                value = pixelWidth,
                onValueChange = {},
                modifier = Modifier
                    .offset(x = lineHeightPx)
                    .padding(bottom = ImageDTO.IMG_GAP)
                    .fillMaxHeight()
                    .focusTarget()
                    .focusRequester(textSelectionLayoutMap)//设置焦点管理者
                    .onFocusChanged { }
                    .onKeyEvent { keyEvent ->
                        if (keyEvent.key == Key.Delete || keyEvent.key == Key.Backspace) {
                            // When rest is false, the key press only sets it back to true and
                            // returns false, so the event passes on. The next press then deletes
                            // the paragraph.
                            if (!rest.value) {
                                rest.value = true
                                //不消费事件
                                return@onKeyEvent false
                            }
                            // The index is taken before deletion, and the previous paragraph is
                            // then read at index minus one. For example, deleting at index 3
                            // focuses recentDocs[2], while deleting at index 0 moves focus
                            // nowhere.
                            val deleteParagraphAt = model.indexOfParagraph(img)
                            model.deleteParagraphAt(deleteParagraphAt)
                            //非起始段落
                            if (deleteParagraphAt > 0) {
                                //上一个段落
                                val lastParagraph =
                                    MySessionInfo.recentDocs[deleteParagraphAt - 1]
                                //当前不显示
                                if (!lastParagraph.isShow) {
                                    // When the previous paragraph is not composed, focus is
                                    // requested through the model and the list is asked to make
                                    // the deleted index visible. Otherwise, catchFocus is called
                                    // directly.
                                    model.requestParagraphFocus(lastParagraph)
                                    model.ensureItemVisible(deleteParagraphAt)
                                } else {
                                    model.catchFocus(lastParagraph)
                                }
                            }
                            // Delete and Backspace are consumed here, while every other key
                            // returns false and is left to other handlers.
                            true
                        } else {
                            false
                        }
                    }
            )


        }
    }
    // 下方间隔区域
    Spacer(
        modifier = Modifier
            .background(Color.Transparent, RectangleShape)
            .height(8.dp)
            .fillMaxWidth()
            .clickableWithDebounce(300, remember(editType, model, img) {
                // The bottom spacer passes 1 where the top spacer passes 0.
                ParagraphImageClickLambda(model, img, editType, 1) as (Offset) -> Unit
            })
    )

}

/** A boxed IntOffset from its packed value, for OffsetLambda (Java cannot call its constructor). */
internal fun intOffsetOf(packed: Long): Any = IntOffset(packed)
