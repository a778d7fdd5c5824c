/*
 * Function1 that ignores its argument and calls the stored callback with the negation of its
 * stored flag, then returns Unit. Both kind branches run identical code.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleOffsetCallback implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final boolean flag;

    public ToggleOffsetCallback(Function1 function1, boolean z, int i) {
        this.kind = i;
        this.callback = function1;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The flag is final, so every call sends the same value. For example, false always
                // goes out as true, never alternating between calls.
                this.callback.invoke(!this.flag);
                break;
            default:
                this.callback.invoke(!this.flag);
                break;
        }
        return Unit.INSTANCE;
    }
}
