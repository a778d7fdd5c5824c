/*
 * Captures every argument of one BasicTextKt.赵 call and replays that call each time the composable
 * lambda is invoked with a Composer. The constructor stores the values. invoke passes them back in
 * the same order and puts the supplied Composer just before the three trailing int flag values.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// BasicText - 格式化文本内容
public final class BasicTextContentLambda implements Function2 {
    public final Modifier modifier;
    public final Map inlineContent;
    public final TextAutoSize autoSize;
    public final SelectionController selectionController;
    public final ColorProducer colorProducer;
    public final boolean useSelection, softWrap;
    /**
     * changedFlags, defaultsFlags and extraFlags go to BasicTextKt.赵 exactly as captured; no bits
     * are set or cleared here, unlike the sibling lambdas that force the lowest bit of their
     * changed value.
     */
    public final int maxLines, minLines, changedFlags, defaultsFlags, overflow, extraFlags;
    public final Function1 onTextLayout, onPlaceholderLayout;
    public final AnnotatedString text;
    public final TextStyle style;
    public final FontFamily.Resolver fontFamilyResolver;
    
    /**
     * Parameter order mirrors the call in invoke, so adding or reordering an argument means
     * changing both places together.
     */
    public BasicTextContentLambda(Modifier modifier,
                           AnnotatedString text,
                           Function1 onTextLayout,
                           boolean softWrap,
                           Map inlineContent,
                           TextStyle style,
                           int overflow,
                           boolean useSelection,
                           int maxLines,
                           int minLines,
                           FontFamily.Resolver fontFamilyResolver,
                           SelectionController selectionController,
                           ColorProducer colorProducer,
                           Function1 onPlaceholderLayout,
                           TextAutoSize autoSize,
                           int changedFlags,
                           int defaultsFlags,
                           int extraFlags) {
        this.modifier = modifier;
        this.text = text;
        this.onTextLayout = onTextLayout;
        this.softWrap = softWrap;
        this.inlineContent = inlineContent;
        this.style = style;
        this.overflow = overflow;
        this.useSelection = useSelection;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.fontFamilyResolver = fontFamilyResolver;
        this.selectionController = selectionController;
        this.colorProducer = colorProducer;
        this.onPlaceholderLayout = onPlaceholderLayout;
        this.autoSize = autoSize;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
        this.extraFlags = extraFlags;
    }
    @Override
    public final Object invoke(Object p1, Object changedFlag) {
        Composer composer = (Composer) p1;
        ((Integer) changedFlag).intValue();
        // The same captured values go out on every invocation, so each recomposition repeats the
        // call with identical inputs unless a new instance is built.
        BasicTextKt.赵(this.modifier, this.text, this.onTextLayout, this.softWrap, this.inlineContent,
                this.style, this.overflow, this.useSelection, this.maxLines, this.minLines,
                this.fontFamilyResolver, this.selectionController, this.colorProducer,
                this.onPlaceholderLayout, this.autoSize, composer,
                this.changedFlags, this.defaultsFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
