/*
 * Re-invokes the Material Text composable for an AnnotatedString with all the styling and layout
 * arguments captured at construction. The Composer comes from the first invoke argument. The two
 * changed masks are converted through updateChangedFlags and the defaults mask is forwarded as is.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final Modifier modifier;
    public final int changed1;
    public final int defaults;
    public final AnnotatedString text;
    /**
     * Color, font size, letter spacing and line height are packed long values passed through
     * unchanged.
     */
    public final long color;
    public final long fontSize;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    /**
     * Overflow is held as an int code and forwarded as is.
     */
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    /**
     * Holds the map reference given to the constructor, so later changes to that map are visible
     * when invoke runs.
     */
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final TextStyle style;
    /**
     * First changed mask; it gets bit 0 set on each invoke, while changed1 does not.
     */
    public final int changed;

    /**
     * Parameter order matches the Text call's argument order, with changed, changed1 and defaults
     * last.
     */
    public TextLambda(final AnnotatedString text, final Modifier modifier, final long color, final long fontSize, final FontStyle fontStyle, final FontWeight fontWeight, final FontFamily fontFamily, final long letterSpacing, final TextDecoration textDecoration, final TextAlign textAlign, final long lineHeight, final int overflow, final boolean softWrap, final int maxLines, final Map inlineContent, final Function1 onTextLayout, final TextStyle style, final int changed, final int changed1, final int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // For example, a stored changed of 8 and changed1 of 2 enter updateChangedFlags as 9 and
        // 2.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        final int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The composer goes between style and the three masks in the argument list.
        TextKt.Text__4IGK_g(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.inlineContent, (Function1)this.onTextLayout, this.style, (Composer)o, changed, changed1, this.defaults);
        return Unit.INSTANCE;
    }
}
