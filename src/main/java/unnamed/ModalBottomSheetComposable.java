/*
 * Holds the arguments of a ModalBottomSheetKt.赵 call so the call can be replayed with a fresh
 * Composer.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetComposable implements Function2 {
    public final long color;

    public final Function0 onDismissRequest;

    public final boolean visible;

    public final boolean dismissible;

    public final int changed;

    /**
     * All values are captured at construction, so a replay reuses them exactly.
     */
    public ModalBottomSheetComposable(long color, Function0 function0, boolean visible, boolean dismissible, int changed) {
        this.color = color;
        this.onDismissRequest = function0;
        this.visible = visible;
        this.dismissible = dismissible;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer second argument is only null-checked. The stored changed value is passed on
        // unaltered.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        ModalBottomSheetKt.赵(this.color, this.onDismissRequest, this.visible, this.dismissible, composer, this.changed);
        return Unit.INSTANCE;
    }
}
