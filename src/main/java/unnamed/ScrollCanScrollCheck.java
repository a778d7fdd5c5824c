/*
 * Boolean Function0 over a ScrollState. Type 0 checks whether its 赵 int state is below its 周 int
 * state; any other type checks whether 赵 is above zero.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollCanScrollCheck implements Function0
{
    public final int type;
    public final ScrollState scrollState;

    public ScrollCanScrollCheck(ScrollState scrollState, int type)
    {
        this.type = type;
        this.scrollState = scrollState;
    }

    @Override
    public Object invoke()
    {
        int type = this.type;
        boolean result = false;
        ScrollState scrollState = this.scrollState;
        // Example: 赵 at 0 and 周 at 300 gives true for type 0 and false for any other type. When 赵
        // equals 周, type 0 gives false.
        if (type == 0) {
            if (((SnapshotMutableIntStateImpl)scrollState.赵).周() < ((SnapshotMutableIntStateImpl)scrollState.周).周()) {
                result = true;
            }

            return result;
        } else {
            if (((SnapshotMutableIntStateImpl)scrollState.赵).周() > 0) {
                result = true;
            }
            return result;
        }
    }
}
