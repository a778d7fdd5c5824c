/*
 * A one-argument callback that ignores its argument: on each invoke it calls onHidden only when
 * sheetState.周() returns false, and it returns Unit either way. Both selector branches behave
 * identically.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalSheetDismissHandler implements Function1 {
    public final int selector;
    public final SheetState sheetState;
    public final Function0 onHidden;

    public ModalSheetDismissHandler(SheetState sheetState, Function0 function0, int i) {
        this.selector = i;
        this.sheetState = sheetState;
        this.onHidden = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ModalBottomSheetKt.钱;
        switch (this.selector) {
            case 0:
                // onHidden runs again on every invoke for as long as 周() stays false; no flag
                // records an earlier call.
                if (!this.sheetState.周()) {
                    this.onHidden.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.sheetState.周()) {
                    this.onHidden.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
