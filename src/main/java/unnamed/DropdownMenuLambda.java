/*
 * Re-runs MenuKt.DropdownMenuContent_Qj0Zi0g with the arguments captured when the object was
 * built. It takes the Function2(Composer, Integer) form that Compose uses for recompose callbacks.
 * Each field mirrors one parameter of that composable, plus the caller's changed bitmask. invoke
 * unpacks the Composer, recomputes the flags and calls the composable again in the same argument
 * order.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DropdownMenuLambda implements Function2 {
    public final Modifier modifier;
    public final MutableTransitionState transitionState;
    public final MutableState expandedState;
    public final ScrollState scrollState;
    public final Shape shape;
    /**
     * A Compose Color travels as a packed long at the JVM level, so this is passed through
     * unchanged rather than as an object.
     */
    public final long containerColor;
    /**
     * The Dp elevations are held as plain floats, the underlying value of Compose's Dp type.
     */
    public final float tonalElevation;
    public final float shadowElevation;
    public final BorderStroke border;
    public final Function3 content;
    /**
     * Per-parameter change bits from the original call; they are reused on every invoke, so the
     * object must be rebuilt to change them.
     */
    public final int changed;

    public DropdownMenuLambda(Modifier modifier, MutableTransitionState transitionState, MutableState expandedState, ScrollState scrollState, Shape shape, long containerColor, float tonalElevation, float shadowElevation, BorderStroke border, Function3 content, int changed) {
        this.modifier = modifier;
        this.transitionState = transitionState;
        this.expandedState = expandedState;
        this.scrollState = scrollState;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.border = border;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is unboxed and discarded; only the Composer is used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 forces the composable to run rather than skip, and updateChangedFlags
        // adjusts the stored per-parameter bits for reuse in this new call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MenuKt.DropdownMenuContent_Qj0Zi0g(this.modifier, this.transitionState, this.expandedState, this.scrollState, this.shape, this.containerColor, this.tonalElevation, this.shadowElevation, this.border, this.content, composer, updatedChanged);
        // Unit is returned because the Kotlin function type must yield a value.
        return Unit.INSTANCE;
    }
}
