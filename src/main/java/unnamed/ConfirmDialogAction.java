/*
 * Runs one dialog action against a GlobalConfirmDialogViewModel, chosen by kind, and returns Unit.
 * Kinds 0 and 1 call the view model's onDismiss callback when one is set and otherwise reset its
 * state. Kind 2 sets revision to 0 and then runs onCancel. Kinds 3 and 4, and every other value,
 * only reset state.
 */
package unnamed;

import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialogAction implements Function0 {

    public final int kind;

    public final GlobalConfirmDialogViewModel viewModel;

    public ConfirmDialogAction(GlobalConfirmDialogViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        GlobalConfirmDialogViewModel globalConfirmDialogViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // onDismiss is read again on each invoke, so a callback assigned after this action
                // was built is still used.
                Function0 onDismiss = globalConfirmDialogViewModel.getOnDismiss();
                // When a dismiss callback exists, resetState is not called here, so any reset
                // depends on what that callback does.
                if (onDismiss != null) {
                    onDismiss.invoke();
                } else {
                    globalConfirmDialogViewModel.resetState();
                }
                return unit;
            case 1:
                Function0 onDismiss2 = globalConfirmDialogViewModel.getOnDismiss();
                if (onDismiss2 != null) {
                    onDismiss2.invoke();
                } else {
                    globalConfirmDialogViewModel.resetState();
                }
                return unit;
            case 2:
                globalConfirmDialogViewModel.getRevision().setIntValue(0);
                // revision is set to 0 before onCancel runs. onCancel must be non-null
                // here.
                globalConfirmDialogViewModel.getOnCancel().invoke();
                return unit;
            case 3:
                globalConfirmDialogViewModel.resetState();
                return unit;
            case 4:
                globalConfirmDialogViewModel.resetState();
                return unit;
            default:
                globalConfirmDialogViewModel.resetState();
                return unit;
        }
    }
}
