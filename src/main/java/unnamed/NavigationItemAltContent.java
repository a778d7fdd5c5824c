/*
 * Composable content lambda that forwards the fourteen values captured at construction, plus the
 * Composer it is invoked with, to NavigationItemKt.赵, then returns Unit. The fields are final, so
 * every invocation makes the same call; only the composer differs.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationItemAltContent implements Function2 {
    public final InteractionSource interactionSource;
    public final long color;
    public final Shape shape;
    public final Function2 icon;
    public final int flags;
    public final Function2 label;
    public final Function0 onClick;
    public final float iconSpacing;
    public final float labelSpacing;
    public final float verticalPadding;
    public final float horizontalPadding;
    public final float elevation;
    public final int changedBits;
    public final int defaultBits;

    public NavigationItemAltContent(InteractionSource interactionSource, long color,
                                    Shape shape, Function2 icon, int flags, Function2 label,
                                    Function0 onClick, float iconSpacing, float labelSpacing,
                                    float verticalPadding, float horizontalPadding, float elevation,
                                    int changedBits, int defaultBits)
    {
        this.interactionSource = interactionSource;
        this.color = color;
        this.shape = shape;
        this.icon = icon;
        this.flags = flags;
        this.label = label;
        this.onClick = onClick;
        this.iconSpacing = iconSpacing;
        this.labelSpacing = labelSpacing;
        this.verticalPadding = verticalPadding;
        this.horizontalPadding = horizontalPadding;
        this.elevation = elevation;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object obj, Object obj2)
    {
        // The first argument must be a Composer and the second a Number. The number is unboxed but
        // its value is dropped, so a null second argument throws NullPointerException.
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        // 赵 takes the composer between elevation and the two masks, with changedBits before
        // defaultBits. Both masks are passed exactly as stored, with no bit added.
        NavigationItemKt.赵(interactionSource, color, shape, icon, flags, label, onClick, iconSpacing, labelSpacing, verticalPadding, horizontalPadding, elevation, composer, changedBits, defaultBits);
        return Unit.INSTANCE;
    }
}
