/*
 * Adapts a call to a static tab composable helper into a Function2 taking a Composer and an int.
 * The stored container and content colors, selection flag, content lambda and change value are
 * passed through on each invocation.
 */
package unnamed;

import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabComposableInvoker implements Function2 {
    /**
     * Colors are held as packed long values and passed unchanged to the helper.
     */
    public final long containerColor;
    public final long contentColor;
    public final boolean selected;
    public final Function2 content;

    public TabComposableInvoker(long l, long l2, boolean z, Function2 function2, int i) {
        this.containerColor = l;
        this.contentColor = l2;
        this.selected = z;
        this.content = function2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int argument is only unboxed and then discarded; the stored changed value goes to
        // the helper instead, and the Composer comes from the first argument.
        TabKt.钱(this.containerColor, this.contentColor, this.selected, content, ((Composer) obj), this.changed);
        return Unit.INSTANCE;
    }

    public final int changed;
}
