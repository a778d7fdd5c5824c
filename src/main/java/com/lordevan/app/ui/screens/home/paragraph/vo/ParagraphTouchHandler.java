/*
 * Handles touch events for paragraph views as a Kotlin Function1 over MotionEvent, with kind
 * choosing one of three branches: 0 for the first constructor, 1 for a frame-title paragraph, and
 * any other value for a text paragraph. Each branch looks only at down events and compares each
 * one with the previous tap held in the shared lastTapTime and lastOffset states. On a double tap
 * in VIEW or COVER mode it hands a follow-up block to BuildersKt. Those states are updated on
 * every down event, and the result is true only when the edit mode is COVER at the end.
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
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ParagraphTouchHandler implements Function1 {
    /**
     * Selects the branch in invoke. The first constructor always sets 0, and the second takes it
     * from the caller, so it must match the runtime type of target given the casts in case 1 and
     * default.
     */
    public final int kind;
    public final DocEditViewModel viewModel;
    public final CoroutineScope scope;
    /**
     * Time of the last single tap in milliseconds, or 0 after a double tap; written on every down
     * event.
     */
    public final MutableLongState lastTapTime;
    /**
     * Holds an Offset built from the packed position of the last single tap, and is set to new
     * Offset(0L) after a double tap.
     */
    public final MutableState lastOffset;
    public final State editType;
    public final State layoutState;
    /**
     * A MutableState in the first constructor and a ParagraphData in the second; each branch casts
     * it to the type it expects.
     */
    public final Object target;
    public final FocusRequester focusRequester;

    /**
     * Builds the kind 0 handler. Here layoutState and target are MutableStates, and case 0 casts
     * them back to MutableState when a double tap hands them to its block.
     */
    public ParagraphTouchHandler(DocEditViewModel docEditViewModel, CoroutineScope coroutineScope, MutableLongState mutableLongState, MutableState mutableState, State state, MutableState mutableState2, MutableState mutableState3, FocusRequester focusRequester) {
        this.kind = 0;
        this.viewModel = docEditViewModel;
        this.scope = coroutineScope;
        this.lastTapTime = mutableLongState;
        this.lastOffset = mutableState;
        this.editType = state;
        this.layoutState = mutableState2;
        this.target = mutableState3;
        this.focusRequester = focusRequester;
    }

    public ParagraphTouchHandler(CoroutineScope coroutineScope, MutableLongState mutableLongState, MutableState mutableState, State state, State state2, ParagraphData paragraphData, DocEditViewModel docEditViewModel, FocusRequester focusRequester, int kind) {
        this.kind = kind;
        this.viewModel = docEditViewModel;
        this.scope = coroutineScope;
        this.lastTapTime = mutableLongState;
        this.lastOffset = mutableState;
        this.editType = state;
        this.layoutState = state2;
        this.target = paragraphData;
        this.focusRequester = focusRequester;
    }

    // A second tap within 300 ms and 50 px of the previous one counts as a double tap;
    // touch positions are packed like an Offset (x in the high 32 bits, y in the low 32 bits).
    @Override
    public final Object invoke(Object obj) {
        // Each case repeats the same timing and distance test, so a change to the thresholds or to
        // the position packing has to be made in all three.
        switch (kind) {
            case 0: {
                MotionEvent event = (MotionEvent) obj;
                // Action 0 is MotionEvent.ACTION_DOWN. Moves, ups and cancels return false without
                // touching the tap state.
                if (event.getAction() != 0) {
                    return false;
                }
                long now = System.currentTimeMillis();
                // The mask stops a negative y from sign-extending over the x half. For example, x
                // = 10f and y = 20f pack to 0x41200000_41A00000.
                long eventOffset = (long) Float.floatToRawIntBits(event.getX()) << 32 | Float.floatToRawIntBits(event.getY()) & 0xffffffffL;
                // Example: a previous tap at 1000 ms and this one at 1250 ms give 250 < 300, which
                // is a double tap if the taps are close enough. At 1300 ms the difference of 300
                // fails the strict test.
                boolean isDoubleTap = now - this.lastTapTime.赵() < 300L;
                // When Offset.孙 holds for the stored value and 0L, distance becomes
                // Float.POSITIVE_INFINITY, which fails any below-50 test.
                float distance = !Offset.孙(((Offset) this.lastOffset.getValue()).赵, 0L)
                        ? Offset.李(Offset.吴(eventOffset, ((Offset) this.lastOffset.getValue()).赵)) : Float.POSITIVE_INFINITY;

                if (isDoubleTap && distance < 50.0F) {
                    // Only VIEW and COVER modes react. In any other mode a double tap still resets
                    // the tap state below, but nothing is handed on.
                    if ((EditTypeEnums) this.editType.getValue() == EditTypeEnums.VIEW
                            || (EditTypeEnums) this.editType.getValue() == EditTypeEnums.COVER) {
                        // Case 0 switches the view model to EDIT and hides the toolbar itself
                        // before handing off; case 1 and default make no such calls here.
                        this.viewModel.setEditType(EditTypeEnums.EDIT);
                        this.viewModel.hideToolbar();
                        BuildersKt.孙(scope, Dispatchers.赵, null,
                                new FrameTitleParagraphKt$FrameTitleParagraph$5$1$1$1((MutableState)layoutState, event, (MutableState)target, focusRequester, null), 2);
                    }
                    // Resetting both values makes the next tap a fresh first tap: now minus 0 is
                    // far above 300 ms, so a triple tap does not count as two double taps.
                    this.lastTapTime.华(0L);
                    this.lastOffset.setValue(new Offset(0L));
                } else {
                    this.lastTapTime.华(now);
                    this.lastOffset.setValue(new Offset(eventOffset));
                }
                // The edit mode is read again here, after any setEditType call above, so the
                // result reflects whatever the state holds at this point.
                boolean isCover = false;
                if ((EditTypeEnums) this.editType.getValue() == EditTypeEnums.COVER) {
                    isCover = true;
                }
                return isCover;
            }
            case 1: {
                // This cast runs before the action check, so a target of another type fails on
                // every event, not only on down events.
                ParagraphDataFrameTitle para = (ParagraphDataFrameTitle) target;
                MotionEvent event2 = (MotionEvent) obj;
                if (event2.getAction() != 0) {
                    return false;
                }
                long now = System.currentTimeMillis();
                long eventOffset = (long) Float.floatToRawIntBits(event2.getX()) << 32 | Float.floatToRawIntBits(event2.getY()) & 0xffffffffL;
                boolean isDoubleTap = now - this.lastTapTime.赵() < 300L;
                float distance = !Offset.孙(((Offset) this.lastOffset.getValue()).赵, 0L)
                        ? Offset.李(Offset.吴(eventOffset, ((Offset) this.lastOffset.getValue()).赵)) : Float.POSITIVE_INFINITY;

                if (isDoubleTap && distance < 50.0F) {
                    if ((EditTypeEnums) this.editType.getValue() == EditTypeEnums.VIEW
                            || (EditTypeEnums) this.editType.getValue() == EditTypeEnums.COVER) {
                        BuildersKt.孙(scope, Dispatchers.赵, null,
                                new FrameTitleParagraphKt$FrameTitleParagraph$5$6$1$2$1$1(layoutState, para, viewModel, event2, focusRequester, null), 2);
                    }
                    this.lastTapTime.华(0L);
                    this.lastOffset.setValue(new Offset(0L));
                } else {
                    this.lastTapTime.华(now);
                    this.lastOffset.setValue(new Offset(eventOffset));
                    // In COVER mode, a single tap with a non-null layout is also handed on, using
                    // ViewModelKt.赵(viewModel) instead of scope. A null layout means only the tap
                    // state changes.
                    if ((EditTypeEnums) this.editType.getValue() == EditTypeEnums.COVER) {
                        TextLayoutResult it = (TextLayoutResult) layoutState.getValue();
                        if (it != null) {
                            BuildersKt.孙(ViewModelKt.赵(viewModel), null, null,
                                    new FrameTitleParagraphKt$FrameTitleParagraph$5$6$1$2$1$2$1(it, event2, para, viewModel, null), 3);
                        }
                    }
                }
                boolean isCover = false;
                if ((EditTypeEnums) this.editType.getValue() == EditTypeEnums.COVER) {
                    isCover = true;
                }
                return isCover;
            }
            default: {
                // Covers every kind other than 0 and 1 and expects a ParagraphDataText target. It
                // follows the same flow as case 1, but hands on text-paragraph blocks.
                ParagraphDataText textData = (ParagraphDataText) target;
                MotionEvent event3 = (MotionEvent) obj;
                if (event3.getAction() != 0) {
                    return false;
                }
                long now2 = System.currentTimeMillis();
                long eventOffset2 = (long) Float.floatToRawIntBits(event3.getX()) << 32 | Float.floatToRawIntBits(event3.getY()) & 0xffffffffL;
                boolean isDoubleTap2 = now2 - this.lastTapTime.赵() < 300L;
                float distance2 = !Offset.孙(((Offset) this.lastOffset.getValue()).赵, 0L)
                        ? Offset.李(Offset.吴(eventOffset2, ((Offset) this.lastOffset.getValue()).赵)) : Float.POSITIVE_INFINITY;

                if (isDoubleTap2 && distance2 < 50.0F) {
                    if ((EditTypeEnums) this.editType.getValue() == EditTypeEnums.VIEW
                            || (EditTypeEnums) this.editType.getValue() == EditTypeEnums.COVER) {
                        BuildersKt.孙(scope, Dispatchers.赵, null, new TextParagraphKt$ParagraphText$4$4$1$2$1$1(layoutState, event3, textData, viewModel, focusRequester, null), 2);
                    }
                    this.lastTapTime.华(0L);
                    this.lastOffset.setValue(new Offset(0L));
                } else {
                    this.lastTapTime.华(now2);
                    this.lastOffset.setValue(new Offset(eventOffset2));
                    if ((EditTypeEnums) this.editType.getValue() == EditTypeEnums.COVER) {
                        TextLayoutResult it2 = (TextLayoutResult) layoutState.getValue();
                        if (it2 != null) {
                            BuildersKt.孙(ViewModelKt.赵(viewModel), null, null, new TextParagraphKt$ParagraphText$4$4$1$2$1$2$1(it2, event3, textData, viewModel, null), 3);
                        }
                    }
                }
                boolean isCover2 = false;
                if ((EditTypeEnums) this.editType.getValue() == EditTypeEnums.COVER) {
                    isCover2 = true;
                }
                return isCover2;
            }
        }
    }
}
