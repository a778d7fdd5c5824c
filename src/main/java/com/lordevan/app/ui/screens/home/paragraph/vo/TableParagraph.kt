package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Popup
import com.lordevan.app.R
import com.lordevan.app.common.extend.drawColoredShadow
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import kotlinx.coroutines.CoroutineScope
import unnamed.TextHighlightDrawer
import unnamed.TabGridDrawer
import unnamed.ParagraphTableLazyListBuilder
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.lifecycle.viewModelScope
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

/** Height of the header of the columns' buttons, in dp. */
private const val COLUMN_HEADER_HEIGHT = 24

/**
 * A table paragraph: the row numbers on the left (ParagraphLeftItemContent) and the cell rows on
 * the right (ParagraphRightItemContent, which lays out one TableCell per column), with each row's
 * and, above the cells, each column's buttons in EDIT, and the grid (TabGridDrawer). The list is as
 * tall as its rows, so it never scrolls inside the editor's list; columns wider than the screen
 * scroll sideways beside the row numbers.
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
    // One line's height, which new rows and rows without a height take.
    val lineHeightState = remember(tab) { mutableFloatStateOf(lineHeight) }
    val rhs = tab.preferences.rhs
    // Focus is restored on entering composition; leaving it hides the table and drops its focus.
    DisposableEffect(tab) {
        ParagraphDisposeEffect.TabDisposeEffect(tab, scope, editType, selected).invoke(this)
    }
    // In EDIT the cells sit below a header of the columns' buttons.
    val top = if (editType.value == EditTypeEnums.EDIT) COLUMN_HEADER_HEIGHT else 0
    // Each row is its height plus spacing, and at least one line high.
    val height = top + rhs.sumOf { maxOf(it.height.floatValue, lineHeight).toDouble() + CELL_SPACING }.toFloat()
    val density = LocalDensity.current
    // Columns without a width share what the row leaves them once its width is known; rows without
    // a height take one line.
    NoInLineRow(Modifier.fillMaxWidth().height(height.dp).onSizeChanged { size ->
        scope.launch {
            syncTabWidths(with(density) { size.width.toDp().value }, CELL_PADDING, tab)
            syncTabHeights(tab, lineHeightState, CELL_SPACING)
        }
    }) {
        // The row numbers: one ParagraphLeftItemContent per row (ParagraphTableLazyListBuilder).
        LazyColumn(Modifier.width(ROW_HEADER_WIDTH.dp).padding(top = top.dp), userScrollEnabled = false) {
            ParagraphTableLazyListBuilder(tab, ROW_HEADER_WIDTH, CELL_SPACING, lineHeight, scope, model, lineHeightState).invoke(this)
        }
        // The grid: a line under each row and after each column, below the header.
        val grid = TabGridDrawer(with(density) { 1.dp.toPx() }, with(density) { top.dp.toPx() }, tab, CELL_SPACING)
        LazyColumn(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).drawWithCache(grid), userScrollEnabled = false) {
            if (top > 0) item {
                NoInLineRow(Modifier.height(top.dp)) {
                    tab.preferences.cws.forEachIndexed { index, c -> TableColumnButton(c, scope, tab, index, model) }
                }
            }
            items(rhs.size, contentType = ParagraphRightTypeFn(rhs)) { index ->
                with(ParagraphRightItemContent(rhs, CELL_SPACING, tab, model, scope, CELL_PADDING, focusState, editType, textStyle, layoutState, lineHeight, lineHeightState)) {
                    invoke(index)
                }
            }
        }
    }
}

/**
 * A column's "more" icon over its cells; a tap opens its buttons: insert a column left of it
 * (TableParagraphSwitchHandler kind 0, AddSegment), delete it (TableParagraphTapHandler,
 * RemoveSegment), insert one right of it (kind 1, InsertCellAfterToggle). A drag across the header
 * sets the column's width (DragWidthHandler).
 */
@Composable
private fun TableColumnButton(c: TabC, scope: CoroutineScope, tab: ParagraphDataTab, index: Int, model: DocEditViewModel) {
    val isClick = rememberSaveable { mutableStateOf(false) }
    Box(Modifier.width((c.width.floatValue + CELL_SPACING).dp).pointerInput(c, DragWidthHandler(scope, c, tab, model)), contentAlignment = Alignment.Center) {
        Icon(Icons.Filled.MoreVert, "列操作", Modifier.pointerInput(Unit, TapToggleHandler(isClick)))
        if (isClick.value) Popup(Alignment.Center, onDismissRequest = ToggleOff(isClick)) {
            NoInLineRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TableColumnAction(R.drawable.tab_column_left_add, "左插入一列") { TableParagraphSwitchHandler(scope, isClick, tab, c, index, model, 0).invoke(it) }
                TableColumnAction(R.drawable.tab_del, "删除当前列") { TableParagraphTapHandler(scope, isClick, tab, index, model).invoke(it) }
                TableColumnAction(R.drawable.tab_column_right_add, "右插入一列") { TableParagraphSwitchHandler(scope, isClick, tab, c, index, model, 1).invoke(it) }
            }
        }
    }
}

/** One round button of a column's popup, as the rows' (ParagraphRowButtons) are drawn. */
@Composable
private fun TableColumnAction(icon: Int, label: String, onTap: (Offset) -> Unit) {
    Box(
        Modifier.size(32.dp).drawColoredShadow(Color(0xFF9E9E9E), 0.618f, 16f, 2.dp).background(Color.White, CircleShape)
            .pointerInput(Unit) { detectTapGestures(onTap = onTap) },
        contentAlignment = Alignment.Center,
    ) { Image(painterResource(icon), label, Modifier.size(16.dp)) }
}

/**
 * One cell of a table. A tap focuses the cell and a long press shows a message (TapGestureHolder);
 * typing keeps the cell's span styles aligned and records the change (SpanStyleShiftTransformation).
 * Read-only outside EDIT.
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
    // The cell's span styles, as ParagraphDataTab builds them for its key.
    val outputTransformation = remember(tab, key) { tab.getCurOutputTransformationMap(key) }.collectAsState()
    val editType = model.editTypeState.collectAsState()
    val coverFilters = model.coverFiltersState.collectAsState()
    val coverShown = model.isProcessingState.collectAsState()
    val showBoxes = remember { derivedStateOf { coverShown.value && editType.value == EditTypeEnums.COVER } }
    val drawChange = dto.drawChange.collectAsState()
    val layout = dto.txtLayout.collectAsState()
    val lastTap = remember { mutableLongStateOf(0L) }
    val lastTapOffset = remember { mutableStateOf(Offset.Zero) }
    val density = LocalDensity.current
    val strokePx = with(density) { 1.5.dp.toPx() }
    BasicTextField(
        state = dto.textFieldState,
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged {
                // A focused cell becomes the table's current one (DispatchLambda2 kind 11, kept out).
                if (it.isFocused) {
                    model.focusParagraph(tab, focusRequester)
                    tab.childrenCurFocusReq = focusRequester
                    tab.curItem = tab.getItemByKey(key)
                    dto.focus = true
                    tab.updateFocusTabKey(key)
                }
            }
            // Span backgrounds, underlines and strike-throughs; in cover mode the chosen styles are underlined
            // and, once a cover is chosen (isProcessingState), boxed until tapped.
            .drawWithContent(TextHighlightDrawer(strokePx, 0f, strokePx, tab.getSpanStyleMapByKey(key), showBoxes, mutableFloatStateOf(0f),
                mutableFloatStateOf(with(density) { textStyle.fontSize.toPx() }), editType, coverFilters, drawChange, layout))
            .pointerInput(key, TapGestureHolder(scope, model, tab, focusRequester, key, dto))
            // In VIEW or COVER a double tap (300 ms, 50 px) edits the cell with the caret where it landed
            // (focusCellAt); in COVER a tap uncovers the run it hits (handleCellTap) and the cell keeps the
            // touch (TableCellTouchHandler). Its focus runs in the view model's scope, which outlives the
            // cell when EDIT's column header shifts the rows.
            .pointerInteropFilter { TableCellTouchHandler(model, model.viewModelScope, lastTap, lastTapOffset, editType, layout, dto, focusRequester, tab, key).invoke(it) as Boolean },
        readOnly = readOnly,
        inputTransformation = inputTransformation,
        outputTransformation = outputTransformation.value,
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

/** An Offset from its packed value, boxed, for TableCellTouchHandler (Java cannot call its constructor). */
internal fun offsetOf(packed: Long): Any = Offset(packed)

/** The distance between two packed Offsets, for TableCellTouchHandler (Java cannot call Offset's mangled members). */
internal fun offsetDistance(a: Long, b: Long): Float = (Offset(a) - Offset(b)).getDistance()
