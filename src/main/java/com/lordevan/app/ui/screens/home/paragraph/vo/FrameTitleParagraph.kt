/*
 * Renders a frame-title paragraph in the document editor. It shows a small centred label field
 * bound to title.preferences.title inside a stroked frame, with the body text field bound to
 * title.data.textFieldState below it and a tappable 8 dp spacer above and below.
 * FrameTitleParagraph collects view-model and paragraph flows into State objects and derives the
 * text style and pixel metrics. It passes them down through renderTitleContent and
 * renderTitleColumn to renderTitleRow. renderTitleRow builds one of two body fields by edit type:
 * a read-only field where taps switch covers and a long press enters edit mode, or an editable
 * field whose input is recorded and whose Backspace at offset 0 clears the style or moves focus
 * back. changeTitle is set by the edit transformation and consumed by the debounced text collector
 * here.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.content.ReceiveContentListener
import androidx.compose.foundation.content.contentReceiver
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.then
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import com.lordevan.app.ui.screens.home.paragraph.dto.ParagraphStylePropertyDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ParagraphHighlightDrawer2
import unnamed.TitleSpanDrawer

/**
 * 段落标题结构
 */
@OptIn(FlowPreview::class)
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun FrameTitleParagraph(title: ParagraphDataFrameTitle,model: DocEditViewModel) {
    // Only ever set to true, by the editable body field in renderTitleRow when it first gains
    // focus.
    val hasInit = remember { mutableStateOf(false) }
    // The body field's requester belongs to the paragraph object, so the view model can also hold
    // and use it. remember has no key, so the first instance stays even if a different title
    // object is passed later.
    val focusRequester: FocusRequester = remember { title.focusRequester }
    // A separate requester for the label field. Enter in the label moves focus from this one to
    // the body's requester, and a short tap on the label pulls focus back here.
    val focusRequesterColor: FocusRequester = remember { FocusRequester() }
    val coroutineScope= rememberCoroutineScope()
    val localDensity = LocalDensity.current
    // Each collected flow becomes a State. Reading its value in composition or in a draw lambda
    // re-runs that scope when the flow emits.
    val editType =model.editTypeState.collectAsState()
    val coverFilters=model.coverFiltersState.collectAsState()
    // renderTitleRow casts this to State<Long> for both drawers, so the drawChange flow is
    // expected to carry Long values.
    val drawChangeAll = title.data.drawChange.collectAsState()
    // Used as a key of currentTxtStyle, so every refresh emission rebuilds the body style even
    // when its fields are unchanged.
    val drawTextLayoutAll = title.refresh.collectAsState()
    val selectedParagraph=model.selectedParagraphState.collectAsState()
    val layoutResultState=title.data.txtLayout.collectAsState()
    //行间距，规定样式
    val fontSize= remember { ApplicationMain.getEditPreference().fontSize }
    // Worked cases: ali "3" gives Center, "2" gives Right, and "1" gives Left. Text that is not a
    // number makes parseInt throw, which falls back to 0 and therefore Left.
    val txtAlign= remember(title.preferences.ps.ali) {
        val alignValue = try {
            Integer.parseInt(title.preferences.ps.ali)
        } catch (e: Exception) {
            0
        }
        when (alignValue) {
            3 -> TextAlign.Center
            2 -> TextAlign.Right
            else -> TextAlign.Left
        }
    }
    // With 1.5em line height, Center alignment and Trim.None, every line gets equal space above
    // and below its glyphs. The pixel metrics further down rely on that split.
    val currentTxtStyle= remember(drawTextLayoutAll.value ,txtAlign) {
        TextStyle.Default.copy(
            color = FontSpanStyleBiz.defaultColor,
            fontSize = fontSize,
            fontFamily = FontFamily.Default,
            letterSpacing = FontSpanStyleBiz.fontSpanStyle.letterSpacing,
            textAlign = txtAlign,
            lineHeight = 1.5.em,
            platformStyle = PlatformTextStyle(),
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )
    }
    // Rebuilt only when the stored title differs from the edited text, which drops the current selection.
    val title_state = remember { mutableStateOf(
        TextFieldValue
        (text= title.preferences.title.ifEmpty {  title.preferences.style.desc } ))  }
    LaunchedEffect(title.preferences.title) {
        // With an empty stored title the field shows style.desc, so this check is true and the
        // field is reset to desc. A new TextFieldValue puts the cursor at offset 0.
        if (title_state.value.text != title.preferences.title) {
            title_state.value = TextFieldValue(text = title.preferences.title.ifEmpty { title.preferences.style.desc })
        }
    }
    // Marks this paragraph as shown while it is composed and clears the mark on disposal. If it is
    // the focused, selected paragraph in edit mode, focus is requested again (FrameTitleFocusEffect).
    DisposableEffect(title.nodeId) {
        // Keyed on nodeId: if the id changes, the old effect is disposed and its mark cleared
        // before the new one runs.
        FrameTitleFocusEffect(title, coroutineScope, editType, selectedParagraph, focusRequester).invoke(this)
    }

    // Set to true only by the editable body's input transformation. Text changes made without it,
    // such as programmatic edits, trigger no refresh here.
    val changeTitle = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // Typing "abc" quickly yields one emission 120 ms after the last key. collectLatest
        // cancels a body that is still running when newer text arrives. The three refresh calls
        // run in this order, and only then is the flag cleared.
        snapshotFlow { title.data.textFieldState.text }
            .debounce(120)
            .distinctUntilChanged()
            .collectLatest {
                if (changeTitle.value) {
                    title.data.needDrawChange()
                    title.needRefresh()
                    title.refreshOutputTransformation()
                    changeTitle.value=false
                }
            }
    }
    // For example, 16.sp at density 2 and font scale 1 gives 32 px, the height of one glyph band.
    val fontSizePx = remember(currentTxtStyle.fontSize, localDensity) {
        with(localDensity) { currentTxtStyle.fontSize.toPx() }
    }//1个字高度
    // The full line height: 32 px × 1.5 = 48 px.
    val sameBottomPx = remember(fontSizePx) { fontSizePx * 1.5f }
    // Half the leading above each glyph band: (48 − 32) / 2 = 8 px.
    val transformPxSize = remember(fontSizePx, sameBottomPx) {
        derivedStateOf { (sameBottomPx - fontSizePx) / 2f }
    }
    // The bottom of the glyph band inside a line: 48 − 8 = 40 px. The drawers use it to place
    // lines under the text.
    val baseLinePx = remember(sameBottomPx, transformPxSize.value) {
        derivedStateOf { sameBottomPx - transformPxSize.value }
    }
    // Stroke widths are converted once at first composition. halfLineWidthPx is exactly half of
    // lineWidthPx.
    val lineWidthPx = remember { ApplicationMain.dpToPx(1.5f) }
    val halfLineWidthPx = remember { ApplicationMain.dpToPx(0.75f) }
    val coverStrokePx = remember { ApplicationMain.dpToPx(1.5f) }
    // Holds the label field's latest layout, written by its onTextLayout and read by its tap
    // handler to map a tap to a character offset. While it is still null (before the first
    // layout), taps only store the press.
    val rounder = remember { mutableStateOf<TextLayoutResult?>(null) }

    //输出过滤器
    val outputTransformation = title.outputTransformation.collectAsState()

    // Null in EDIT mode, otherwise the current cover filters. The read-only body's draw lambda
    // reads it only so that it redraws when either input changes.
    val filterColorApply = remember {
        derivedStateOf { if (editType.value == EditTypeEnums.EDIT) null else coverFilters.value }
    }
    val filterColor = remember { SnapshotStateList<Any?>() }
    // Returning the content unchanged leaves it unconsumed, so content received by the edit field
    // falls through to the field's default handling.
    val changeCallBack = remember { ReceiveContentListener { transferableContent -> transferableContent } }
    Spacer(
        Modifier
            .background(Color.Unspecified, RectangleShape).height(8.dp)
            .fillMaxWidth()
            .clickableWithDebounce(300L) {
                // Taps are debounced by 300 ms and act only in EDIT mode, handing focus to this
                // paragraph through the model.
                if (editType.value == EditTypeEnums.EDIT) {
                    model.catchFocus(title)
                }
            })//点击空白区域，默认激活第一行
    //修饰器
    NoInLineColumn(modifier = Modifier.fillMaxSize()
        .drawBehind {
            // titleBgColor must be set, otherwise the !! throws while drawing. color below has the
            // same rule.
            drawRect(Color(title.preferences.style.titleBgColor!!), style = Stroke())
        }
        .padding(8.dp)
        .fillMaxWidth()
        ,){
        // Lays out the label, a 5 dp gap and then the body row inside the framed column.
        renderTitleContent(
            title_state, title, currentTxtStyle, editType, model, coroutineScope, focusRequesterColor, rounder,
            focusRequester, transformPxSize, baseLinePx, drawChangeAll, layoutResultState, coverFilters,
            changeCallBack, outputTransformation, lineWidthPx, halfLineWidthPx, coverStrokePx, filterColorApply,
            changeTitle, hasInit
        )
    }
    // The bottom spacer mirrors the top one, so a tap just below the frame also focuses this
    // paragraph.
    Spacer(
        Modifier
            .background(Color.Unspecified, RectangleShape).height(8.dp)
            .fillMaxWidth()
            .clickableWithDebounce(300L) {
                if (editType.value == EditTypeEnums.EDIT) {
                    model.catchFocus(title)
                }
            })//点击空白区域，默认激活第一行

}

/**
 * Draws the frame's label field, then a gap and the row that holds the body field. Label edits go
 * straight into title.preferences.title and are recorded as a before/after pair through the model.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun renderTitleContent(title_state: MutableState<TextFieldValue>, title: ParagraphDataFrameTitle, currentTxtStyle: TextStyle, editType: State<EditTypeEnums>, model: DocEditViewModel, coroutineScope: CoroutineScope, focusRequesterColor: FocusRequester, rounder: MutableState<TextLayoutResult?>, focusRequester: FocusRequester, transformPxSize: State<Float>, baseLinePx: State<Float>, drawChangeAll: State<Any?>, layoutResultState: State<TextLayoutResult?>, coverFilters: State<Any?>, changeCallBack:
ReceiveContentListener, outputTransformation: State<OutputTransformation?>, lineWidthPx: Float, halfLineWidthPx: Float, coverStrokePx: Float, filterColorApply: State<Any?>, changeTitle: MutableState<Boolean>, hasInit: MutableState<Boolean>
) {
    // rememberSaveable keeps the press time across configuration changes. It is separate from the
    // body field's press time in renderTitleRow.
    val pressTime = rememberSaveable { mutableLongStateOf(0L) }
    val pressOffset = remember { mutableStateOf(Offset.Zero) }
    // Outside EDIT mode the label is both disabled and read-only; in EDIT mode it is enabled and
    // writable.
    val isAllowEdit = editType.value != EditTypeEnums.EDIT
    val realEdit = editType.value == EditTypeEnums.EDIT
    val titleInput = title_state.value
    // style.color must be set, or the !! throws during composition. The label always uses 15 sp,
    // centred, at 1.2em regardless of the paragraph alignment.
    val titleFontStyle = currentTxtStyle.copy(
        color = Color(title.preferences.style.color!!),
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        lineHeight = 1.2.em
    )

    // Returning true consumes every touch, so the field's own tap handling never sees them. This
    // handler therefore places the cursor and requests focus itself.
    val touchModifier = Modifier.pointerInteropFilter(onTouchEvent = { event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressTime.longValue = event.eventTime
                pressOffset.value = Offset(event.x, event.y)
            }
            // Only a short tap in EDIT mode counts. For example, with DOWN at 1000 ms, UP at 1200
            // ms and a 400 ms timeout, 200 < 400 so the cursor is placed.
            MotionEvent.ACTION_UP -> {
                if (editType.value == EditTypeEnums.EDIT &&
                    event.eventTime - pressTime.longValue < ViewConfiguration.getLongPressTimeout()
                ) {
                    val tapPosition = Offset(event.x, event.y)
                    coroutineScope.launch {
                        val layoutResult = rounder.value ?: return@launch
                        val offset = layoutResult.getOffsetForPosition(tapPosition)
                        // Collapses the selection at the tapped offset. The new value reaches
                        // BasicTextField through title_state on the next composition.
                        title_state.value = title_state.value.copy(selection = TextRange(offset, offset))
                        // The short wait lets the new selection compose first. requestFocus throws
                        // if the requester is not attached to a node, and that case is ignored.
                        delay(50)
                        withContext(Dispatchers.Main.immediate) {
                            try {
                                focusRequesterColor.requestFocus()
                            } catch (e: Throwable) {
                            }
                        }
                    }
                }
            }
        }
        true
    }).background(Color(title.preferences.style.titleBgColor!!), RoundedCornerShape(4.dp))

    // Value-based field whose width follows its text (IntrinsicSize.Min), with at least 6 dp so an
    // empty label can still be tapped. Rejected input leaves title_state unchanged.
    BasicTextField(
        value = titleInput,
        onValueChange = { newValue ->
            if (newValue.text.contains('\n')) {
                //回车切换到正文
                focusRequesterColor.freeFocus()
                focusRequester.requestFocus()
            } else {
                // The snapshot is taken before both title_state and preferences.title change, so
                // before and after differ exactly by this edit.
                val before = title.resolveParagraph()
                title_state.value = newValue
                title.preferences.title = newValue.text
                model.recordUpdate(before, title.resolveParagraph())
            }
        },
        modifier = touchModifier
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .width(IntrinsicSize.Min)
            .widthIn(min = 6.dp)
            .focusRequester(focusRequesterColor),
        enabled = realEdit,
        readOnly = isAllowEdit,
        textStyle = titleFontStyle,
        onTextLayout = { rounder.value = it },
    )
    // Fixed 5 dp gap between the label and the body.
    Spacer(modifier = Modifier.drawBehind { }.height(5.dp).fillMaxWidth())
    // The row starts the body at the left edge, vertically centred.
    NoInLineRow(modifier = Modifier.drawBehind { }.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The body row receives the shared state and metrics unchanged from FrameTitleParagraph.
        renderTitleColumn(
            title, transformPxSize, baseLinePx, editType, drawChangeAll, layoutResultState, coverFilters,
            coroutineScope, model, currentTxtStyle, focusRequester, changeCallBack, outputTransformation,
            lineWidthPx, halfLineWidthPx, coverStrokePx, filterColorApply, changeTitle, hasInit
        )
    }
}

/**
 * Wraps the body row in a top-aligned column followed by a 5 dp gap, passing every argument
 * through unchanged.
 */
@Composable
private fun renderTitleColumn(title: ParagraphDataFrameTitle, transformPxSize: State<Float>, baseLinePx: State<Float>, editType: State<EditTypeEnums>, drawChangeAll: State<Any?>, layoutResultState: State<TextLayoutResult?>, coverFilters: State<Any?>, coroutineScope: CoroutineScope, model: DocEditViewModel, currentTxtStyle: TextStyle, focusRequester: FocusRequester, changeCallBack: ReceiveContentListener, outputTransformation: State<OutputTransformation?>, lineWidthPx: Float, halfLineWidthPx: Float, coverStrokePx: Float, filterColorApply: State<Any?>, changeTitle: MutableState<Boolean>, hasInit: MutableState<Boolean>) {
    NoInLineColumn(
        verticalArrangement = Arrangement.Top
    ) {
        renderTitleRow(
            title, transformPxSize, baseLinePx, editType, drawChangeAll, layoutResultState, coverFilters,
            coroutineScope, model, currentTxtStyle, focusRequester, changeCallBack, outputTransformation,
            lineWidthPx, halfLineWidthPx, coverStrokePx, filterColorApply, changeTitle, hasInit
        )
    }
    // This gap sits below the body column, inside the framed area.
    Spacer(
        Modifier
            .height(5 .dp)
            .fillMaxWidth())
}

@OptIn(ExperimentalComposeUiApi::class, ExperimentalFoundationApi::class)
@Composable
private fun renderTitleRow(
    title: ParagraphDataFrameTitle,
    transformPxSize: State<Float>,
    baseLinePx: State<Float>,
    editType: State<EditTypeEnums>,
    drawChangeAll: State<Any?>,
    layoutResultState: State<TextLayoutResult?>,
    coverFilters: State<Any?>,
    coroutineScope: CoroutineScope,
    model: DocEditViewModel,
    currentTxtStyle: TextStyle,
    focusRequester: FocusRequester,
    changeCallBack: ReceiveContentListener,
    outputTransformation: State<OutputTransformation?>,
    lineWidthPx: Float,
    halfLineWidthPx: Float,
    coverStrokePx: Float,
    filterColorApply: State<Any?>,
    changeTitle: MutableState<Boolean>,
    hasInit: MutableState<Boolean>
) {
    // Span backgrounds, underlines and strike-throughs, drawn under the text of the edit field.
    @Suppress("UNCHECKED_CAST")
    val spanDrawer = TitleSpanDrawer(lineWidthPx, halfLineWidthPx, transformPxSize, baseLinePx, drawChangeAll as State<Long>, layoutResultState, title)
    // Outside EDIT mode the body is read-only. Taps select covers and a long press switches to
    // EDIT, which recomposes into the else branch.
    if(editType.value!=EditTypeEnums.EDIT){
        // Kept separate from the label's press time, so presses on the two fields do not mix.
        val pressTime = rememberSaveable { mutableLongStateOf(0L) }
        val offset=remember { mutableStateOf( Offset.Zero) }
        val textField = title.data.textFieldState
        val inlyte = outputTransformation.value
        // The spans, cover lines under the chosen styles in cover mode and, once a cover is
        // chosen there (isProcessingState), boxes in the frame's colour over them until tapped.
        val coverShown = model.isProcessingState.collectAsState()
        // Boxes show only while the model reports processing and the mode is COVER; in any other
        // mode this is false.
        val showBoxes = remember { derivedStateOf { coverShown.value && editType.value == EditTypeEnums.COVER } }
        @Suppress("UNCHECKED_CAST")
        val highlightDrawer = ParagraphHighlightDrawer2(lineWidthPx, halfLineWidthPx, coverStrokePx, showBoxes, title, transformPxSize, baseLinePx,
            editType, drawChangeAll as State<Long>, layoutResultState, coverFilters as State<SnapshotStateSet<String>>)
        //修饰器
        val modifier = Modifier
            .background(Color.Unspecified, RectangleShape)
            .padding(top = 5.dp, bottom = 5.dp)
            .fillMaxSize()
            .drawWithContent {
                // 状态变化时重绘
                drawChangeAll.value
                // These reads do nothing with their values. They register the states so the draw
                // lambda re-runs when they change.
                coverFilters.value
                filterColorApply.value
                highlightDrawer(this)
            }
            .pointerInteropFilter(onTouchEvent = { event ->
                when (event.action) {
                    // The press time and position are stored on DOWN; only UP decides what
                    // happens.
                    MotionEvent.ACTION_DOWN -> {
                        pressTime.longValue = event.eventTime
                        offset.value = Offset(event.x, event.y)
                    }
                    MotionEvent.ACTION_UP -> {
                        // For example, with a 400 ms timeout, a press held 500 ms counts as long
                        // and enters editing, while 300 ms falls to the tap branch.
                        if (event.eventTime - pressTime.longValue >= ViewConfiguration.getLongPressTimeout()) {
                            // 长按进入编辑，并把光标放到按下的位置
                            val pressPosition = Offset(event.x, event.y)
                            coroutineScope.launch {
                                // Without a laid-out body there is no offset to map to, so the
                                // long press does nothing.
                                val layoutResult = layoutResultState.value ?: return@launch
                                MySessionInfo.setFolderSn(title.nodeId)
                                // Switching to EDIT makes this row recompose into the branch that
                                // attaches focusRequester. The read-only branch never attaches it.
                                model.setEditType(EditTypeEnums.EDIT)
                                model.hideToolbar()
                                val index = layoutResult.getOffsetForPosition(pressPosition)
                                // Places a collapsed cursor at the pressed character in the shared
                                // field state, which the edit branch reuses.
                                title.data.textFieldState.edit { selection = TextRange(index, index) }
                                // The wait gives the edit branch time to compose and attach the
                                // requester. If it is still unattached, requestFocus throws and
                                // the failure is ignored.
                                delay(50)
                                withContext(Dispatchers.Main.immediate) {
                                    try {
                                        focusRequester.requestFocus()
                                    } catch (e: Throwable) {
                                    }
                                }
                            }
                        } else {
                            // The layout is captured at the moment of the tap, not when the
                            // coroutine runs.
                            layoutResultState.value?.let { layoutResult ->
                                val tapPosition = Offset(event.x, event.y)
                                coroutineScope.launch {
                                    val index = layoutResult.getOffsetForPosition(tapPosition)
                                    // A tap past the last character maps to the text length. For
                                    // text "abc" it maps to 3, getOrNull returns null, and no
                                    // cover is switched.
                                    if (title.data.textFieldState.text.getOrNull(index) != null) {
                                        title.switchCover(index, model)
                                    }
                                }
                            }
                        }
                    }
                }
                true
            })
        // Shares textFieldState with the edit branch, so the text and the cursor carry over when
        // the mode changes.
        BasicTextField(
            state = textField,
            modifier = modifier,
            readOnly = true,
            textStyle = currentTxtStyle,
            onTextLayout = { getResult ->
                title.data.updateLayout(getResult())
            },
            outputTransformation = inlyte

        )

    }else{
        val textField = title.data.textFieldState
        val inlyte = outputTransformation.value
        // Remembered on model, title and scope. The changeTitle captured here is the one passed on
        // first composition with those keys.
        val transformation = remember(model, title, coroutineScope) {
            InputTransformation {
                // The flag lets the debounced collector in FrameTitleParagraph refresh drawing
                // once typing pauses.
                changeTitle.value = true
                // Taken while the edit is still in the transformation buffer. The launched
                // coroutine runs later, after the commit, so after reflects the new text.
                val before = title.resolveParagraph()
                // rowNo is read before launching, so the changed-mark uses the row this paragraph
                // had when the edit began.
                val rowNo = title.rowNo
                coroutineScope.launch {
                    val after = title.resolveParagraph()
                    model.recordUpdate(before, after)
                    title.data.updateWords()
                    model.markParagraphChanged(rowNo)
                    model.syncCounter.set(1)
                }
            // Then the span styles follow the edit, and growth past the word limit is refused.
            }.then(ParagraphSpanStyleTransformation.FrameTitleSpanStyleTrans(title, coroutineScope, model, changeTitle))
        }
        //修饰器
        val modifier = Modifier
            .background(Color.Unspecified, RectangleShape)
            .padding(top = 5.dp, bottom = 5.dp)
            .fillMaxWidth()
            .drawWithContent {
                // 状态变化时重绘
                drawChangeAll.value
                // Only drawChangeAll is read here, so span drawing in edit mode redraws on
                // drawChange emissions and not on cover filter changes.
                spanDrawer(this)
            }
            .onFocusChanged {
                // The first focus marks the paragraph as initialised; a focused frame title becomes
                // the selected paragraph and publishes its requester to the model.
                if (it.isFocused) {
                    // Set on every focus gain, but it only ever moves from false to true.
                    hasInit.value = true
                    model.focusParagraph(title, focusRequester)
                }
            }
            .focusRequester(focusRequester)

        // Editable body field sharing textFieldState with the read-only branch. The key hook runs
        // before the field handles the key.
        BasicTextField(
            state = textField,
            modifier = modifier.onPreviewKeyEvent (fun( event: KeyEvent) : Boolean {
                // Only the key-down of Backspace is handled, so the matching key-up passes through
                // untouched.
                if(event.key == Key.Backspace && event.type == KeyEventType.KeyDown){//处理退格键盘
                    val textFieldState=title.data.textFieldState
                    val start = textFieldState.selection.start
                    // Acts only with a collapsed cursor at offset 0. Any selection, or a cursor
                    // further in, falls through to a normal delete.
                    if(start == textFieldState.selection.end && start == 0){//光标
                        val thisParagraph= title.resolveParagraph()
                        // A styled paragraph loses its style first and keeps focus. Returning true
                        // consumes the key, so a second Backspace is needed to leave the
                        // paragraph.
                        if( title.preferences.ps.hasV() ||    title.preferences.ps.no > 0){
                            title.preferences.ps= ParagraphStylePropertyDTO()
                            title.data.needDrawChange()
                            model.recordUpdate(thisParagraph, title.resolveParagraph())
                            return true
                        }
                        title.releaseFocus()
                        // The index and the model's requester are read before a possible deletion.
                        // Deleting at thisIndex leaves the entry at thisIndex − 1 unchanged.
                        var thisIndex=model.indexOfParagraph(title)
                        val currentFocusRequester=model.focusRequester
                        // Only an empty paragraph is deleted. A non-empty one keeps its text and
                        // just gives up focus.
                        if(textFieldState.text.isEmpty()){
                            model.deleteParagraphAt(thisIndex)
                        }
                        if(thisIndex>0){
                            thisIndex--
                            val previous = model.getParagraphAt(thisIndex)
                            if (previous != null) {
                                // A previous paragraph that is not shown is focused through the
                                // model and scrolled into view. A shown one takes focus directly.
                                if(!previous.isShow){
                                    model.requestParagraphFocus(previous)
                                    model.ensureItemVisible(previous.rowNo)
                                }else{
                                    model.catchFocus(previous)
                                }
                            }
                        }else{
                            // For the first paragraph there is nothing before it, so focus goes to
                            // the model's requester and is published on focusRequesterFlow.
                            currentFocusRequester.requestFocus()
                            model.focusRequesterFlow.value = (currentFocusRequester)
                        }
                        // Records the change as a before/after pair. After a deletion, the after
                        // snapshot is taken from a paragraph that has just been removed from the
                        // model.
                        model.recordUpdate(thisParagraph, title.resolveParagraph())
                    }
                }
                // Every other case returns false and lets the field handle the key. At offset 0
                // with a collapsed cursor the field then has nothing to delete.
                return false
            } )
                .contentReceiver(changeCallBack),
            inputTransformation = transformation,
            textStyle = currentTxtStyle,
            onTextLayout = { getResult ->
                title.data.updateLayout(getResult())
            },
            outputTransformation = inlyte

            )
    }

}
