package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.lordevan.app.ApplicationMain
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TabC
import com.lordevan.app.ui.screens.home.paragraph.dto.TabR
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import kotlinx.coroutines.launch

/** Width of the row-number column, in dp. */
private const val ROW_HEADER_WIDTH = 24

/** Space added to every row height and cell width, in dp. */
private const val CELL_SPACING = 8

/** Inner padding of a cell, in dp. */
private const val CELL_PADDING = 4

/**
 * A table paragraph: the row numbers on the left (ParagraphLeftItemContent) and the cell rows on
 * the right (ParagraphRightItemContent, which lays out one TableCell per column). The list is as
 * tall as its rows, so it never scrolls inside the editor's list.
 */
@Composable
fun ParagraphTable(tab: ParagraphDataTab, model: DocEditViewModel) {
    val scope = rememberCoroutineScope()
    val editType = model.editTypeState.collectAsState()
    val focusState = model.focusRequesterState.collectAsState()
    val selected = model.selectedParagraphState.collectAsState()
    val layoutState = tab.totalHeightDp.collectAsState()
    val fontSize = remember { ApplicationMain.getEditPreference().fontSize }
    val textStyle = remember(fontSize.value) {
        TextStyle.Default.copy(color = FontSpanStyleBiz.defaultColor, fontSize = fontSize)
    }
    // Line height in dp is 1.5 font sizes, as in text paragraphs.
    val lineHeight = with(LocalDensity.current) { textStyle.fontSize.toDp().value * 1.5f }
    val lineCountState = remember(tab) { mutableFloatStateOf(0f) }
    val rhs = tab.preferences.rhs
    // Focus is restored on entering composition; leaving it hides the table and drops its focus.
    DisposableEffect(tab) {
        ParagraphDisposeEffect.TabDisposeEffect(tab, scope, editType, selected).invoke(this)
    }
    // Each row is its height plus spacing, and at least one line high.
    val height = rhs.sumOf { maxOf(it.height.floatValue, lineHeight).toDouble() + CELL_SPACING }.toFloat()
    val density = LocalDensity.current
    // Columns without a width share what the row leaves them once its width is known.
    NoInLineRow(Modifier.fillMaxWidth().height(height.dp).onSizeChanged { size ->
        scope.launch { syncTabWidths(with(density) { size.width.toDp().value }, CELL_PADDING, tab) }
    }) {
        LazyColumn(Modifier.width(ROW_HEADER_WIDTH.dp), userScrollEnabled = false) {
            items(rhs.size, contentType = ParagraphLeftTypeFn(rhs)) { index ->
                with(ParagraphLeftItemContent(rhs, ROW_HEADER_WIDTH, CELL_SPACING, lineHeight, scope, tab, model, lineCountState)) {
                    invoke(index)
                }
            }
        }
        LazyColumn(Modifier.fillMaxWidth(), userScrollEnabled = false) {
            items(rhs.size, contentType = ParagraphRightTypeFn(rhs)) { index ->
                with(ParagraphRightItemContent(rhs, CELL_SPACING, tab, model, scope, CELL_PADDING, focusState, editType, textStyle, layoutState, lineHeight, lineCountState)) {
                    invoke(index)
                }
            }
        }
    }
}

/**
 * One cell of a table. A tap focuses the cell (TapFocusHandler); typing keeps the cell's span
 * styles aligned and records the change (SpanStyleShiftTransformation). Read-only outside EDIT.
 */
@Composable
internal fun TableCell(
    tab: ParagraphDataTab,
    dto: TextOrImgDTO,
    model: DocEditViewModel,
    textStyle: TextStyle,
    focusRequester: FocusRequester,
    captureFocus: Boolean,
    key: String,
    row: TabR,
    column: TabC,
    onTextLayout: (Density, () -> TextLayoutResult?) -> Unit,
    readOnly: Boolean,
) {
    val scope = rememberCoroutineScope()
    // Keeps the cell's span styles aligned with its text and records each length change.
    val inputTransformation = remember(tab, dto, model, key) {
        SpanStyleShiftTransformation(dto, model, tab, key, scope, tab.getSpanStyleMapByKey(key))
    }
    BasicTextField(
        state = dto.textFieldState,
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .pointerInput(key) {
                detectTapGestures(onTap = TapFocusHandler(scope, model, tab, focusRequester, key, dto))
            },
        readOnly = readOnly,
        inputTransformation = inputTransformation,
        textStyle = textStyle,
        onTextLayout = { getResult ->
            dto.updateLayout(getResult())
            onTextLayout(this, getResult)
        },
    )
    // The cell that holds the editor's focus takes it again after recomposition.
    LaunchedEffect(captureFocus) {
        if (captureFocus) requestFocusSafely(focusRequester)
    }
}
