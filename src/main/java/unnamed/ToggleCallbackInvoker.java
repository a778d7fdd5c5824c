/*
 * Zero-argument action that reports the opposite of a captured boolean: every classId branch calls
 * the callback with !active and returns Unit. For example, active true sends false. The value is
 * fixed at construction, so repeated invokes send the same value rather than alternating.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallbackInvoker implements Function0 {

    public final int classId;
    public final Function1 callback;
    public final boolean active;

    public ToggleCallbackInvoker(Function1 function1, boolean bl , int n) {
        this.classId = n;
        this.callback = function1;
        this.active = bl;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                this.callback.invoke(!this.active);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(!this.active);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(!this.active);
                return Unit.INSTANCE;
            }
        }
    }
}
