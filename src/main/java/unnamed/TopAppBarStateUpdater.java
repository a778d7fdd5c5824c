/*
 * Feeds animation or layout results into a TopAppBarState. caseId 0 takes an AnimationScope and
 * passes its current float value to state.李. Any other value takes a measured IntSize and sets
 * state.赵 from the size's height component and state.钱().
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TopAppBarStateUpdater implements Function1 {
    public final int caseId;
    public final TopAppBarState topAppBarState;

    public TopAppBarStateUpdater(TopAppBarState topAppBarState, int caseId) {
        this.caseId = caseId;
        this.topAppBarState = topAppBarState;
    }

    @Override
    public final Object invoke(Object input) {
        int id = this.caseId;
        Unit unit = Unit.INSTANCE;
        TopAppBarState state = this.topAppBarState;

        switch (id) {
            case 0: {
                AnimationScope scope = (AnimationScope) input;
                float heightLimit = AppBarKt.赵;
                SnapshotMutableStateImpl valueHolder = (SnapshotMutableStateImpl) scope.周;
                // scope.周 must be a SnapshotMutableStateImpl holding a Number, or the casts throw.
                state.李(((Number) valueHolder.getValue()).floatValue());
                return unit;
            }
            default: {
                IntSize size = (IntSize) input;
                float heightLimit = AppBarKt.赵;
                // Uses the low 32 bits, the IntSize height. For example, height 120 and state.钱()
                // returning 56 give state.赵 = -(120 - 56) = -64.
                state.赵 = -((int) (size.赵 & 0xFFFFFFFFL) - state.钱());
                return unit;
            }
        }
    }
}
