/*
 * Handles a tap on one of two text-decoration controls of the document editor. If the view model
 * reports a collapsed selection, the tap only changes two shared MutableStates; otherwise it
 * applies line-through (mode 0) or underline (any other mode) through changeSpanStyle. flagState
 * records which branch ran last: false after mode 0 and true after any other mode. valueState
 * holds a Boolean that is flipped on repeated taps of the same branch, but forced to TRUE when the
 * previous tap came from the other branch.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.style.TextDecoration;

import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tap handler with two mirrored modes: 0 is the Aa panel's strike-through tap, 1 its underline tap.
 * The Offset is cast, but its position is never read.
 */
public final class DocEditToggleHandler implements Function1 {
    /**
     * Fixed at construction; 0 selects the line-through branch and every other value selects the
     * underline branch.
     */
    public final int mode;
    public final DocEditViewModel model;
    /**
     * Shared between both branches: each branch reads it to decide between forcing and flipping
     * valueState, then overwrites it.
     */
    public final MutableState flagState;
    /**
     * Must hold a non-null Boolean whenever a flip happens, because the flip unboxes it.
     */
    public final MutableState valueState;

    /**
     * mode comes last; the first MutableState becomes flagState and the second becomes valueState.
     */
    public DocEditToggleHandler(DocEditViewModel docEditViewModel, MutableState mutableState, MutableState mutableState2, int mode) {
        this.mode = mode;
        this.model = docEditViewModel;
        this.flagState = mutableState;
        this.valueState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Offset offset = (Offset) obj;
                DocEditToggleHandler docEditToggleHandler = this;
                MutableState mutableState = docEditToggleHandler.valueState;
                MutableState mutableState2 = docEditToggleHandler.flagState;
                DocEditViewModel docEditViewModel = docEditToggleHandler.model;
                // With a collapsed selection, no span style is applied and only the two states
                // change.
                if (docEditViewModel.isSelectionCollapsed()) {
                    // Example: a line-through tap after an underline tap finds flagState TRUE and
                    // sets valueState to TRUE; a second line-through tap finds it FALSE and flips
                    // TRUE to FALSE.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.TRUE);
                    } else {
                        Object value = mutableState.getValue();
                        // Throws NullPointerException here, before the cast and unboxing, if
                        // valueState holds null.
                        value.getClass();
                        mutableState.setValue(Boolean.valueOf(!((Boolean) value).booleanValue()));
                    }
                } else {
                    docEditViewModel.changeSpanStyle(null, null, null, null, TextDecoration.Companion.getLineThrough());
                }
                // Runs after both inner paths, so the record of the last tap is updated even when
                // a span style was applied.
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                Offset offset2 = (Offset) obj;
                DocEditToggleHandler docEditToggleHandler2 = this;
                MutableState mutableState3 = docEditToggleHandler2.valueState;
                MutableState mutableState4 = docEditToggleHandler2.flagState;
                DocEditViewModel docEditViewModel2 = docEditToggleHandler2.model;
                if (docEditViewModel2.isSelectionCollapsed()) {
                    // Mirrors the first branch with the test inverted: a FALSE flagState means the
                    // previous tap was line-through, so valueState is forced on.
                    if (!((Boolean) mutableState4.getValue()).booleanValue()) {
                        mutableState3.setValue(Boolean.TRUE);
                    } else {
                        Object value2 = mutableState3.getValue();
                        value2.getClass();
                        mutableState3.setValue(Boolean.valueOf(!((Boolean) value2).booleanValue()));
                    }
                } else {
                    docEditViewModel2.changeSpanStyle(null, null, null, null, TextDecoration.Companion.getUnderline());
                }
                // Marks an underline tap as the most recent one for the next line-through tap to
                // test.
                mutableState4.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
