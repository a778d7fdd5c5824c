/*
 * Records the arguments of one OutlinedTextFieldDefaults.ContainerBox_nbWgWpA call and issues that
 * call again on the stored defaults object each time Compose invokes it with a Composer. The
 * fields are fixed at construction, so every replay draws the container with the same enabled and
 * error flags, interaction source, colors, shape and minimum sizes. The second invoke argument is
 * only cast to Integer.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutlinedFieldContainerLambda implements Function2 {
    /**
     * The receiver for the call; invoke uses this stored instance and does not look it up again.
     */
    public final OutlinedTextFieldDefaults defaults;
    public final boolean enabled;
    public final boolean isError;
    public final InteractionSource interactionSource;
    public final TextFieldColors colors;
    public final Shape shape;
    public final float minWidth;
    public final float minHeight;
    public final int changed;
    public final int defaultFlags;

    public OutlinedFieldContainerLambda(OutlinedTextFieldDefaults defaults, boolean enabled, boolean isError, InteractionSource interactionSource, TextFieldColors colors, Shape shape, float minWidth, float minHeight, int changed, int defaultFlags) {
        this.defaults = defaults;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        OutlinedTextFieldDefaults outlinedTextFieldDefaults = this.defaults;
        // Bit 0 of changed is set before updateChangedFlags, the Compose restart convention for a
        // forced call; defaultFlags is forwarded unchanged as the last argument, after the
        // Composer.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        outlinedTextFieldDefaults.ContainerBox_nbWgWpA(this.enabled, this.isError, this.interactionSource, this.colors, this.shape, this.minWidth, this.minHeight, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
