/*
 * Composable content lambda that forwards eighteen captured values, plus the Composer, to
 * NavigationItemKt.周 and returns Unit. Compared with NavigationItemAltContent, it also holds an
 * onLongClick callback, minimum width and height, and a corner radius.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationItemContent implements Function2
{
    public final InteractionSource interactionSource;
    public final long color;
    public final Shape shape;
    public final Function0 onClick;
    public final Function2 icon;
    public final int flags;
    public final Function0 onLongClick;
    public final Function2 label;
    public final float iconSpacing;
    public final float labelSpacing;
    public final float verticalPadding;
    public final float horizontalPadding;
    public final float minWidth;
    public final float minHeight;
    public final float elevation;
    public final float cornerRadius;
    public final int defaultBits;
    public final int changedBits;

    /**
     * Parameters are stored one to one. Nothing is checked or defaulted here, so a null reaches 周
     * as given.
     */
    public NavigationItemContent(InteractionSource interactionSource, long color,
                                 Shape shape, Function0 onClick, Function2 icon, int flags, Function0 onLongClick, Function2 label,
                                 float iconSpacing, float labelSpacing, float verticalPadding, float horizontalPadding, float minWidth, float minHeight,
                                 float elevation, float cornerRadius, int defaultBits, int changedBits)
    {
        this.interactionSource = interactionSource;
        this.color = color;
        this.shape = shape;
        this.onClick = onClick;
        this.icon = icon;
        this.flags = flags;
        this.onLongClick = onLongClick;
        this.label = label;
        this.iconSpacing = iconSpacing;
        this.labelSpacing = labelSpacing;
        this.verticalPadding = verticalPadding;
        this.horizontalPadding = horizontalPadding;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.elevation = elevation;
        this.cornerRadius = cornerRadius;
        this.defaultBits = defaultBits;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object obj, Object obj2)
    {
        // obj must be a Composer. obj2 must be a non-null Number; it is unboxed but not used.
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        // The values go to 周 in constructor order, with the composer inserted after cornerRadius.
        // Here defaultBits comes before changedBits, the reverse of the 赵 call in
        // NavigationItemAltContent. Swapping the two fields would put each mask into the other's
        // slot.
        NavigationItemKt.周(interactionSource, color, shape, onClick, icon, flags, onLongClick, label,
                iconSpacing, labelSpacing, verticalPadding, horizontalPadding, minWidth, minHeight, elevation, cornerRadius,
                composer, defaultBits, changedBits);
        return Unit.INSTANCE;
    }
}
