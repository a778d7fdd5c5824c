/*
 * Provides two callbacks under one Function1 class, chosen by kind. Kind 0 attaches selection
 * handle information to a semantics receiver. Any other kind registers the anchors of a
 * swipe-to-dismiss box from a captured size. The captured object and both flags mean different
 * things in each branch.
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleAnchorLambda implements Function1 {
    public final int kind;
    public final Object captured;
    /**
     * In kind 0 this picks SelectionStart over SelectionEnd; in the other branch it enables the
     * StartToEnd anchor.
     */
    public final boolean isStart;
    /**
     * In kind 0 this picks the Left anchor over Right; in the other branch it enables the
     * EndToStart anchor.
     */
    public final boolean isLeftOrEnd;

    public SelectionHandleAnchorLambda(Object captured, boolean isStart, boolean isLeftOrEnd, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.isStart = isStart;
        this.isLeftOrEnd = isLeftOrEnd;
    }

    @Override
    public final Object invoke(Object target) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean isLeftOrEnd = this.isLeftOrEnd;
        boolean isStart = this.isStart;
        Object captured = this.captured;
        switch (kind) {
            case 0:
            {
                OffsetProvider provider = (OffsetProvider) captured;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) target;
                long anchor = provider.赵();
                // the last argument is false when the offset is unspecified (both halves NaN)
                receiver.赵(SelectionHandlesKt.赵, new SelectionHandleInfo(isStart ? Handle.SelectionStart : Handle.SelectionEnd, anchor, isLeftOrEnd ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right, (0x7fffffff7fffffffL & anchor) != 0x7fc000007fc00000L));
                return unit;
            }
            default:
            {
                IntSize size = (IntSize) captured;
                DraggableAnchorsConfig config = (DraggableAnchorsConfig) target;
                // The upper 32 bits of size.赵, as an int, become the swipe distance. If they hold
                // 1080 and both flags are set, the anchors are Settled at 0, StartToEnd at 1080
                // and EndToStart at -1080.
                float width = (int) (size.赵 >> 32);
                // Settled is always registered at 0, so at least one anchor exists even when both
                // flags are false.
                config.赵(SwipeToDismissBoxValue.Settled, 0.0f);
                if (isStart) {
                    config.赵(SwipeToDismissBoxValue.StartToEnd, width);
                }
                if (isLeftOrEnd) {
                    config.赵(SwipeToDismissBoxValue.EndToStart, -width);
                }
                return unit;
            }
        }
    }
}
