/*
 * Re-invokes the Material Snackbar with the modifier, action slots, layout flag, shape, four
 * colors and content captured at construction, taking the Composer from invoke's first argument.
 * invoke only unpacks the two arguments and delegates to invokeSnackbar, which makes the call and
 * returns Unit.
 */
package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarLambda implements Function2 {
    public final Modifier modifier;
    public final Function2 action;
    public final Function2 dismissAction;
    public final boolean actionOnNewLine;
    public final Shape shape;
    /**
     * Colors are held as packed long values and forwarded in the same order: container, content,
     * action content, dismiss action content.
     */
    public final long containerColor;
    public final long contentColor;
    public final long actionContentColor;
    public final long dismissActionContentColor;
    public final Function2 content;
    /**
     * The only changed mask this snackbar call takes; unlike the pager and text callbacks there is
     * no second mask.
     */
    public final int changed;
    /**
     * Defaults mask, forwarded as is.
     */
    public final int defaults;

    public SnackbarLambda(final Modifier modifier, final Function2 action, final Function2 dismissAction, final boolean actionOnNewLine, final Shape shape, final long containerColor, final long contentColor, final long actionContentColor, final long dismissActionContentColor, final Function2 content, final int changed, final int defaults) {
        this.modifier = modifier;
        this.action = action;
        this.dismissAction = dismissAction;
        this.actionOnNewLine = actionOnNewLine;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The Integer argument is unboxed, so a null or non-Integer second argument fails here
        // before the snackbar call is reached.
        return this.invokeSnackbar((Composer)o, ((Integer)o2).intValue());
    }

    public final Object invokeSnackbar(final Composer composer, final int n) {
        final Modifier modifier = this.modifier;
        final Function2 action = this.action;
        final Function2 dismissAction = this.dismissAction;
        final boolean actionOnNewLine = this.actionOnNewLine;
        final Shape shape = this.shape;
        final long containerColor = this.containerColor;
        final long contentColor = this.contentColor;
        final long actionContentColor = this.actionContentColor;
        final long dismissActionContentColor = this.dismissActionContentColor;
        final Function2 content = this.content;
        // ORs in bit 0 before updateChangedFlags, so a stored 4 becomes 5.
        final int b = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        final int defaults = this.defaults;
        SnackbarKt.Snackbar_eQBnUkQ(modifier, action, dismissAction, actionOnNewLine, shape, containerColor, contentColor, actionContentColor, dismissActionContentColor, content, (Composer)composer, b, defaults);
        return Unit.INSTANCE;
    }
}
