/*
 * Replays a BasicText call from captured arguments. The constructor stores the text, its layout
 * options, two change masks and a flags word, and invoke passes them back into
 * BasicTextKt.BasicText_CL7eQgs with the composer supplied at call time, always returning Unit.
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

public final class BasicTextComposable implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final Map inlineContent;
    public final ColorProducer colorProducer;
    public final TextAutoSize autoSize;
    public final int changed;
    public final int changed1;
    public final int flags;

    /**
     * Arguments are stored by position: the ints are, in order, maxLines, overflow, minLines, then
     * the two masks and flags. Several share the int type, so swapping them at the call site
     * compiles but routes values to the wrong parameter.
     */
    public BasicTextComposable(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, Function1 function1, int i, boolean z, int i2, int i3, Map map, ColorProducer colorProducer, TextAutoSize textAutoSize, int i4, int i5, int i6) {
        this.text = annotatedString;
        this.modifier = modifier;
        this.style = textStyle;
        this.onTextLayout = function1;
        this.maxLines = i;
        this.softWrap = z;
        this.overflow = i2;
        this.minLines = i3;
        this.inlineContent = map;
        this.colorProducer = colorProducer;
        this.autoSize = textAutoSize;
        this.changed = i4;
        this.changed1 = i5;
        this.flags = i6;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        AnnotatedString annotatedString = this.text;
        Modifier modifier = this.modifier;
        TextStyle textStyle = this.style;
        Function1 function1 = this.onTextLayout;
        int i = this.maxLines;
        boolean softWrap = this.softWrap;
        int i2 = this.overflow;
        int i3 = this.minLines;
        Map map = this.inlineContent;
        ColorProducer colorProducer = this.colorProducer;
        TextAutoSize textAutoSize = this.autoSize;
        // Only the first mask gets its low bit set before going through RecomposeScopeImplKt.赵.
        // The second goes through without it, and flags is passed raw.
        int updatedChanged = RecomposeScopeImplKt.赵(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.赵(this.changed1);
        // The call is positional, so the argument order must match BasicText_CL7eQgs exactly.
        BasicTextKt.BasicText_CL7eQgs(annotatedString, modifier, textStyle, function1, i, softWrap, i2, i3, map, colorProducer, textAutoSize, composer, updatedChanged, updatedChanged1, this.flags);
        return Unit.INSTANCE;
    }
}
