/*
 * Wraps one IntConsumer call so it can run later through Runnable.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerRunnable implements Runnable {
    public final IntConsumer consumer;
    public final int caseIndex;
    public final int value;

    /**
     * The second argument becomes the value and the third the case index. run passes the value to
     * the consumer for any index, so (c, 7, 3) calls c.accept(7).
     */
    public IntConsumerRunnable(IntConsumer intConsumer, int i, int i2) {
        this.caseIndex = i2;
        this.consumer = intConsumer;
        this.value = i;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        int i2 = this.value;
        IntConsumer intConsumer = this.consumer;
        switch (i) {
            case 0:
                intConsumer.accept(i2);
                return;
            default:
                intConsumer.accept(i2);
                return;
        }
    }
}
