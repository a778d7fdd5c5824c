/*
 * Captures every argument of one BasicText call so that invoking the object with a Composer
 * repeats that call with the same text, modifier, style, layout callback and line limits. Each
 * invocation returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextComposable2 implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * Change mask from the call site; invoke sets its lowest bit before passing it through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Defaults mask, forwarded to BasicText unchanged on each invocation.
     */
    public final int defaults;

    public BasicTextComposable2(String str, Modifier modifier, TextStyle textStyle, Function1 function1, int i, boolean z, int i2, int i3, int i4, int i5) {
        this.text = str;
        this.modifier = modifier;
        this.style = textStyle;
        this.onTextLayout = function1;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.changed = i4;
        this.defaults = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or a cast throws
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, a stored changed value of 4 becomes 5 before updateChangedFlags is applied.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BasicTextKt.BasicText_4YKlhWE_2(this.text, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
