/*
 * Stores the arguments of a Material 3 icon button call so that Compose can restart it with a
 * fresh Composer. kind picks the variant: 0 for IconButton, 1 for FilledIconButton and any other
 * value for FilledTonalIconButton. The shape and colors fields are passed in the order each
 * variant's parameter list needs, which is why IconButton gets colors before shape. invoke casts
 * the generic arguments, runs the selected call with adjusted change flags, and returns Unit in
 * every branch.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonLambda implements Function2 {
    // 0: IconButton, 1: FilledIconButton, otherwise: FilledTonalIconButton
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final IconButtonColors colors;
    public final MutableInteractionSource interactionSource;
    public final Function2 content;
    /**
     * Change flags from the original call; bit 0 is added to them on each restart.
     */
    public final int changedBits;
    /**
     * Default-argument mask, passed to the chosen variant unchanged.
     */
    public final int defaultBits;

    /**
     * General constructor: any kind value is accepted, and values other than 0 and 1 run the tonal
     * variant.
     */
    public IconButtonLambda(final Function0 onClick, final Modifier modifier, final boolean enabled, final Shape shape, final IconButtonColors colors, final MutableInteractionSource interactionSource, final Function2 content, final int changedBits, final int defaultBits, final int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes kind 0; its parameter order of colors, interactionSource, then shape mirrors the order
     * IconButton takes them.
     */
    public IconButtonLambda(final Function0 onClick, final Modifier modifier, final boolean enabled, final IconButtonColors colors, final MutableInteractionSource interactionSource, final Shape shape, final Function2 content, final int changedBits, final int defaultBits) {
        this.kind = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // All three branches do the same work; the Composer overload returns nothing, so Unit is
        // returned here.
        switch (this.kind) {
            default: {
                this.invoke((Composer)o, ((Integer)o2).intValue());
                return Unit.INSTANCE;
            }
            case 0: {
                this.invoke((Composer)o, ((Integer)o2).intValue());
                return Unit.INSTANCE;
            }
            case 1: {
                this.invoke((Composer)o, ((Integer)o2).intValue());
                return Unit.INSTANCE;
            }
        }
    }

    public final void invoke(final Composer composer, final int n) {
        switch (this.kind) {
            default: {
                // For example, changedBits 2 becomes 3 before updateChangedFlags processes it.
                IconButtonKt.FilledTonalIconButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.interactionSource, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1), this.defaultBits);
                return;
            }
            case 0: {
                // IconButton takes colors and interactionSource before shape, unlike the filled
                // variants.
                IconButtonKt.IconButton(this.onClick, this.modifier, this.enabled, this.colors, this.interactionSource, this.shape, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1), this.defaultBits);
                return;
            }
            case 1: {
                IconButtonKt.FilledIconButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.interactionSource, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1), this.defaultBits);
                return;
            }
        }
    }
}
