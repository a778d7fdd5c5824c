/*
 * Holds the full argument list of one BasicTextField call so that invoke can repeat that call
 * later with whatever Composer it receives. The constructor only stores its twenty arguments.
 * invoke passes the first seventeen back in the same order, then the Composer, the two changed
 * masks after updateChangedFlags, and the default mask as stored, and returns Unit. Nothing is
 * computed or checked in between, so every shared object, such as the TextFieldState and
 * ScrollState, reaches BasicTextField exactly as it was captured.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BasicTextFieldLambda2 implements Function2 {

    public final InputTransformation changedAlt;
    public final Modifier changed;
    public final TextFieldState focused;
    public final TextFieldDecorator readOnlyInputTransformation;
    public final OutputTransformation defaultBits;
    public final boolean restoreFocus;
    public final KeyboardOptions flashOnRestore;
    public final Function2 runAfterProcessing;
    public final Brush runAfterInitialDelay;
    public final KeyboardActionHandler runOnProcessing;
    public final boolean runOnPressStart;
    public final TextFieldLineLimits runOnEnterOrCenter;
    /**
     * First changed mask. invoke sets its lowest bit before handing it to updateChangedFlags, so a
     * captured 4 goes in as 5 and a captured 5 stays 5.
     */
    public final int runAfterProcessing2;
    public final MutableInteractionSource runOnProcessingAlt;
    public final TextStyle runOnPressEnd;
    /**
     * Second changed mask, passed through updateChangedFlags with no bit added.
     */
    public final int runOnExit;
    public final boolean runOnEnterOrCenterAlt;
    public final CodepointTransformation runAfterInitialDelayAlt;
    public final ScrollState runnable;
    /**
     * Default mask, passed to BasicTextField unaltered as its last argument.
     */
    public final int defaultMask;

    /**
     * These are plain field assignments. No argument is validated or copied, so a null reaches
     * BasicTextField on the next invoke, and later changes to the stored objects are seen by it.
     */
    public BasicTextFieldLambda2(TextFieldState textFieldState, Modifier modifier, boolean bl, boolean bl2, InputTransformation inputTransformation, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, TextFieldLineLimits textFieldLineLimits, Function2 function2, MutableInteractionSource mutableInteractionSource, Brush brush, CodepointTransformation codepointTransformation, OutputTransformation outputTransformation, TextFieldDecorator textFieldDecorator, ScrollState scrollState, boolean bl3, int n, int n2, int n3) {
        this.focused = textFieldState;
        this.changed = modifier;
        this.runOnPressStart = bl;
        this.restoreFocus = bl2;
        this.changedAlt = inputTransformation;
        this.runOnPressEnd = textStyle;
        this.flashOnRestore = keyboardOptions;
        this.runOnProcessing = keyboardActionHandler;
        this.runOnEnterOrCenter = textFieldLineLimits;
        this.runAfterProcessing = function2;
        this.runOnProcessingAlt = mutableInteractionSource;
        this.runAfterInitialDelay = brush;
        this.runAfterInitialDelayAlt = codepointTransformation;
        this.defaultBits = outputTransformation;
        this.readOnlyInputTransformation = textFieldDecorator;
        this.runnable = scrollState;
        this.runOnEnterOrCenterAlt = bl3;
        this.runAfterProcessing2 = n;
        this.runOnExit = n2;
        this.defaultMask = n3;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // The first argument must be a Composer and the second an Integer. The Integer is unboxed
        // and its value dropped, so a null there throws NullPointerException before BasicTextField
        // runs.
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        BasicTextFieldKt.BasicTextField(this.focused, this.changed, this.runOnPressStart, this.restoreFocus, this.changedAlt, this.runOnPressEnd, this.flashOnRestore, this.runOnProcessing, this.runOnEnterOrCenter, this.runAfterProcessing, this.runOnProcessingAlt, this.runAfterInitialDelay, this.runAfterInitialDelayAlt, this.defaultBits, this.readOnlyInputTransformation, this.runnable, this.runOnEnterOrCenterAlt, composer, RecomposeScopeImplKt.updateChangedFlags(this.runAfterProcessing2 | 1), RecomposeScopeImplKt.updateChangedFlags(this.runOnExit), this.defaultMask);
        return Unit.INSTANCE;
    }
}
