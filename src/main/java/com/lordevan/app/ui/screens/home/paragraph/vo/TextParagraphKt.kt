/*
 * Renders one text paragraph of the document editor as a Compose composable, showing a read-only
 * field in every mode other than EDIT and an editable field in EDIT mode, both bound to the same
 * paragraph.data.textFieldState. The text style comes from the paragraph's heading and alignment
 * preferences, and each layout result goes into paragraph.data through onTextLayout. That layout
 * is read back from txtLayout to draw the gray highlight and to map taps to character offsets.
 * Each text edit records an undo step and sets a flag, and a debounced collector uses that flag to
 * redraw. Leaving composition clears isShow and the stored layout.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.content.ReceiveContentListener
import androidx.compose.foundation.content.TransferableContent
import androidx.compose.foundation.content.contentReceiver
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.then
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText
import com.lordevan.app.ui.screens.home.paragraph.dto.ParagraphStylePropertyDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ParagraphActionHandler
import unnamed.SpanDecorationDrawer

/**
 * Reads the edit type and the selected node ids from the view model, then picks a branch:
 * read-only when the edit type is not EDIT, editable otherwise. Both branches share the same
 * indent box, list tag, highlight drawing and focus wiring.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class, FlowPreview::class)
@Composable
fun ParagraphText(
    paragraph: ParagraphDataText,
    model: DocEditViewModel,
) {
    // True while this paragraph's field has focus; both onFocusChanged handlers write it. It is
    // passed to SpanDecorationDrawer and drives the edit-mode highlight timing. Being saveable, it
    // survives configuration changes.
    val paragrShow = rememberSaveable { mutableStateOf(false) }
    val focusRequester = paragraph.focusRequester
    val scope = rememberCoroutineScope()

    // Read once and remembered without keys, so a later change to the edit preference reaches this
    // paragraph only when it is composed again from scratch.
    val fontSize = remember {
        ApplicationMain.getEditPreference().fontSize
    }
    val density = LocalDensity.current

    // The State object is kept alongside the delegated value because SpanDecorationDrawer and
    // TextDisposeEffect take it and read the current edit type later, not the value captured at
    // composition.
    val editTypeState = model.editTypeState.collectAsState()
    val editType by editTypeState
    val selectParagraphs by model.selectedItems.collectAsState()

    // Centred, untrimmed line height, shared by the paragraph text and the heading marker so that
    // both sit in the middle of their taller lines.
    val lineHeightStyle = remember {
        LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    }

    // Collecting these as state makes the paragraph recompose when refresh changes. drawChange is
    // read inside the draw lambdas, so a change there only redraws.
    val refresh = paragraph.refresh.collectAsState()
    val drawchange = paragraph.data.drawChange.collectAsState()

    // The heading and alignment codes are pulled out so they can act as remember keys for the
    // derived style and box alignment below.
    val paragrPre = paragraph.preferences.ps
    val headingPre = paragrPre.hn
    val alignmePre = paragrPre.ali

    // Heading levels add to the base size: with a 16sp base, h1 gives 26sp, h2 22sp, h3 20sp, h4
    // 18sp, and any other value gives 16sp. Any non-empty hn makes the text bold.
    val paragrTextStyle = remember(headingPre, alignmePre, fontSize.value) {
        val heading = when (paragrPre.hn) {
            "h1" -> (10f + fontSize.value).sp
            "h2" -> (6f + fontSize.value).sp
            "h3" -> (4f + fontSize.value).sp
            "h4" -> (2f + fontSize.value).sp
            else -> fontSize
        }
        // A non-numeric or empty alignment code becomes 0. Code 3 centres the text, 2 aligns it
        // right, and every other value aligns it left.
        val textAlign = paragrPre.ali.toIntOrNull() ?: 0
        TextStyle.Default.copy(
            color = FontSpanStyleBiz.defaultColor,
            fontSize = heading,
            fontWeight = if (paragrPre.hn.isEmpty()) null else FontWeight.Bold,
            letterSpacing = FontSpanStyleBiz.fontSpanStyle.letterSpacing,
            textAlign = when (textAlign) {
                3 -> TextAlign.Center
                2 -> TextAlign.Right
                else -> TextAlign.Left
            },
            lineHeight = 1.5.em,
            platformStyle = PlatformTextStyle(),
            lineHeightStyle = lineHeightStyle,
        )
    }
    // Maps the same alignment codes to a box alignment, so the field is placed in its container
    // the same way its text is aligned.
    val paraphAlignModif = remember(paragrPre.ali) {
        when (paragrPre.ali.toIntOrNull() ?: 0) {
            3 -> Alignment.Center
            2 -> Alignment.CenterEnd
            else -> Alignment.CenterStart
        }
    }

    // The font size of the resolved style in pixels. For example, 22sp at density 2 and font scale
    // 1 gives 44px; lineHeight and the highlight metrics are built from this.
    val fontSizePx = remember(paragrTextStyle.fontSize, density) {
        with(density) { paragrTextStyle.fontSize.toPx() }
    }
    // The font size as dp, for example 22sp to 22dp at font scale 1. Its only key is refresh, so
    // it is recomputed only when the paragraph signals a refresh.
    val firstLineW = remember(refresh.value) {
        with(density) { paragrTextStyle.fontSize.toDp() }
    }
    // The indent is the font-size width multiplied by hasFirstLineWords(). It serves both as end
    // padding and, converted to pixels, as a rightward offset, so the text moves right without
    // outgrowing its parent. With a 22dp width and a factor of 2, both are 44dp.
    val firstLineWords = remember(fontSizePx, refresh.value, paragraph.preferences.ps) {
        mutableStateOf(Dp(firstLineW.value * paragraph.preferences.ps.hasFirstLineWords()))
    }
    // The indent converted to whole pixels, because IntOffset needs integers.
    val firstLineST = remember(firstLineWords.value.value) {
        ApplicationMain.dpToPxInt(firstLineWords.value.value)
    }
    // A 1.5dp stroke in pixels; SpanDecorationDrawer receives it in two argument positions.
    val firstLinePx = remember { ApplicationMain.dpToPx(1.5f) }

    val txtResult = paragraph.data.txtLayout.collectAsState()

    // True only when not editing and this node id is among the selected items; it turns on the
    // gray highlight in the read-only branch. The derived state is rebuilt whenever its inputs
    // change.
    val textMeasureValue = remember(selectParagraphs, editType) {
        derivedStateOf { editType != EditTypeEnums.EDIT && selectParagraphs.contains(paragraph.nodeId) }
    }

    // The line height in pixels matches the 1.5em in the text style. strokeWidth is a quarter of
    // the extra leading, and highlightWidth fills the line less two strokes. For example, 40px
    // text gives a 60px line, a 5px stroke and a 50px highlight band, drawn with 5px rounded
    // corners.
    val lineHeight = remember(fontSizePx) { fontSizePx * 1.5f }
    val textMetrics = remember(lineHeight, fontSizePx) {
        object {
            val strokeWidth = abs((lineHeight - fontSizePx) / 4f)
            val highlightWidth = lineHeight - 2f * strokeWidth
        }
    }
    val highLightStrokeWidth: Float = textMetrics.strokeWidth
    val coverFilters = model.coverFiltersState.collectAsState()
    val coverVisible = model.isProcessingState.collectAsState()
    val highLightPx = textMetrics.highlightWidth

    // Each received item (a paste or a keyboard insert) is added to clipboardItems. The listener
    // returns the same content, so none of it is consumed and the field still inserts it as usual.
    val clipboardItems = remember { SnapshotStateList<TransferableContent>() }
    val receiveContentListener = remember {
        ReceiveContentListener { transferableContent ->
            clipboardItems.add(transferableContent)
            transferableContent
        }
    }

    // The display-only transformation for the text; refreshOutputTransformation() on the paragraph
    // replaces it, and this state picks up the replacement.
    val outputTransformation = paragraph.outputTransformation.collectAsState()
    val headingOffset = rememberSaveable { 0 }

    // Runs once each time the paragraph enters composition. A shown paragraph in edit mode asks
    // for focus after 50 ms, which gives this composition time to attach focusRequester to the
    // field first.
    DisposableEffect(Unit) {
        if (paragraph.isShow && editType == EditTypeEnums.EDIT) {
            scope.launch {
                delay(50L)
                withContext(Dispatchers.Main) {
                    focusRequester.requestFocus()
                }
            }
        }
        // Marks the paragraph shown, and focuses it when it is the focused node in edit mode (after Enter, say).
        ParagraphDisposeEffect.TextDisposeEffect(paragraph, scope, editTypeState, focusRequester).invoke(this)
        // Leaving composition clears the shown flag and the stored layout, so later drawing and
        // tap mapping never use a layout from a field that is gone.
        onDispose {
            dispose(paragraph)
        }
    }

    // Set by the input transformations when an edit changes the text; the debounced collector
    // below consumes it and clears it.
    val hasNeedDrawChange = remember { mutableStateOf(false) }

    // Text changes are debounced by 120 ms, so a burst of typing causes one refresh after a 120 ms
    // pause. The refresh runs only when the flag shows the change came through an edit, and it
    // re-marks drawing, refreshes the paragraph and rebuilds the output transformation before
    // clearing the flag.
    LaunchedEffect(Unit) {
        snapshotFlow { paragraph.data.textFieldState.text }
            .debounce(120L)
            .distinctUntilChanged()
            .collectLatest {
                if (hasNeedDrawChange.value) {
                    paragraph.data.needDrawChange()
                    paragraph.needRefresh()
                    paragraph.refreshOutputTransformation()
                    hasNeedDrawChange.value = false
                }
            }
    }

    // Starts at 0 and is rebuilt as 0 whenever refresh changes.
    val paddingTop = rememberSaveable(refresh.value) { mutableIntStateOf(0) }

    Box(
        modifier = Modifier
            .padding(top = paddingTop.intValue.dp, bottom = 5.dp)
            .fillMaxWidth()
            // Span backgrounds, underlines and strike-throughs; in cover mode the chosen styles are covered.
            // A document's only paragraph, empty and focused (paragrShow), shows the 请输入正文 hint.
            .drawWithContent(SpanDecorationDrawer(firstLinePx, (lineHeight - fontSizePx) / 2f, paragraph, fontSizePx, firstLinePx, editTypeState, txtResult, drawchange, coverFilters, coverVisible, paragrShow))
    ) {

        // Heading paragraphs get an "H" plus level marker drawn in the same box at the start. Its
        // line height is the heading size plus 10sp (26sp + 10sp = 36sp for h1 on a 16sp base), so
        // the marker is centred on a line slightly taller than the heading text's own.
        if (paragraph.preferences.ps.isHn()) {
            Box(
                modifier = Modifier
                    .offset { IntOffset(headingOffset, 0) }
                    .fillMaxWidth(),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                fontSize = if (ApplicationMain.isTablet) 10.sp else 12.sp
                            )
                        ) {
                            append("H")
                        }
                        withStyle(
                            style = SpanStyle(
                                fontSize = if (ApplicationMain.isTablet) 8.sp else 8.sp
                            )
                        ) {
                            // Levels h1 to h4 show their digit; any other heading value that isHn
                            // accepts shows "n".
                            append(
                                when (paragraph.preferences.ps.hn) {
                                    "h1" -> "1"
                                    "h2" -> "2"
                                    "h3" -> "3"
                                    "h4" -> "4"
                                    else -> "n"
                                }
                            )
                        }
                    },
                    style = TextStyle(
                        color = Color.Unspecified,
                        fontWeight = FontWeight.Bold,
                        lineHeight = when (paragraph.preferences.ps.hn) {
                            "h1" -> (10f + fontSize.value + 10f).sp
                            "h2" -> (6f + fontSize.value + 10f).sp
                            "h3" -> (4f + fontSize.value + 10f).sp
                            "h4" -> (2f + fontSize.value + 10f).sp
                            else -> (fontSize.value + 10f).sp
                        },
                        lineHeightStyle = lineHeightStyle,
                    )
                )
            }
        }

        // Read-only rendering, used for every edit type other than EDIT; taps here toggle the
        // cover and long presses switch to editing.
        if (editType != EditTypeEnums.EDIT) {

            // The same indent box as in edit mode: end padding shortens the field by the
            // first-line width, and the offset shifts it right by the same width in pixels.
            Box(
                modifier = Modifier
                    .padding(end = firstLineWords.value)
                    .offset { IntOffset(firstLineST, 0) }
                    .fillMaxWidth(),
                contentAlignment = paraphAlignModif
            ) {
                Row {

                    // A non-empty list code puts the tag from getTag() before the text. The tag's
                    // first line is indented by the preference font size times tI, read fresh
                    // rather than from the remembered size.
                    if (paragraph.preferences.ps.olUl != "") {
                        val tag = paragraph.preferences.ps.getTag()
                        Text(
                            text = tag,
                            color = Color(0xFF005CFF),
                            style = paragrTextStyle.copy(
                                textIndent = TextIndent(
                                    firstLine = ApplicationMain.getEditPreference().fontSize * paragraph.preferences.ps.tI,
                                    restLine = 0.sp
                                ),
                            )
                        )
                    }

                    // Holds the event time of the last ACTION_DOWN; ACTION_UP compares against it
                    // to tell a tap from a long press.
                    val touchReadRelease = rememberSaveable {
                        mutableLongStateOf(0L)
                    }

                    // Stores the position of the last ACTION_DOWN.
                    val downOffset = remember { mutableStateOf(Offset(0f, 0f)) }
                    // Shares the editable field's TextFieldState, so text, selection and layout
                    // stay the same across the mode switch.
                    BasicTextField(
                        state = paragraph.data.textFieldState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .drawBehind {
                                // Reading drawChange inside the draw lambda makes a change to it
                                // redraw this field without recomposing it.
                                drawchange.value
                                // Until a layout has been stored there is no text path, so nothing
                                // is drawn.
                                val txtLayoutValue = txtResult.value ?: return@drawBehind
                                // Selected paragraphs are outlined by a thick gray rounded stroke
                                // along the path of the whole text range.
                                if (textMeasureValue.value) {
                                    drawPath(
                                        path = txtLayoutValue.multiParagraph.getPathForRange(
                                            start = 0,
                                            end = txtLayoutValue.layoutInput.text.length
                                        ),
                                        color = Color.Gray,
                                        style = Stroke(
                                            width = highLightPx,
                                            pathEffect = PathEffect.cornerPathEffect(highLightStrokeWidth)
                                        )
                                    )
                                }
                            }
                            .pointerInteropFilter { event ->
                                when (event.action) {
                                    // Remembers when and where the press began for the check on
                                    // release.
                                    MotionEvent.ACTION_DOWN -> {
                                        touchReadRelease.longValue = event.eventTime
                                        downOffset.value = Offset(event.x, event.y)
                                    }

                                    // A release sooner than the long-press timeout, with a layout
                                    // present, counts as a tap. The tap point is mapped to a
                                    // character offset, and the cover toggles only when a
                                    // character exists there. With 10 characters, a tap past the
                                    // end maps to offset 10, getOrNull returns null, and nothing
                                    // happens.
                                    MotionEvent.ACTION_UP -> {
                                        val layoutResult = txtResult.value
                                        if (layoutResult != null &&
                                            event.eventTime - touchReadRelease.longValue < ViewConfiguration.getLongPressTimeout()
                                        ) {
                                            val tapPosition = Offset(event.x, event.y)
                                            scope.launch {
                                                val offset = layoutResult.multiParagraph
                                                    .getOffsetForPosition(tapPosition)
                                                if (paragraph.data.textFieldState.text.getOrNull(offset) != null) {
                                                    paragraph.switchCover(offset, model)
                                                }
                                            }
                                        } else {
                                            // A long press enters edit mode. The caret is placed
                                            // at the pressed offset, the session folder is set to
                                            // this node, the edit type becomes EDIT and the
                                            // toolbar is hidden. After 50 ms focus is requested,
                                            // and any exception from that request is ignored.
                                            val pressPosition = Offset(event.x, event.y)
                                            scope.launch {
                                                val txtLayoutValue = txtResult.value ?: return@launch
                                                val offset = txtLayoutValue.multiParagraph
                                                    .getOffsetForPosition(pressPosition)
                                                val textFieldState = paragraph.data.textFieldState
                                                textFieldState.edit {
                                                    selection = TextRange(offset, offset)
                                                }
                                                MySessionInfo.setFolderSn(paragraph.nodeId)
                                                model.setEditType(EditTypeEnums.EDIT)
                                                model.hideToolbar()
                                                delay(50L)
                                                withContext(Dispatchers.Main) {
                                                    try {
                                                        focusRequester.requestFocus()
                                                    } catch (e: Throwable) {
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Claims every motion event, so the field's own tap and selection
                                // gestures do not also run in read mode.
                                true
                            }
                            .onFocusChanged {
                                // Focus changes update paragrShow; on gaining focus the view model
                                // is told which paragraph and requester are now active.
                                paragrShow.value = it.isFocused
                                if (it.isFocused) {
                                    model.focusParagraph(paragraph, focusRequester)
                                }
                            }
                            .focusRequester(focusRequester),
                        readOnly = true,
                        textStyle = paragrTextStyle,
                        outputTransformation = outputTransformation.value,
                        onTextLayout = { getResult ->
                            paragraph.data.updateLayout(getResult())
                        }
                    )
                }
            }

        } else {

            // In edit mode the gray outline shows when this is true. Focus gain clears it at once,
            // because the values match as true. Focus loss sets it back after 100 ms, because the
            // values match as false. When the two values already differ, the effect does nothing.
            val hideClsSry = rememberSaveable { mutableStateOf(paragrShow.value) }

            LaunchedEffect(paragrShow.value) {
                if (hideClsSry.value == paragrShow.value) {
                    if (paragrShow.value) {
                        hideClsSry.value = !paragrShow.value
                    } else {
                        scope.launch(Dispatchers.Default) {
                            delay(100L)
                            hideClsSry.value = !paragrShow.value
                        }
                    }
                }
            }

            // The same indent box as the read-only branch, so the text does not move when the mode
            // changes.
            Box(
                modifier = Modifier
                    .padding(end = firstLineWords.value)
                    .offset { IntOffset(firstLineST, 0) }
                    .fillMaxWidth(),
                contentAlignment = paraphAlignModif
            ) {
                NoInLineRow(modifier = Modifier.fillMaxWidth()) {

                    // Reading refresh here makes the list tag recompose whenever the paragraph
                    // refreshes, so a renumbered or changed tag is shown.
                    if (refresh.value >= 0 && paragraph.preferences.ps.olUl != "") {
                        val tag = paragraph.preferences.ps.getTag()
                        Text(
                            text = tag,
                            color = Color(0xFF005CFF),
                            style = paragrTextStyle.copy(
                                textIndent = TextIndent(
                                    firstLine = ApplicationMain.getEditPreference().fontSize * paragraph.preferences.ps.tI,
                                    restLine = 0.sp
                                ),
                            )
                        )
                    }

                    // Edits that change nothing, such as selection-only moves, are skipped. For a
                    // real change the redraw flag is set, and the paragraph snapshot and caret are
                    // captured before the launch. The coroutine runs after transformInput returns,
                    // so "after" reflects the edited text. It then records the undo step, updates
                    // word data, notifies the caret position and sets syncCounter to 1.
                    val inputTransformation = remember(model, paragraph, scope) {
                        object : InputTransformation {
                            override fun TextFieldBuffer.transformInput() {
                                if (changes.changeCount == 0) return
                                hasNeedDrawChange.value = true
                                val before = paragraph.resolveParagraph()
                                val cursor = selection.start
                                scope.launch {
                                    val after = paragraph.resolveParagraph()
                                    model.recordUpdate(before, after)
                                    paragraph.data.updateWords()
                                    model.notifyTextChanged(cursor)
                                    model.syncCounter.set(1)
                                }
                            }
                        // Then the span styles follow the edit, a typed line break starts a new
                        // paragraph, and growth past the word limit is refused.
                        }.then(ParagraphSpanStyleTransformation.TextSpanStyleTrans(paragraph, scope, model, hasNeedDrawChange))
                    }

                    val keyboardActionHandler = remember(model, paragraph, scope) {
                        // The IME action starts a new paragraph after this one (split at the
                        // caret); it never inserts a line break.
                        ParagraphActionHandler(paragraph, model, scope)
                    }

                    // The editable field; it shares state, style, output transformation and layout
                    // reporting with the read-only field.
                    BasicTextField(
                        state = paragraph.data.textFieldState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .drawBehind {
                                // The same draw-only subscription to drawChange as in read mode;
                                // the gray outline follows hideClsSry instead of selection.
                                drawchange.value
                                val txtLayoutValue = txtResult.value ?: return@drawBehind
                                if (hideClsSry.value) {
                                    drawPath(
                                        path = txtLayoutValue.multiParagraph.getPathForRange(
                                            start = 0,
                                            end = txtLayoutValue.layoutInput.text.length
                                        ),
                                        color = Color.Gray,
                                        style = Stroke(
                                            width = highLightPx,
                                            pathEffect = PathEffect.cornerPathEffect(highLightStrokeWidth)
                                        )
                                    )
                                }
                            }
                            .onPreviewKeyEvent { keyEvent ->
                                // Backspace at the very start of the paragraph
                                if (keyEvent.key == Key.Backspace && keyEvent.type == KeyEventType.KeyDown) {
                                    // Only a collapsed caret at offset 0 is handled here. A
                                    // selection, or a caret anywhere else, gets the field's normal
                                    // backspace.
                                    val textFieldState = paragraph.data.textFieldState
                                    val start = textFieldState.selection.start
                                    if (start == textFieldState.selection.end && start == 0) {
                                        val before = paragraph.resolveParagraph()
                                        val ps = paragraph.preferences.ps
                                        // A styled paragraph (hasV, or a list number above 0)
                                        // first loses its style: the preferences are reset, the
                                        // paragraph refreshes and an undo step is recorded. For a
                                        // bullet list, the list is renumbered from this index
                                        // using the old ulV on a background dispatcher. Returning
                                        // true stops here, so only a second backspace merges.
                                        if (ps.hasV() || ps.no > 0) {
                                            // Clear the paragraph style first
                                            val ul = ps.isUl()
                                            val ulValue = ps.ulV.toIntOrNull() ?: 0
                                            paragraph.preferences.ps = ParagraphStylePropertyDTO()
                                            paragraph.needRefresh()
                                            model.recordUpdate(before, paragraph.resolveParagraph())
                                            if (ul) {
                                                val index = model.indexOfParagraph(paragraph)
                                                scope.launch(Dispatchers.Default) {
                                                    model.renumberList(index, ulValue)
                                                }
                                            }
                                            return@onPreviewKeyEvent true
                                        }
                                        // The paragraph's index decides the path: above 0 merges
                                        // into the previous paragraph, and 0 hands focus to the
                                        // title.
                                        val index = model.indexOfParagraph(paragraph)
                                        val titleRequester = model.focusRequester
                                        // Releases this paragraph's focus and looks up its
                                        // predecessor in MySessionInfo.recentDocs at index - 1.
                                        if (index > 0) {
                                            // Merge into the previous paragraph
                                            paragraph.releaseFocus()
                                            val previous = MySessionInfo.recentDocs[index - 1]
                                            // A text predecessor absorbs this paragraph. Non-empty
                                            // text is appended, and span keys are moved by the
                                            // previous length before copying; only spans with hasV
                                            // are copied. For example, with 12 previous characters
                                            // a span at 3 becomes one at 15. An empty paragraph is
                                            // deleted, and the previous caret is placed at its
                                            // end.
                                            if (previous.type == ParagraphTypeEnums.TXT) {
                                                val previousText = previous as ParagraphDataText
                                                model.deleteParagraphAt(index)
                                                if (textFieldState.text.length > 0) {
                                                    val length = previousText.data.textFieldState.text.length
                                                    val previousBefore = previousText.resolveParagraph()
                                                    previousText.append(paragraph)
                                                    if (paragraph.preferences.ssMap.isNotEmpty()) {
                                                        for ((spanKey, value) in paragraph.preferences.ssMap) {
                                                            if (value.hasV()) {
                                                                val position = FontSpanStyleBiz.parseFontTag(spanKey)
                                                                previousText.preferences.ssMap[FontSpanStyleBiz.buildFontTag(position + length)] = value
                                                            }
                                                        }
                                                        previousText.refreshOutputTransformation()
                                                    }
                                                    model.recordUpdate(previousBefore, previousText.resolveParagraph())
                                                } else {
                                                    val length = previousText.data.textFieldState.text.length
                                                    previousText.data.updateTextFieldStateSelection(TextRange(length, length))
                                                }
                                            } else if (textFieldState.text.length == 0) {
                                                model.deleteParagraphAt(index)
                                            }
                                            // A predecessor that is not shown is focused through
                                            // the view model and scrolled into view by its row
                                            // number. A shown one is focused directly with its own
                                            // requester.
                                            if (!previous.isShow) {
                                                model.requestParagraphFocus(previous)
                                                model.ensureItemVisible(previous.rowNo)
                                            } else {
                                                model.focusParagraph(previous, previous.focusRequester)
                                            }
                                        } else if (index == 0) {
                                            // The first paragraph is removed only when it is empty
                                            // and unstyled. Focus moves to the title either way
                                            // and is published on focusRequesterFlow.
                                            if (textFieldState.text.length == 0 && !paragraph.preferences.ps.hasV()) {
                                                model.deleteParagraphAt(index)
                                            }
                                            titleRequester.requestFocus()
                                            model.focusRequesterFlow.value = titleRequester
                                        }
                                        // Records this paragraph's state as it stands after any
                                        // deletion or merge above, as the last undo step for this
                                        // key press.
                                        model.recordUpdate(before, paragraph.resolveParagraph())
                                    }
                                }
                                // Returning false lets the key event reach the field even after a
                                // merge. With the caret at 0, the field's own backspace has
                                // nothing to delete.
                                false
                            }
                            .onFocusChanged {
                                // The same focus wiring as in read mode, so mode changes keep the
                                // view model's focused paragraph up to date.
                                paragrShow.value = it.isFocused
                                if (it.isFocused) {
                                    model.focusParagraph(paragraph, focusRequester)
                                }
                            }
                            .focusRequester(focusRequester)
                            .contentReceiver(receiveContentListener),
                        inputTransformation = inputTransformation,
                        textStyle = paragrTextStyle,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        onKeyboardAction = keyboardActionHandler,
                        onTextLayout = { getResult ->
                            paragraph.data.updateLayout(getResult())
                        },
                        outputTransformation = outputTransformation.value
                    )
                }
            }
        }

    }
}

/**
 * Clears isShow (only when it is set) and removes the stored layout, so txtResult-based drawing
 * and hit-testing stop for this paragraph until a new layout arrives.
 */
private fun dispose(paragraph: ParagraphDataText) {
    if (paragraph.isShow) {
        paragraph.isShow = false
    }
    paragraph.data.updateLayout(null)
}
