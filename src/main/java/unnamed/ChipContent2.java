/*
 * Forwards a fixed set of chip parameters to one of two ChipKt composable calls, chosen by caseId.
 * The constructor captures every argument once. Each invoke with a Composer and an Int passes the
 * captured values unchanged, ending with the captured flags, and returns Unit. caseId 0 selects
 * ChipKt.赵 and every other value selects ChipKt.孙.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipContent2 implements Function2 {
    public final Function2 label;
    public final TextStyle textStyle;
    public final long color;
    public final float elevation;
    public final long labelColor;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 content;
    public final long containerColor;
    public final PaddingValues padding;
    /**
     * Passed as the last integer argument to both ChipKt calls. The Int given to invoke is unboxed
     * but never passed on, so this captured value is the only mask those calls receive.
     */
    public final int flags;
    /**
     * Only 0 is matched explicitly; any other value, negative ones included, falls to the default
     * branch.
     */
    public final int caseId;

    /**
     * Parameters are stored without checks. Their order differs from the field order: labelColor
     * follows content, and elevation follows containerColor. Both ChipKt calls use the constructor
     * order.
     */
    public ChipContent2(Function2 label,
                        TextStyle textStyle,
                        long color,
                        Function2 leadingIcon,
                        Function2 trailingIcon,
                        Function2 content,
                        long labelColor,
                        long containerColor,
                        float elevation,
                        PaddingValues padding,
                        int flags,
                        int caseId) {
        this.label = label;
        this.textStyle = textStyle;
        this.color = color;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.content = content;
        this.labelColor = labelColor;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.padding = padding;
        this.flags = flags;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int id = this.caseId;
        Unit unit = Unit.INSTANCE;

        switch (id) {
            case 0: {
                // p1 must be a Composer and p2 an Integer. Any other type throws
                // ClassCastException, and a null p2 throws NullPointerException when unboxed.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ChipKt.赵(
                        this.label,
                        this.textStyle,
                        this.color,
                        this.leadingIcon,
                        this.trailingIcon,
                        this.content,
                        this.labelColor,
                        this.containerColor,
                        this.elevation,
                        this.padding,
                        composer,
                        this.flags
                );
                return unit;
            }
            // Reached for every caseId except 0. The arguments are the same as in case 0; only the
            // target function differs.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ChipKt.孙(
                        this.label,
                        this.textStyle,
                        this.color,
                        this.leadingIcon,
                        this.trailingIcon,
                        this.content,
                        this.labelColor,
                        this.containerColor,
                        this.elevation,
                        this.padding,
                        composer,
                        this.flags
                );
                return unit;
            }
        }
    }
}
