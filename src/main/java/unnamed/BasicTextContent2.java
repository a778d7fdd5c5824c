/*
 * Holds every argument of a BasicText call so the call can be replayed as a Compose content
 * function taking a Composer and an Integer. Two constructors fill the same fields: one takes a
 * plain String with a TextAutoSize, the other an AnnotatedString with a Map, and each records
 * which one in kind. invoke switches on kind, casts text and extra back to the matching types,
 * sets the low bit of the changed mask, calls the matching BasicTextKt overload and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextContent2 implements Function2 {
    public final Modifier modifier;
    public final TextStyle style;
    public final boolean softWrap;
    public final ColorProducer color;
    /**
     * 0 means text is an AnnotatedString and extra is a Map; 1 means a String and a TextAutoSize.
     * The casts in invoke rely on this pairing.
     */
    public final int kind;
    public final CharSequence text;
    /**
     * Shared slot for the one argument that differs between the two overloads; its type follows
     * kind.
     */
    public final Object extra;
    public final Function1 onTextLayout;
    public final int changedFlags;
    public final int defaultFlags;
    public final int overflow;
    public final int maxLines;
    public final int minLines;

    public BasicTextContent2(String str, Modifier modifier, TextStyle textStyle, Function1 function1, int i, boolean z, int i2, int i3, ColorProducer colorProducer, TextAutoSize textAutoSize, int i4, int i5) {
        this.kind = 1;
        this.modifier = modifier;
        this.style = textStyle;
        this.onTextLayout = function1;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.color = colorProducer;
        this.extra = textAutoSize;
        this.text = str;
        this.changedFlags = i4;
        this.defaultFlags = i5;
    }

    public BasicTextContent2(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, Function1 function1, int i, boolean z, int i2, int i3, Map map, ColorProducer colorProducer, int i4, int i5) {
        this.kind = 0;
        this.modifier = modifier;
        this.style = textStyle;
        this.onTextLayout = function1;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.extra = map;
        this.color = colorProducer;
        this.text = annotatedString;
        this.changedFlags = i4;
        this.defaultFlags = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changedFlags;
        Object obj3 = this.extra;
        CharSequence charSequence = this.text;
        // Any kind other than 0 takes the String path; only the constructors set kind, so it is
        // always 0 or 1.
        switch (i) {
            case 0:
                AnnotatedString annotatedString = (AnnotatedString) charSequence;
                Map map = (Map) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is forced on before updateChangedFlags. The Integer argument is
                // unboxed only so that a null throws before the call; its value is ignored.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                BasicTextKt.BasicText_RWo7tUw_2(annotatedString, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, map, this.color, composer, updatedChanged, this.defaultFlags);
                return unit;
            default:
                String str = (String) charSequence;
                TextAutoSize textAutoSize = (TextAutoSize) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                BasicTextKt.BasicText_RWo7tUw(str, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.color, textAutoSize, composer2, updatedChanged2, this.defaultFlags);
                return unit;
        }
    }
}
