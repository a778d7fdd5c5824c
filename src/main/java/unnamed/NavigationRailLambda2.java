/*
 * Re-invokes the modal wide navigation rail composable with the modifier, state, shapes, colors,
 * header, width, insets, arrangement, properties and content captured when this callback was
 * built. The Composer comes in as the first invoke argument. The three int masks captured at
 * construction are adjusted or forwarded alongside it.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalWideNavigationRailProperties;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationRailLambda2 implements Function2 {
    public final Modifier modifier;
    public final WideNavigationRailState state;
    public final boolean gesturesEnabled;
    public final Shape shape;
    public final Shape railShape;
    public final WideNavigationRailColors colors;
    public final Function2 header;
    public final float width;
    public final WindowInsets windowInsets;
    public final Arrangement.Vertical arrangement;
    public final ModalWideNavigationRailProperties properties;
    public final Function2 content;
    /**
     * First bit mask for the call's changed parameters; invoke sets its lowest bit and passes it
     * through updateChangedFlags before use.
     */
    public final int changed;
    /**
     * Second changed mask, passed through updateChangedFlags on each invoke without the extra bit.
     */
    public final int changed1;
    /**
     * Defaults mask, forwarded to the rail call as is.
     */
    public final int defaults;

    public NavigationRailLambda2(final Modifier modifier, final WideNavigationRailState state, final boolean gesturesEnabled, final Shape shape, final Shape railShape, final WideNavigationRailColors colors, final Function2 header, final float width, final WindowInsets windowInsets, final Arrangement.Vertical arrangement, final ModalWideNavigationRailProperties properties, final Function2 content, final int changed, final int changed1, final int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.gesturesEnabled = gesturesEnabled;
        this.shape = shape;
        this.railShape = railShape;
        this.colors = colors;
        this.header = header;
        this.width = width;
        this.windowInsets = windowInsets;
        this.arrangement = arrangement;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // Only the first mask gets bit 0 set; changed1 is converted at the call site below without
        // it, so the two masks are handled differently.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        WideNavigationRailKt.ModalWideNavigationRail_k3FuEkE(this.modifier, this.state, this.gesturesEnabled, this.shape, this.railShape, this.colors, this.header, this.width, this.windowInsets, this.arrangement, this.properties, this.content, (Composer)o, changed, RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
