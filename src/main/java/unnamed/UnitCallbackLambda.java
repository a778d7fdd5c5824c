/*
 * Adapts a one-argument callback into a two-argument function: invoke passes its first argument to
 * callback, casts the second to Unit and drops it, and returns Unit for every kind value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UnitCallbackLambda implements Function2 {
    public final int kind;
    public final Function1 callback;

    public UnitCallbackLambda(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value, Object unitArg) {
        Unit ignored = (Unit) unitArg;
        switch (this.kind) {
            case 0:
                this.callback.invoke(value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
