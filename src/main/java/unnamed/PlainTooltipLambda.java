/*
 * Captures every argument of one PlainTooltip call inside a TooltipScope and replays the call on
 * invoke with the supplied Composer. Before the call, bit 0 is added to the change flags and they
 * are normalized, while the defaults mask is passed through unchanged. It returns Unit and holds
 * no other state.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlainTooltipLambda implements Function2 {
    public final TooltipScope scope;
    public final Modifier modifier;
    public final Shape caretShape;
    public final float maxWidth;
    public final Shape shape;
    /**
     * Colors are kept in the packed long form Compose uses for Color values and are passed on as
     * stored.
     */
    public final long contentColor;
    public final long containerColor;
    public final float tonalElevation;
    public final float shadowElevation;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public PlainTooltipLambda(TooltipScope tooltipScope, Modifier modifier, Shape shape, float f, Shape shape2, long j, long j2, float f2, float f3, Function2 function2, int i, int i2) {
        this.scope = tooltipScope;
        this.modifier = modifier;
        this.caretShape = shape;
        this.maxWidth = f;
        this.shape = shape2;
        this.contentColor = j;
        this.containerColor = j2;
        this.tonalElevation = f2;
        this.shadowElevation = f3;
        this.content = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A stored changed of 2 (binary 10) goes in as 3 (binary 11) before updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = this.defaults;
        // Order matters here because the arguments are positional: caretShape comes before
        // maxWidth and shape, and contentColor comes before containerColor, matching the callee's
        // parameters.
        TooltipKt.PlainTooltip_gv3ox5I(this.scope, this.modifier, this.caretShape, this.maxWidth, this.shape, this.contentColor, this.containerColor, this.tonalElevation, this.shadowElevation, this.content, composer, updatedChanged, i);
        return Unit.INSTANCE;
    }
}
