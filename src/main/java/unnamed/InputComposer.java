/*
 * Replays one of three input calls as a (Composer, Integer) function, sharing six generic fields
 * between them. Each constructor fixes kind and fills state, target, source and the two extras in
 * the order that branch of invoke casts them back: kind 0 calls CheckboxKt.赵, kind 1
 * PasswordTextField, and any other kind SliderKt.钱. The second invoke argument is only
 * null-checked through getClass.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

import com.lordevan.app.ui.components.common.PasswordTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InputComposer implements Function2 {
    public final int kind;
    /**
     * Holds the ToggleableState, the password String or the SliderState, depending on kind.
     */
    public final Object state;
    public final boolean enabled;
    public final int changed;
    /**
     * CheckboxColors, the second Function1 callback, or the MutableInteractionSource, by kind.
     */
    public final Object source;
    public final Object firstExtra;
    /**
     * A Modifier for kinds 0 and 2 but the first Function1 callback for kind 1.
     */
    public final Object target;
    public final Object secondExtra;

    /**
     * Fixes kind 2, so invoke falls to the default branch; the two Function3 values become
     * firstExtra and secondExtra in the order passed.
     */
    public InputComposer(Modifier modifier, SliderState sliderState, boolean enabled, MutableInteractionSource interactionSource, Function3 firstContent, Function3 secondContent, int changed) {
        this.kind = 2;
        this.target = modifier;
        this.state = sliderState;
        this.enabled = enabled;
        this.source = interactionSource;
        this.firstExtra = firstContent;
        this.secondExtra = secondContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CheckboxKt.赵(this.enabled, (ToggleableState) this.state, (Modifier) this.target, (CheckboxColors) this.source, (Stroke) this.firstExtra, (Stroke) this.secondExtra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The password field adds the forced bit and goes through updateChangedFlags.
                // The checkbox and slider do the same.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The value, callbacks, label and FocusManager come back out in the same order the
                // kind 1 constructor stored them.
                PasswordTextFieldKt.PasswordTextField((String) this.state, (Function1) this.target, this.enabled, (Function1) this.source, (String) this.firstExtra, (FocusManager) this.secondExtra, composer, flags);
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Any kind other than 0 and 1 lands here and casts the fields as the slider
                // constructor filled them.
                SliderKt.钱((Modifier) this.target, (SliderState) this.state, this.enabled, (MutableInteractionSource) this.source, (Function3) this.firstExtra, (Function3) this.secondExtra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 1; the first callback lands in target, the label in firstExtra and the
     * FocusManager in secondExtra.
     */
    public InputComposer(String value, Function1 firstCallback, boolean enabled, Function1 secondCallback, String label, FocusManager focusManager, int changed) {
        this.kind = 1;
        this.state = value;
        this.target = firstCallback;
        this.enabled = enabled;
        this.source = secondCallback;
        this.firstExtra = label;
        this.secondExtra = focusManager;
        this.changed = changed;
    }

    /**
     * Fixes kind 0; both Stroke values are kept in the extras in the order passed.
     */
    public InputComposer(boolean enabled, ToggleableState toggleableState, Modifier modifier, CheckboxColors checkboxColors, Stroke checkmarkStroke, Stroke outlineStroke, int changed) {
        this.kind = 0;
        this.enabled = enabled;
        this.state = toggleableState;
        this.target = modifier;
        this.source = checkboxColors;
        this.firstExtra = checkmarkStroke;
        this.secondExtra = outlineStroke;
        this.changed = changed;
    }
}
