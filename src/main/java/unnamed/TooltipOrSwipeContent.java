/*
 * Replays either a BasicTooltipBox call (kind 0) or a SwipeToDismissBox call (any other kind) for
 * Compose's restart mechanism, reusing one set of fields for both. Each typed constructor fixes
 * kind and places its arguments into the shared fields. invoke casts them back by that same layout
 * and forwards them together with the Composer it receives. The Integer second argument is unboxed
 * and ignored.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TooltipOrSwipeContent implements Function2 {
    /**
     * Holds the PopupPositionProvider for kind 0 and the SwipeToDismissBoxState for kind 1.
     */
    public final Object providerOrState;
    /**
     * Tooltip content for kind 0, background content for kind 1.
     */
    public final Function leadingFunction;
    public final Modifier modifier;
    /**
     * The three flags are forwarded in order, directly after the modifier, into whichever
     * composable is called, so their meaning is that target's.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * Main content for kind 0, the onDismiss callback for kind 1.
     */
    public final Function trailingFunction;
    /**
     * BasicTooltipState for kind 0 and the swipe box's main content for kind 1. The tooltip state
     * sits here, not in providerOrState.
     */
    public final Object stateOrContent;
    public final int $changed;
    /**
     * Default-parameter mask, forwarded as stored without updateChangedFlags.
     */
    public final int $default;
    public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final int i = this.$changed;
        final Object stateOrContent = this.stateOrContent;
        final Function trailingFunction = this.trailingFunction;
        final Function leadingFunction = this.leadingFunction;
        final Object providerOrState = this.providerOrState;
        switch (kind) {
            case 0: {
                PopupPositionProvider provider = (PopupPositionProvider) providerOrState;
                Function2 tooltipContent = (Function2) leadingFunction;
                BasicTooltipState state = (BasicTooltipState) stateOrContent;
                Function2 content = (Function2) trailingFunction;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 of the changed mask is set so the replay runs even when its inputs are
                // unchanged.
                BasicTooltipKt.BasicTooltipBox(provider, tooltipContent, state, this.modifier, this.firstFlag, this.secondFlag, this.thirdFlag, content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.$default);
                return unit;
            }
            default: {
                // Reached for kind 1; the casts hold only for an instance built by the second
                // constructor.
                SwipeToDismissBoxState state = (SwipeToDismissBoxState) providerOrState;
                Function3 backgroundContent = (Function3) leadingFunction;
                Function1 onDismiss = (Function1) trailingFunction;
                Function3 content = (Function3) stateOrContent;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                SwipeToDismissBoxKt.SwipeToDismissBox(state, backgroundContent, this.modifier, this.firstFlag, this.secondFlag, this.thirdFlag, onDismiss, content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.$default);
                return unit;
            }
        }
    }

    /**
     * Fixes kind to 0. tooltipContent goes to leadingFunction, content goes to trailingFunction,
     * and the tooltip state goes to stateOrContent.
     */
    public TooltipOrSwipeContent(PopupPositionProvider tooltipPositionProvider, Function2 tooltipContent, BasicTooltipState basicTooltipState, Modifier modifier, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function2 content, int $changed, int $default) {
        this.kind = 0;
        this.providerOrState = tooltipPositionProvider;
        this.leadingFunction = tooltipContent;
        this.stateOrContent = basicTooltipState;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.trailingFunction = content;
        this.$changed = $changed;
        this.$default = $default;
    }

    /**
     * Fixes kind to 1. onDismiss goes to trailingFunction and content goes to stateOrContent, the
     * reverse of the tooltip layout.
     */
    public TooltipOrSwipeContent(SwipeToDismissBoxState state, Function3 backgroundContent, Modifier modifier, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function1 onDismiss, Function3 content, int $changed, int $default) {
        this.kind = 1;
        this.providerOrState = state;
        this.leadingFunction = backgroundContent;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.trailingFunction = onDismiss;
        this.stateOrContent = content;
        this.$changed = $changed;
        this.$default = $default;
    }
}
