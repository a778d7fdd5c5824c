/*
 * Puts five unrelated one-argument Compose callbacks behind a single Function1. branch chooses how
 * the argument and the two untyped slots are read: registering an observer on a back stack entry,
 * adding pager or snackbar accessibility actions, placing a child with a vertical offset, or
 * scaling a graphics layer by an animated value. The boolean flag changes details inside each
 * branch. Only branch 0 returns something other than Unit.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogHostKt$PopulateVisibleList$lambda$12$lambda$11$lambda$10$$inlined$onDispose$1;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class MixedComposeLambda implements Function1 {
    /**
     * Values 0 to 3 each have their own case. Any other value, including the 4 set by the first
     * constructor, runs the graphics layer branch.
     */
    public final int branch;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Fixes branch to 4, so invoke treats its argument as a GraphicsLayerScope.
     */
    public MixedComposeLambda(final Animatable alpha, final RailPredictiveBackState predictiveState,
            final boolean isExpanded) {
        this.branch = 4;
        this.first = alpha;
        this.second = predictiveState;
        this.flag = isExpanded;
    }

    @Override
    public final Object invoke(final Object input) {
        float zeroValue = 0.0F;
        final Unit unit = Unit.INSTANCE;

        switch (this.branch) {
            case 0 -> {
                final NavBackStackEntry entry = (NavBackStackEntry) this.first;
                final List visibleEntries = (List) this.second;
                final DisposableEffectScope scope = (DisposableEffectScope) input;
                // The observer holds the flag, the list and the entry, and it is added through
                // entry.沈.褚.赵. The same entry and observer go into the returned onDispose handle,
                // which the DisposableEffect runs when it leaves.
                final BackStackEntryObserver observer = new BackStackEntryObserver(this.flag, visibleEntries, entry);
                entry.沈.褚.赵(observer);
                return new DialogHostKt$PopulateVisibleList$lambda$12$lambda$11$lambda$10$$inlined$onDispose$1(entry, observer);
            }
            case 1 -> {
                final PagerState pagerState = (PagerState) this.first;
                final CoroutineScope scope = (CoroutineScope) this.second;
                final SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) input;
                // The flag chooses which pair of actions is set: true builds them with selectors 0
                // and 1, false with 2 and 3. All four actions have a null label and share the
                // pager state and scope.
                if (this.flag) {
                    androidx.compose.foundation.pager.u5434 prevAction = new androidx.compose.foundation.pager.u5434(pagerState, scope, 0);
                    KProperty[] properties = SemanticsPropertiesKt.赵;
                    semantics.set(SemanticsActions.孔, new AccessibilityAction(null, prevAction));

                    androidx.compose.foundation.pager.u5434 pageAction = new androidx.compose.foundation.pager.u5434(pagerState, scope, 1);
                    semantics.set(SemanticsActions.严, new AccessibilityAction(null, pageAction));
                } else {
                    androidx.compose.foundation.pager.u5434 pageAction = new androidx.compose.foundation.pager.u5434(pagerState, scope, 2);
                    KProperty[] properties = SemanticsPropertiesKt.赵;
                    semantics.set(SemanticsActions.曹, new AccessibilityAction(null, pageAction));

                    androidx.compose.foundation.pager.u5434 nextAction = new androidx.compose.foundation.pager.u5434(pagerState, scope, 3);
                    semantics.set(SemanticsActions.华, new AccessibilityAction(null, nextAction));
                }
            }
            case 2 -> {
                final State offsetY = (State) this.first;
                final Placeable placeable = (Placeable) this.second;
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope) input;
                final float yOffset = ((Number) offsetY.getValue()).floatValue();
                // The last argument is the state's current value plus 5 when flag is set; for
                // example, an offset of 12 becomes 17. When flag is clear it adds zeroValue, which
                // is 0.
                placementScope.蒋(placeable, 0, 0,
                        yOffset + (this.flag ? 5.0F : zeroValue));
            }
            case 3 -> {
                final String message = (String) this.first;
                final SnackbarData snackbar = (SnackbarData) this.second;
                final SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) input;
                if (this.flag) {
                    // Called with 0 only when flag is set, before the dismiss action and the
                    // message are added.
                    SemanticsPropertiesKt.蒋(semantics, 0);
                }
                // The dismiss action wraps the snackbar with selector 0 and has a null label, so
                // only the message set afterwards describes the node.
                SnackbarDismissLambda dismissAction = new SnackbarDismissLambda(snackbar, 0);
                KProperty[] properties = SemanticsPropertiesKt.赵;
                semantics.set(SemanticsActions.吕, new AccessibilityAction(null, dismissAction));
                SemanticsPropertiesKt.沈(semantics, message);
            }
            default -> {
                final Animatable alpha = (Animatable) this.first;
                final RailPredictiveBackState state = (RailPredictiveBackState) this.second;
                final GraphicsLayerScope scope = (GraphicsLayerScope) input;
                final float alphaValue = ((Number) alpha.李()).floatValue();
                // A value of zero or below leaves the layer unchanged. NaN fails the <= test and
                // so gets past this check.
                if (!(alphaValue <= 0.0f)) {
                    final float startSize = WideNavigationRailKt.郑(scope, alphaValue,
                            (Boolean) ((SnapshotMutableStateImpl) state.赵).getValue());
                    final float endSize = WideNavigationRailKt.王(scope, alphaValue);
                    // A startSize of 0 would mean dividing by zero, so 1 is used instead.
                    // Otherwise the ratio is end over start; for example, start 200 and end 100
                    // give 0.5.
                    final float finalSize = startSize == 0.0f ? 1.0f : endSize / startSize;
                    scope.曹(finalSize);

                    // Passes 0 as the first value when flag is set and 1 otherwise, with 0.5 as
                    // the second.
                    scope.盛(TransformOriginKt.赵(
                            this.flag ? zeroValue : 1.0f, 0.5F));
                }
            }
        }
        return unit;
    }

    /**
     * Generic constructor. Its argument order is first, flag, second, branch, while the last
     * constructor takes flag, first, second, branch, so callers must match the overload they use.
     */
    public MixedComposeLambda(final Object observer, final boolean realEntry,
            final Object visibleEntries, final int nonNaiveRetainingEntriesChanged) {
        this.branch = nonNaiveRetainingEntriesChanged;
        this.first = observer;
        this.flag = realEntry;
        this.second = visibleEntries;
    }

    /**
     * Same fields as the constructor above, with the boolean first; the branch still selects which
     * casts invoke applies to first and second.
     */
    public MixedComposeLambda(final boolean flag, final Object first, final Object second,
            final int branch) {
        this.branch = branch;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
