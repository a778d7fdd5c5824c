/*
 * Replays a BasicTooltipKt call with the stored tooltip state, flags, modifier and content
 * whenever Compose invokes it with a Composer.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipLambda2 implements Function2 {
    public final BasicTooltipState state;
    public final Modifier modifier;
    public final Function2 content;
    /**
     * enabled comes first in both the constructor and the call, ahead of state.
     */
    public final boolean enabled;
    public final boolean persistent;
    public final int changedBits;
    public final int defaultBits;

    public TooltipLambda2(final boolean enabled, final BasicTooltipState state, final boolean persistent, final Modifier modifier, final Function2 content, final int changedBits, final int defaultBits) {
        this.enabled = enabled;
        this.state = state;
        this.persistent = persistent;
        this.modifier = modifier;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Casts the first argument to Composer and unboxes the second; the typed overload returns
        // nothing, so Unit is returned.
        this.invoke((Composer)o, ((Integer)o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final Composer composer, final int n) {
        // Unlike the other restart lambdas here, changedBits is passed through without setting bit
        // 0 and without calling updateChangedFlags.
        BasicTooltipKt.孙(this.enabled, this.state, this.persistent, this.modifier, this.content, composer, this.changedBits, this.defaultBits);
    }
}
