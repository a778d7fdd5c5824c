/*
 * Wraps three zero-argument callbacks over one MagnifierNode, chosen by variant. Variant 0 calls
 * node.程() and returns Unit, and variant 1 returns the long field node.邹 as an Offset. Any other
 * value returns an Offset taken from the LayoutCoordinates held in the node's snapshot state.
 */
package unnamed;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MagnifierOffsetProvider implements Function0 {
    public final int variant;
    public final MagnifierNode node;

    public MagnifierOffsetProvider(MagnifierNode node, int variant) {
        this.variant = variant;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        int i = variant;
        MagnifierNode node = this.node;
        switch (i) {
            case 0:
                node.程();
                return Unit.INSTANCE;
            case 1:
                {
                    long offset = node.邹;
                    return new Offset(offset);
                }
            default:
                {
                    // The state is read on every call, so the result follows the latest
                    // coordinates. A null value takes the fallback instead of calling 彭 with 0L.
                    LayoutCoordinates coordinates = (LayoutCoordinates) ((SnapshotMutableStateImpl) node.戚).getValue();
                    // Packed unspecified offset when no coordinates are attached
                    long offset = coordinates != null ? coordinates.彭(0L) : 9205357640488583168L;
                    return new Offset(offset);
                }
        }
    }
}
