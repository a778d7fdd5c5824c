/*
 * Handles touch events on a table cell as a Function1 over MotionEvent. On a down event it tests
 * for a double tap against the lastTapTime and lastOffset states. A double tap in VIEW or COVER
 * switches the view model to EDIT, hides the toolbar and launches
 * TableCellPointerFocusKt.focusCellAt on Dispatchers.Default. A single tap is recorded and, in
 * COVER mode, handed to TableCellTapCoverKt.handleCellTap. The boxed result is true only for a
 * down event seen while the mode is COVER.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo;

import android.view.MotionEvent;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.lifecycle.ViewModelKt;

import com.lordevan.app.ui.screens.home.enums.EditTypeEnums;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab;
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TableCellTouchHandler implements Function1 {
    public final DocEditViewModel viewModel;
    public final CoroutineScope scope;
    public final MutableLongState lastTapTime;
    public final MutableState lastOffset;
    public final State editType;
    /**
     * Holds the cell's latest TextLayoutResult, which may be null, as the single-tap branch
     * checks.
     */
    public final State textLayout;
    public final TextOrImgDTO dto;
    public final FocusRequester focusRequester;
    /**
     * Table and text are passed through to handleCellTap for single taps in COVER mode.
     */
    public final ParagraphDataTab tab;
    public final String text;

    public TableCellTouchHandler(DocEditViewModel docEditViewModel, CoroutineScope coroutineScope, MutableLongState mutableLongState, MutableState mutableState, State state, State state2, TextOrImgDTO textOrImgDTO, FocusRequester focusRequester, ParagraphDataTab paragraphDataTab, String str) {
        this.viewModel = docEditViewModel;
        this.scope = coroutineScope;
        this.lastTapTime = mutableLongState;
        this.lastOffset = mutableState;
        this.editType = state;
        this.textLayout = state2;
        this.dto = textOrImgDTO;
        this.focusRequester = focusRequester;
        this.tab = paragraphDataTab;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        MotionEvent event = (MotionEvent) obj;
        boolean isCover = false;
        // Actions other than down skip all state updates and return false.
        if (event.getAction() == 0) {
            long now = System.currentTimeMillis();
            // Touch position packed like an Offset: x in the high 32 bits, y in the low 32 bits.
            long current = (long) Float.floatToRawIntBits(event.getX()) << 32 | Float.floatToRawIntBits(event.getY()) & 0xffffffffL;
            // A second tap within 300 ms and 50 px of the previous one counts as a double tap.
            boolean isDoubleTap = now - this.lastTapTime.getLongValue() < 300L;
            // A stored packed value of 0 means no earlier tap. A tap at exactly (0, 0) also packs
            // to 0, since 0f has raw bits 0, so it cannot start a double tap.
            float isClose = ((Offset) this.lastOffset.getValue()).getPackedValue() != 0L
                    ? TableParagraphKt.offsetDistance(current, ((Offset) this.lastOffset.getValue()).getPackedValue()) : Float.POSITIVE_INFINITY;
            float f = 50.0F;
            if (isDoubleTap && isClose < f) {
                // In other modes a double tap still clears the tap state but starts nothing.
                if ((EditTypeEnums) this.editType.getValue() == EditTypeEnums.VIEW || (EditTypeEnums) this.editType.getValue() == EditTypeEnums.COVER) {
                    this.viewModel.setEditType(EditTypeEnums.EDIT);
                    this.viewModel.hideToolbar();
                    // The coroutine runs after this callback returns, so it gets its own copy of
                    // the event rather than the instance the framework may recycle after dispatch.
                    MotionEvent eventCopy = MotionEvent.obtain(event);
                    BuildersKt.launch(this.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                            (s, continuation) -> TableCellPointerFocusKt.focusCellAt(this.textLayout, eventCopy, this.dto, this.focusRequester, continuation));
                }
                // Both values are cleared so that a third quick tap starts a new pair instead of
                // completing another double tap.
                this.lastTapTime.setLongValue(0L);
                this.lastOffset.setValue(TableParagraphKt.offsetOf(0L));
            } else {
                this.lastTapTime.setLongValue(now);
                this.lastOffset.setValue(TableParagraphKt.offsetOf(current));
                // A single tap in COVER with a layout available passes viewModelScope in place of
                // scope. With a null layout nothing more happens.
                if ((EditTypeEnums) this.editType.getValue() == EditTypeEnums.COVER) {
                    TextLayoutResult it = (TextLayoutResult) this.textLayout.getValue();
                    if (it != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> {
                            TableCellTapCoverKt.handleCellTap(it, event, dto, tab, text, viewModel);
                            return Unit.INSTANCE;
                        });
                    }
                }
            }
            // Read after the branch above, which may have called setEditType.
            if ((EditTypeEnums) this.editType.getValue() == EditTypeEnums.COVER) {
                isCover = true;
            }
        }
        return Boolean.valueOf(isCover);
    }
}
