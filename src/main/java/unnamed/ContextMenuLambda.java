/*
 * Replays one of two text context menu dropdown calls with a stored index, seed and flags, handing
 * both the Composer given to invoke: mode 0 calls 吴, and any other mode calls 赵.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuLambda implements Function2 {
    public final int mode;
    public final int index;
    public final long seed;
    public final int flags;

    /**
     * The parameters run index, flags, mode, seed, which differs from the field order, so callers
     * must pass mode third and the long last.
     */
    public ContextMenuLambda(int index, int flags, int mode, long seed) {
        this.mode = mode;
        this.index = index;
        this.seed = seed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        long seed = this.seed;
        int index = this.index;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (mode) {
            case 0:
                DefaultTextContextMenuDropdownProvider_androidKt.吴(index, seed, composer, flags);
                return unit;
            default:
                DefaultTextContextMenuDropdownProvider_androidKt.赵(index, seed, composer, flags);
                return unit;
        }
    }
}
