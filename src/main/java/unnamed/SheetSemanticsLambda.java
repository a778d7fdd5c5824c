/*
 * Fills a semantics receiver with accessibility actions for a sheet, but only when actionsEnabled
 * is true; otherwise the receiver is left untouched. It sets an action labeled dismissLabel that
 * wraps dismissAction, plus at most one more action chosen from the sheet's current value. The
 * extra actions are built with the sheet state and the captured coroutine scope.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SheetSemanticsLambda implements Function1 {
    public final CoroutineScope coroutineScope;
    public final SheetState sheetState;
    public final Function0 dismissAction;
    public final String dismissLabel;
    public final String expandLabel;
    public final String collapseLabel;
    public final boolean actionsEnabled;

    public SheetSemanticsLambda(final boolean actionsEnabled, final SheetState sheetState, final String dismissLabel, final String expandLabel, final String collapseLabel, final Function0 dismissAction, final CoroutineScope coroutineScope) {
        this.actionsEnabled = actionsEnabled;
        this.sheetState = sheetState;
        this.dismissLabel = dismissLabel;
        this.expandLabel = expandLabel;
        this.collapseLabel = collapseLabel;
        this.dismissAction = dismissAction;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(final Object o) {
        final SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)o;
        if (this.actionsEnabled) {
            semanticsPropertyReceiver.set(SemanticsActions.吕, new AccessibilityAction<>(this.dismissLabel, new CallbackLambda(5, this.dismissAction)));
            final SheetState sheetState = this.sheetState;
            // When the read value is PartiallyExpanded, the expandLabel action is added and the
            // else-if is skipped, so one pass never sets both the expand and collapse labels.
            if (sheetState.孙() == SheetValue.PartiallyExpanded) {
                semanticsPropertyReceiver.set(SemanticsActions.许, new AccessibilityAction<>(this.expandLabel, new androidx.compose.material3.u66f9(sheetState, this.coroutineScope, sheetState, 2)));
            }
            else if (sheetState.周.周().吴(SheetValue.PartiallyExpanded)) {
                // Reached only when the value is not PartiallyExpanded and the nested check
                // against PartiallyExpanded passes; if that check fails, only the dismiss action
                // is set.
                semanticsPropertyReceiver.set(SemanticsActions.何, new AccessibilityAction<>(this.collapseLabel, new androidx.compose.material3.u90d1(sheetState, this.coroutineScope, 4)));
            }
        }
        return Unit.INSTANCE;
    }
}
