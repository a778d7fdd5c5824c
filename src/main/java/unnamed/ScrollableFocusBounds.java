/*
 * Supplies on demand one of two values from a ScrollableNode, chosen by a stored kind. Kind 0
 * returns a field of the node directly. Any other kind walks the node's focus target through a
 * chain of checks to compute a bounds Rect. It returns null as soon as a check fails.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetModifierNode;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.jvm.functions.Function0;

public final class ScrollableFocusBounds implements Function0 {
    public final ScrollableNode node;
    public final int kind;

    public ScrollableFocusBounds(ScrollableNode scrollableNode, int i) {
        this.kind = i;
        this.node = scrollableNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.node;
        switch (i) {
            case 0:
                return ((ScrollableNode) obj).许;
            default:
                // bounds of the focused target, or null when there is none
                Rect rect;
                FocusTargetModifierNode focusTargetModifierNode = ((ScrollableNode) obj).郎;

                rect = null;

                // Each nested check must pass before bounds are computed; a failure at any level
                // leaves rect null.
                if (focusTargetModifierNode.孔().许) {
                    // The focus state must be a FocusStateImpl, or this cast throws.
                    FocusStateImpl focusStateImpl = (FocusStateImpl) focusTargetModifierNode.岑();
                    if (focusStateImpl.赵()) {
                        if (focusStateImpl.钱()) {
                            // The target itself must be a FocusTargetNode here; its bounds are
                            // computed with a null argument.
                            rect = ((FocusTargetNode) focusTargetModifierNode).嵇(null);
                        } else {
                            // The focus owner is asked for a node, and that node's bounds are
                            // computed with a value derived from this target.
                            FocusTargetNode focusedNode = DelegatableNodeKt.王(focusTargetModifierNode).getFocusOwner().施();
                            // When the owner reports no node, rect stays null.
                            if (focusedNode != null) {
                                rect = focusedNode.嵇(DelegatableNodeKt.吴(focusTargetModifierNode));
                            }
                        }
                    }
                }
                return rect;
        }
    }
}
