/*
 * Holds every argument of an assist chip call, plus three integer masks, so that the whole call
 * can be replayed later as a two-argument function of a Composer and an Integer. The selector
 * fixed at construction decides which chip function invoke re-runs: 0 picks
 * ChipKt.ElevatedAssistChip and any other value picks ChipKt.AssistChip. Both get the same
 * captured fields in the same order. The fields are final, so each invoke repeats the same call
 * and only the composer changes between calls.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipBorder;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AssistChipLambda implements Function2 {
    /**
     * Fixed branch choice for invoke; only the exact value 0 is treated specially, so 1, 2 or -1
     * all reach AssistChip.
     */
    public final int selector;
    public final Function0 $onClick;
    public final Function2 $label;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final Shape $shape;
    public final ChipColors $colors;
    public final ChipElevation $elevation;
    public final ChipBorder $border;
    public final MutableInteractionSource $interactionSource;
    /**
     * First of three integer masks forwarded with the call; invoke sets a bit in this one, passes
     * the second through 赵 unchanged in value, and forwards the third as stored.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    /**
     * Takes selector as the last parameter although it is the first field; every other argument
     * maps one-to-one onto the field of the same name, and nulls are stored without any check.
     */
    public AssistChipLambda(
        Function0 onClick,
        final Function2 label,
        final Modifier modifier,
        final boolean enabled,
        final Function2 leadingIcon,
        final Function2 trailingIcon,
        final Shape shape,
        final ChipColors colors,
        final ChipElevation elevation,
        final ChipBorder border,
        final MutableInteractionSource interactionSource,
        final int changed,
        final int changed1,
        final int changed2, int selector
    ) {
        this.selector = selector;
        this.$onClick = onClick;
        this.$label = label;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$shape = shape;
        this.$colors = colors;
        this.$elevation = elevation;
        this.$border = border;
        this.$interactionSource = interactionSource;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                // The Integer argument is unboxed and then discarded; a null second argument
                // throws NullPointerException and a non-Composer first argument fails the cast,
                // both before any chip is called.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on in the first mask only, so a stored 4 becomes 5 while a
                // stored 5 stays 5.
                int changed = this.$$changed | 1;
                final int changed1 = this.$$changed1;
                // The order is positional: leadingIcon and trailingIcon are both Function2, so
                // swapping them would still compile and would put each icon on the wrong side.
                ChipKt.ElevatedAssistChip(
                    this.$onClick,
                    this.$label,
                    this.$modifier,
                    this.$enabled,
                    this.$leadingIcon,
                    this.$trailingIcon,
                    this.$shape,
                    this.$colors,
                    this.$elevation,
                    this.$border,
                    this.$interactionSource,
                    composer,
                    RecomposeScopeImplKt.赵(changed),
                    RecomposeScopeImplKt.赵(changed1),
                    this.$$changed2
                );
                // Returns Unit, so both branches hand the caller the same value.
                return Unit.INSTANCE;
            }
            // Reached for every selector other than 0; it mirrors case 0 line for line except for
            // calling AssistChip, so any change to the argument handling must be made in both
            // branches.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = this.$$changed | 1;
                final int changed1 = this.$$changed1;
                ChipKt.AssistChip(
                    this.$onClick,
                    this.$label,
                    this.$modifier,
                    this.$enabled,
                    this.$leadingIcon,
                    this.$trailingIcon,
                    this.$shape,
                    this.$colors,
                    this.$elevation,
                    this.$border,
                    this.$interactionSource,
                    composer,
                    RecomposeScopeImplKt.赵(changed),
                    RecomposeScopeImplKt.赵(changed1),
                    this.$$changed2
                );
                return Unit.INSTANCE;
            }
        }
    }
}
