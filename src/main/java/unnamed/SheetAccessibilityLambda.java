/*
 * Adds bottom sheet accessibility actions to a semantics receiver, based on the sheet's current
 * value and on what its draggable state accepts. Depending on the current value it offers an
 * expand action or a partial-expand action. It also adds a dismiss action unless a flag on the
 * sheet state prevents it. Each action wraps a u90d1 built from the stored scope and sheet state
 * with a selector of 1, 2 or 3, and carries the matching stored label.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class SheetAccessibilityLambda implements Function1 {
    public final SheetState state;
    public final boolean canExpand;
    public final String expandLabel;
    public final String partialLabel;
    public final String dismissLabel;
    public final CoroutineScope scope;

    public SheetAccessibilityLambda(SheetState state, boolean canExpand, String expandLabel,
            String partialLabel, String dismissLabel, CoroutineScope scope) {
        this.state = state;
        this.canExpand = canExpand;
        this.expandLabel = expandLabel;
        this.partialLabel = partialLabel;
        this.dismissLabel = dismissLabel;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        SheetState sheetState = this.state;
        AnchoredDraggableState draggableState = sheetState.周;
        // No action is added unless canExpand is true and draggableState.周().赵() is greater than
        // 1. Otherwise the method returns Unit and leaves the receiver untouched.
        if (draggableState.周().赵() > 1 && this.canExpand) {
            if (sheetState.孙() == SheetValue.PartiallyExpanded) {
                // draggableState.李 is called with the target value, and its Boolean result
                // controls whether the action is added. A target it rejects adds nothing, and the
                // dismiss step below still runs.
                if ((Boolean) draggableState.李.invoke(SheetValue.Expanded)) {
                    CoroutineScope coroutineScope = this.scope;
                    SheetState targetState = this.state;
                    androidx.compose.material3.u90d1 expandAction = new androidx.compose.material3.u90d1(coroutineScope, targetState, 1);
                    KProperty[] delegatedProperties = SemanticsPropertiesKt.赵;
                    AccessibilityAction action = new AccessibilityAction(this.expandLabel, expandAction);
                    semanticsPropertyReceiver.set(SemanticsActions.许, action);
                }
            } else {
                // Any current value other than PartiallyExpanded offers the partial action with
                // selector 2, provided 李 accepts PartiallyExpanded.
                if ((Boolean) draggableState.李.invoke(SheetValue.PartiallyExpanded)) {
                    CoroutineScope coroutineScope = this.scope;
                    SheetState targetState = this.state;
                    androidx.compose.material3.u90d1 collapseAction = new androidx.compose.material3.u90d1(coroutineScope, targetState, 2);
                    KProperty[] delegatedProperties = SemanticsPropertiesKt.赵;
                    AccessibilityAction action = new AccessibilityAction(this.partialLabel, collapseAction);
                    semanticsPropertyReceiver.set(SemanticsActions.何, action);
                }
            }

            // When this field is true the dismiss action is skipped, even though an expand or
            // partial action may already have been set above.
            if (this.state.孙) {
                return Unit.INSTANCE;
            }

            // Selector 3 with the dismiss label, added under SemanticsActions.吕 last, so it sits
            // alongside whichever expand or partial action was set.
            androidx.compose.material3.u90d1 dismissAction = new androidx.compose.material3.u90d1(this.scope, this.state, 3);
            AccessibilityAction action = new AccessibilityAction(this.dismissLabel, dismissAction);
            KProperty[] delegatedProperties = SemanticsPropertiesKt.赵;
            semanticsPropertyReceiver.set(SemanticsActions.吕, action);
        }

        return Unit.INSTANCE;
    }
}
