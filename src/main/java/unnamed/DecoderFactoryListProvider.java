/*
 * Returns a new immutable one-element list holding the stored Decoder.Factory on every call. Both
 * selector branches build the same list, so selector does not change the result.
 */
package unnamed;

import coil3.decode.Decoder;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

public final class DecoderFactoryListProvider implements Function0 {

    public final Decoder.Factory factory;
    public final int selector;

    public DecoderFactoryListProvider(Decoder.Factory factory, int n) {
        this.selector = n;
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        int n = this.selector;
        if (n == 0) {
            return Collections.singletonList(this.factory);
        }
        return Collections.singletonList(this.factory);
    }
}
