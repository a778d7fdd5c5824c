/*
 * Records a Placeable, plus two ints the policy reads from it, into the shared
 * FlowLayoutOverflowState. kind 0 writes the pair to state.冯 and the placeable to state.吴; any
 * other kind writes state.陈 and state.王, so two instances can fill separate slots of the same
 * state.
 */
package unnamed;

import androidx.collection.IntIntPair;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 用 policy 从 Placeable 取两个值打包成 IntIntPair，与 Placeable 一起写入 state；
 * kind 0 与其余 kind 写入 state 的不同字段。
 */
public final class FlowPlacementLambda implements Function1 {
    public final FlowLayoutOverflowState state;
    public final FlowLineMeasurePolicy policy;
    public final int kind;

    public FlowPlacementLambda(FlowLayoutOverflowState state, FlowLineMeasurePolicy policy, int kind) {
        this.kind = kind;
        this.state = state;
        this.policy = policy;
    }

    @Override
    public final Object invoke(Object placeable) {
        Placeable it = (Placeable)placeable;
        // A null placeable is accepted: both ints stay 0, the pair (0, 0) is still stored, and the
        // placeable slot is set to null, replacing any earlier value.
        int first = 0;
        int second = 0;
        long packed;
        switch (this.kind) {
            case 0:
                if (it != null) {
                    first = this.policy.吴(it);
                    second = this.policy.冯(it);
                }

                // The two ints are combined into one long by IntIntPair.赵 and then wrapped in a
                // new IntIntPair.
                packed = IntIntPair.赵(first, second);
                this.state.冯 = new IntIntPair(packed);
                this.state.吴 = it;
                break;
            default:
                if (it != null) {
                    first = this.policy.吴(it);
                    second = this.policy.冯(it);
                }

                packed = IntIntPair.赵(first, second);
                this.state.陈 = new IntIntPair(packed);
                this.state.王 = it;
        }

        return Unit.INSTANCE;
    }
}
