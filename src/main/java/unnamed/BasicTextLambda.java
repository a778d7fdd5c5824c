/*
 * Replays a captured BasicText call for a plain String, using the Composer passed to invoke.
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

// BasicText - 纯文本
public final class BasicTextLambda implements Function2 {
    public final Modifier modifier; public final String text; public final TextStyle style;
    public final Function1 onTextLayout;
    public final int overflow, maxLines, changedFlags, defaultsFlags;
    public final boolean softWrap;
    public BasicTextLambda(String text, Modifier modifier, TextStyle style,
                    Function1 onTextLayout, int overflow, boolean softWrap,
                    int maxLines, int changedFlags, int defaultsFlags) {
        this.text = text; this.modifier = modifier; this.style = style;
        this.onTextLayout = onTextLayout; this.overflow = overflow;
        this.softWrap = softWrap; this.maxLines = maxLines;
        this.changedFlags = changedFlags; this.defaultsFlags = defaultsFlags;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p0 = (Composer) p1; ((Integer) p2).intValue();
        // The captured changedFlags has its lowest bit forced on before it goes through
        // RecomposeScopeImplKt.赵; for example, 6 becomes 7 and 7 stays 7. defaultsFlags passes
        // through untouched.
        BasicTextKt.BasicText_BpD7jsM(this.text, this.modifier, this.style, this.onTextLayout,
                this.overflow, this.softWrap, this.maxLines,
                p0,
                RecomposeScopeImplKt.赵(this.changedFlags | 1),
                this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
