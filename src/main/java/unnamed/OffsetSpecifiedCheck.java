/*
 * Wraps an OffsetProvider in a Function0 that returns a boxed Boolean from the test described
 * below, reading the provider's value anew on each call rather than caching it.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

public final class OffsetSpecifiedCheck implements Function0 {

    public final OffsetProvider provider;

    public final int mode;

    public OffsetSpecifiedCheck(OffsetProvider provider, int i) {
        this.mode = i;
        this.provider = provider;
    }

    // True when the provided packed offset is not the NaN/NaN "unspecified" value
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z;
        // Both branches apply the identical mask and comparison, so mode does not change the
        // result.
        switch (this.mode) {
            case 0:
                if ((this.provider.赵() & 9223372034707292159L) == 9205357640488583168L) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
            default:
                if ((this.provider.赵() & 9223372034707292159L) == 9205357640488583168L) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
        }
        return Boolean.valueOf(z);
    }
}
