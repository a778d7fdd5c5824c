/*
 * Composable lambda that repeats one call with captured slot lambdas, an expanded flag, two
 * Function0 callbacks and a changed int. Mode 0 calls NavigationBarKt.赵 and any other mode calls
 * NavigationRailKt.赵. Both calls receive the same nine captured-or-passed values in the same
 * order, with the incoming Composer placed before changed.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationContent implements Function2 {
    public final int mode;
    public final Function2 content;
    public final Function2 items;
    public final Function2 header;
    public final Function2 fab;
    public final boolean expanded;
    public final Function0 onClick;
    public final Function0 onDismiss;
    /**
     * Forwarded exactly as stored; unlike the progress, report and slider wrappers here, it is not
     * OR-ed with 1 or run through updateChangedFlags.
     */
    public final int changed;

    /**
     * mode is the last parameter, and any value other than 0 selects the rail call.
     */
    public NavigationContent(Function2 content, Function2 items, Function2 header, Function2 fab, boolean expanded, Function0 onClick, Function0 onDismiss, int changed, int mode) {
        this.mode = mode;
        this.content = content;
        this.items = items;
        this.header = header;
        this.fab = fab;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer barComposer = (Composer) obj;
                ((Number) obj2).getClass();
                // The second invoke argument is only checked to be a non-null Number; its value is
                // discarded and the stored changed value goes out instead.
                NavigationBarKt.赵(this.content, this.items, this.header, this.fab, this.expanded, this.onClick, this.onDismiss, barComposer, this.changed);
                return Unit.INSTANCE;
            default:
                Composer railComposer = (Composer) obj;
                ((Number) obj2).getClass();
                NavigationRailKt.赵(this.content, this.items, this.header, this.fab, this.expanded, this.onClick, this.onDismiss, railComposer, this.changed);
                return Unit.INSTANCE;
        }
    }
}
