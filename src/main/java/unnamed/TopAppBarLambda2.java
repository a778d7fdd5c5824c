/*
 * Captures every argument of one AppBarKt.钱 call, including three integer masks, so that invoke
 * can replay that call with whatever Composer it is given. The constructor only stores values.
 * invoke unboxes and ignores its Integer argument, then forwards all fifteen captured fields plus
 * the composer in a fixed order.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarLambda2 implements Function2 {
    public final Function2 $actions;
    public final Function3 $content;
    public final float $collapsedHeight;
    public final WindowInsets $windowInsets;
    public final TopAppBarColors $colors;
    public final TopAppBarScrollBehavior $scrollBehavior;
    /**
     * Forwarded exactly as stored; unlike AssistChipLambda, no bit is set in any of the three
     * masks before the call.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final Modifier $modifier;
    public final Function2 $navigationIcon;
    public final TextStyle $navigationIconStyle;
    public final Alignment.Horizontal $titleHorizontalAlignment;
    public final Function2 $title;
    public final TextStyle $titleStyle;

    /**
     * The parameter order matches the order in which invoke forwards values, not the order in
     * which the fields are declared, so the field list does not show the call order.
     */
    public TopAppBarLambda2(
        Modifier modifier,
        Function2 title,
        TextStyle titleStyle,
        Function2 navigationIcon,
        TextStyle navigationIconStyle,
        Alignment.Horizontal titleHorizontalAlignment,
        Function2 actions,
        Function3 content,
        float collapsedHeight,
        WindowInsets windowInsets,
        TopAppBarColors colors,
        TopAppBarScrollBehavior scrollBehavior,
        int changed,
        int changed1,
        int changed2
    ) {
        this.$modifier = modifier;
        this.$title = title;
        this.$titleStyle = titleStyle;
        this.$navigationIcon = navigationIcon;
        this.$navigationIconStyle = navigationIconStyle;
        this.$titleHorizontalAlignment = titleHorizontalAlignment;
        this.$actions = actions;
        this.$content = content;
        this.$collapsedHeight = collapsedHeight;
        this.$windowInsets = windowInsets;
        this.$colors = colors;
        this.$scrollBehavior = scrollBehavior;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument throws before 钱 runs, and a non-Composer first
        // argument fails the cast.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The arguments are positional: title, navigationIcon and actions are all Function2, and
        // the two TextStyle values share a type, so a swap among them would still compile.
        AppBarKt.钱(
            this.$modifier,
            this.$title,
            this.$titleStyle,
            this.$navigationIcon,
            this.$navigationIconStyle,
            this.$titleHorizontalAlignment,
            this.$actions,
            this.$content,
            this.$collapsedHeight,
            this.$windowInsets,
            this.$colors,
            this.$scrollBehavior,
            composer,
            this.$changed,
            this.$changed1,
            this.$changed2
        );
        // Returns Unit on every call, whatever the captured values are.
        return Unit.INSTANCE;
    }
}
