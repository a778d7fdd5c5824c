/*
 * Captures one CoreTextField call, from the TextFieldValue through the TextFieldScrollerPosition
 * plus three Compose bit masks, and replays it whenever invoke is called with a Composer.
 * Arguments are stored as given and forwarded in the constructor's order. The first mask gets its
 * lowest bit set and passes through updateChangedFlags, the second passes through
 * updateChangedFlags alone, and the default mask is forwarded unchanged.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CoreTextFieldLambda implements Function2 {

    public final Modifier readMode;
    public final TextFieldValue readOnlyInputTransformation;
    public final Function1 runAfterInitialDelay;
    public final TextStyle flashOnRestore;
    public final int changedAlt;
    public final VisualTransformation runAfterProcessing;
    public final MutableInteractionSource runOnProcessing;
    /**
     * initialDelayMillis and keyRepeatIntervalMillis hold the two ints the constructor receives
     * right after the Brush and the boolean. CoreTextField gets them as its tenth and eleventh
     * arguments.
     */
    public final int initialDelayMillis;
    public final int keyRepeatIntervalMillis;
    public final Brush runOnEnterOrCenter;
    public final boolean runOnExit;
    public final boolean restoreFocus;
    public final boolean runOnPressEnd;
    public final ImeOptions runOnProcessingAlt;
    public final TextFieldScrollerPosition runnable;
    /**
     * First changed mask. A captured 2, for example, becomes 3 before updateChangedFlags sees it.
     */
    public final int changed;
    public final KeyboardActions runOnPressStart;
    public final Function1 runAfterInitialDelayAlt;
    public final Function3 runOnEnterOrCenterAlt;
    public final int defaultBits;

    /**
     * The two Function1 arguments are kept apart. The first goes to runAfterInitialDelayAlt and is
     * passed second to CoreTextField; the later one goes to runAfterInitialDelay and is passed
     * sixth. Swapping them would hand each callback the other's place.
     */
    public CoreTextFieldLambda(TextFieldValue textFieldValue, Function1 function1, Modifier modifier, TextStyle textStyle, VisualTransformation visualTransformation, Function1 function12, MutableInteractionSource mutableInteractionSource, Brush brush, boolean bl, int n, int n2, ImeOptions imeOptions, KeyboardActions keyboardActions, boolean bl2, boolean bl3, Function3 function3, TextFieldScrollerPosition textFieldScrollerPosition, int n3, int n4, int n5) {
        this.readOnlyInputTransformation = textFieldValue;
        this.runAfterInitialDelayAlt = function1;
        this.readMode = modifier;
        this.flashOnRestore = textStyle;
        this.runAfterProcessing = visualTransformation;
        this.runAfterInitialDelay = function12;
        this.runOnProcessing = mutableInteractionSource;
        this.runOnEnterOrCenter = brush;
        this.restoreFocus = bl;
        this.initialDelayMillis = n;
        this.keyRepeatIntervalMillis = n2;
        this.runOnProcessingAlt = imeOptions;
        this.runOnPressStart = keyboardActions;
        this.runOnPressEnd = bl2;
        this.runOnExit = bl3;
        this.runOnEnterOrCenterAlt = function3;
        this.runnable = textFieldScrollerPosition;
        this.changed = n3;
        this.changedAlt = n4;
        this.defaultBits = n5;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // A non-Composer first argument throws ClassCastException. The Integer second argument is
        // unboxed only to be dropped, so a null there throws NullPointerException.
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        CoreTextFieldKt.CoreTextField(this.readOnlyInputTransformation, this.runAfterInitialDelayAlt, this.readMode, this.flashOnRestore, this.runAfterProcessing, this.runAfterInitialDelay, this.runOnProcessing, this.runOnEnterOrCenter, this.restoreFocus, this.initialDelayMillis, this.keyRepeatIntervalMillis, this.runOnProcessingAlt, this.runOnPressStart, this.runOnPressEnd, this.runOnExit, this.runOnEnterOrCenterAlt, this.runnable, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedAlt), this.defaultBits);
        return Unit.INSTANCE;
    }
}
