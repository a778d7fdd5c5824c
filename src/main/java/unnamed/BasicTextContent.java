/*
 * Restart lambda that re-invokes one of two Compose text composables with arguments captured at
 * construction. The first constructor sets kind 0 and leads to BasicText; the second sets kind 1
 * and leads to ClickableText. The extra field holds a Map for kind 0 and a Function1 for kind 1,
 * and invoke casts it back by kind, so each constructor's kind must match what it stores.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextContent implements Function2 {
    public final int kind;
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 callback;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final Object extra;
    public final int changed;
    public final int defaults;

    public BasicTextContent(AnnotatedString text, Modifier modifier, TextStyle style, Function1 callback, int overflow, boolean softWrap, int maxLines, Map extra, int changed, int defaults) {
        this.kind = 0;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.callback = callback;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        // The changed and defaults masks captured at construction drive recomposition; the changed
        // argument passed to invoke is unboxed and discarded.
        int changed = this.changed;
        Object extra = this.extra;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Bit 0 of the saved mask is set before updateChangedFlags, the pattern Compose
                // uses when a scope restarts itself.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BasicTextKt.BasicText_4YKlhWE(this.text, this.modifier, this.style, this.callback, this.overflow, this.softWrap, this.maxLines, (Map) extra, composer, updateChangedFlags, this.defaults);
                break;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // ClickableText takes softWrap before overflow and the callback after maxLines,
                // unlike the BasicText call above.
                ClickableTextKt.ClickableText_4YKlhWE(this.text, this.modifier, this.style, this.softWrap, this.overflow, this.maxLines, this.callback, (Function1) extra, composer, updateChangedFlags, this.defaults);
                break;
            }
        }
        return unit;
    }

    /**
     * Same fields as the first constructor in a different parameter order; the fixed kind 1 routes
     * invoke to ClickableText.
     */
    public BasicTextContent(AnnotatedString text, Modifier modifier, TextStyle style, boolean softWrap, int overflow, int maxLines, Function1 callback, Function1 extra, int changed, int defaults) {
        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.callback = callback;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }
}
