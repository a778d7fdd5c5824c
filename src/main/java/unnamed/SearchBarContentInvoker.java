/*
 * Captures every argument of a search-bar composable call and replays it through SearchBarKt.赵
 * when Compose invokes it with a Composer. The flags are forwarded exactly as stored, with no bit
 * ORed in and no RecomposeScopeImplKt call, and no separate default mask is kept.
 */
package unnamed;

import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchBarContentInvoker implements Function2 {
    /**
     * Every field is set once in the constructor and only read in invoke, so one instance replays
     * the same call each time.
     */
    public final SearchBarState state;
    public final Function2 content;
    public final Modifier modifier;
    public final Shape shape;
    public final SearchBarColors colors;
    public final float inputFieldHeight;
    public final float paddingValue;
    public final Function3 trailingContent;
    /**
     * Passed to SearchBarKt.赵 unchanged as its last argument.
     */
    public final int flags;

    public SearchBarContentInvoker(
        SearchBarState state,
        Function2 content,
        Modifier modifier,
        Shape shape,
        SearchBarColors colors,
        float inputFieldHeight,
        float paddingValue,
        Function3 trailingContent,
        int flags
    ) {
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.inputFieldHeight = inputFieldHeight;
        this.paddingValue = paddingValue;
        this.trailingContent = trailingContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting fails with ClassCastException unless Compose passes a Composer and an Integer.
        // The Integer's value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The argument order here must match SearchBarKt.赵's parameter list, with the Composer
        // placed just before the flags.
        SearchBarKt.赵(this.state, this.content, this.modifier, this.shape, this.colors, this.inputFieldHeight,
            this.paddingValue, this.trailingContent, composer, this.flags);
        return Unit.INSTANCE;
    }
}
