/*
 * Binds one Long to a two-argument block and calls the block with the incoming Long. Order 0
 * passes (incoming, stored), and every other order passes (stored, incoming). The block's result
 * is discarded and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LongPairInvoker implements Function1 {
    public final Long longValue; public final Function2 block; public final int order;
    public LongPairInvoker(Function2 cl, Long longValue, int o) {
        order = o; block = cl; this.longValue = longValue; }
    @Override
    public final Object invoke(Object l2) {
        Long value = (Long) l2;
        switch (order) {
            case 0: block.invoke(value, longValue); break;
            default: block.invoke(longValue, value);
        }
        return Unit.INSTANCE;
    }
}
