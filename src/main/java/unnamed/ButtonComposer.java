/*
 * Holds every argument of a Material 3 button call so the call can be replayed later as a
 * (Composer, Integer) function. invoke picks the button style from kind: 0 OutlinedButton, 1
 * Button, 2 ElevatedButton, 3 TextButton, any other value FilledTonalButton. Each branch passes
 * the stored values through unchanged except the change mask, which is rebuilt before the call.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonComposer implements Function2 {
    /**
     * Change mask from the original call; it is only read after its lowest bit is set.
     */
    public final int changed;
    public final BorderStroke border;
    public final ButtonColors colors;
    public final ButtonElevation elevation;
    public final Function0 onClick;
    public final Function3 content;
    public final boolean enabled;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Passed to the button as its last argument without change.
     */
    public final int defaults;
    /**
     * Selects the button function; values outside 0 to 3 fall through to FilledTonalButton.
     */
    public final int kind;

    /**
     * Stores each argument in the field of the same name with no checks.
     */
    public ButtonComposer(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0 -> {
                // The Integer argument is unboxed and discarded; a non-Integer throws
                // ClassCastException and null throws NullPointerException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 marks the replayed call as forced before updateChangedFlags
                // adjusts the mask, so it does not skip on the stored flags; e.g. changed 6
                // becomes 7 before the update.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ButtonKt.OutlinedButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ButtonKt.Button(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            case 2 -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ButtonKt.ElevatedButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            case 3 -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ButtonKt.TextButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Also reached for any kind other than 0 to 3, including negatives.
                ButtonKt.FilledTonalButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
