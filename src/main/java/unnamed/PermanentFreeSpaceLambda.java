/*
 * Adapts three composables from PermanentFreeSpaceKt to a Compose callback, each fed the same two
 * mutable states and one read-only state: mode 0 shows FreeSpaceContent, mode 1 UsageIndicatorRow,
 * and any other mode FreeSpaceColumn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.lordevan.app.ui.screens.mine.component.PermanentFreeSpaceKt;

import kotlin.jvm.functions.Function2;

public final class PermanentFreeSpaceLambda implements Function2 {
    public final State thirdState;
    public final int mode;
    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * The mode comes last; the states are passed on in constructor order, with the read-only one
     * third.
     */
    public PermanentFreeSpaceLambda(MutableState mutableState, MutableState mutableState2, State state, int i) {
        this.mode = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return PermanentFreeSpaceKt.FreeSpaceContent(this.firstState, this.secondState, this.thirdState, (Composer) obj, (Integer) obj2);
            case 1:
                return PermanentFreeSpaceKt.UsageIndicatorRow(this.firstState, this.secondState, this.thirdState, (Composer) obj, (Integer) obj2);
            default:
                return PermanentFreeSpaceKt.FreeSpaceColumn(this.firstState, this.secondState, this.thirdState, (Composer) obj, (Integer) obj2);
        }
    }
}
