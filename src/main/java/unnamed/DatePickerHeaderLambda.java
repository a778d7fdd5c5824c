/*
 * Re-invokes DatePickerKt.DatePickerHeader_pc5RIQQ with the captured modifier, title, two colors,
 * minimum height and content, plus the Composer given to invoke, and returns Unit.
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DatePickerHeaderLambda implements Function2 {
    public final Function2 title;
    public final Modifier modifier;
    /**
     * Both colors are stored as raw long values and passed on without conversion.
     */
    public final long titleContentColor;
    public final long headlineContentColor;

    /**
     * Passed on as a raw float, unchanged.
     */
    public final float minHeight;

    public final Function2 content;
    public final int changed;

    public DatePickerHeaderLambda(Modifier modifier, Function2 title, long titleContentColor, long headlineContentColor, float minHeight, Function2 content, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.titleContentColor = titleContentColor;
        this.headlineContentColor = headlineContentColor;
        this.minHeight = minHeight;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored mask is set before updateChangedFlags; no defaults mask is passed.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DatePickerKt.DatePickerHeader_pc5RIQQ(this.modifier, this.title, this.titleContentColor, this.headlineContentColor, this.minHeight, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
