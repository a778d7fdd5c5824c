/*
 * Replays the container drawing of a Material text field in either style. When variant is 0 the
 * defaults object is cast to OutlinedTextFieldDefaults, and otherwise to TextFieldDefaults. Its
 * Container_4EFweAY is then called with the two flags, interaction source, modifier, colors,
 * shape, both thickness floats, the Composer and the two masks. A receiver of the other type makes
 * the cast throw ClassCastException, so the variant and the defaults object must be chosen
 * together.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContainerContent implements Function2 {
    public final int variant;
    public final Object defaults;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final InteractionSource interactionSource;
    public final Modifier modifier;
    public final TextFieldColors colors;
    public final Shape shape;
    public final float firstThickness;
    public final float secondThickness;
    public final int changed;
    public final int defaultFlags;

    /**
     * defaults is typed as Object so one class can hold either defaults receiver. firstFlag and
     * secondFlag, like the two thickness floats, pass through in constructor order, so swapping
     * either pair still compiles.
     */
    public TextFieldContainerContent(Object defaults, boolean firstFlag, boolean secondFlag,
            InteractionSource interactionSource, Modifier modifier, TextFieldColors colors, Shape shape,
            float firstThickness, float secondThickness, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.defaults = defaults;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.firstThickness = firstThickness;
        this.secondThickness = secondThickness;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = variant;
        Unit unit = Unit.INSTANCE;
        int changedFlags = changed;
        Object receiver = defaults;
        switch (i) {
            case 0:
                {
                    OutlinedTextFieldDefaults outlinedDefaults = (OutlinedTextFieldDefaults) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // changed gets its low bit set and then goes through updateChangedFlags, while
                    // defaultFlags is forwarded unchanged.
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    outlinedDefaults.Container_4EFweAY(firstFlag, secondFlag, interactionSource, modifier, colors,
                            shape, firstThickness, secondThickness, composer, updated, defaultFlags);
                    return unit;
                }
            default:
                {
                    // Every variant other than 0 lands here, so it needs a TextFieldDefaults
                    // receiver.
                    TextFieldDefaults filledDefaults = (TextFieldDefaults) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    filledDefaults.Container_4EFweAY(firstFlag, secondFlag, interactionSource, modifier, colors,
                            shape, firstThickness, secondThickness, composer, updated, defaultFlags);
                    return unit;
                }
        }
    }
}
