/*
 * Handles a tap for a global confirm dialog. Each instance wraps a GlobalConfirmDialogViewModel
 * and, depending on mode, dismisses, confirms, cancels or reopens the dialog when invoked with an
 * Offset. Confirm and cancel paths clear state in two ways: some call resetState, others set the
 * revision value to 0. Either way the clearing runs before the view model's confirm or cancel
 * callback, and each path returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GlobalConfirmDialogCallback implements Function1 {
    public final int mode;
    public final GlobalConfirmDialogViewModel viewModel;

    public GlobalConfirmDialogCallback(GlobalConfirmDialogViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Modes 1 and 5 share one handler, modes 0 and 6 run handlers with identical bodies, and
        // every other value reopens the dialog.
        switch (mode) {
            case 0:
                return invoke$lambda$1((Offset) obj);
            case 1:
                return invoke$lambda$3((Offset) obj);
            case 2:
                return invoke$lambda$2((Offset) obj);
            case 3:
                return invoke$lambda$6((Offset) obj);
            case 4:
                return invoke$lambda$7((Offset) obj);
            case 5:
                return invoke$lambda$3((Offset) obj);
            case 6:
                return invoke$lambda$0((Offset) obj);
            default:
                return invoke$lambda$9((Offset) obj);
        }
    }

    private Object invoke$lambda$1(Offset obj) {
        // A registered onDismiss takes over dismissal, and resetState runs only when none is set.
        Function0 function0 = viewModel.getOnDismiss();
        if (function0 != null) {
            function0.invoke();
        } else {
            viewModel.resetState();
        }
        return Unit.INSTANCE;
    }

    private Object invoke$lambda$0(Offset obj) {
        Function0 function0 = viewModel.getOnDismiss();
        if (function0 != null) {
            function0.invoke();
        } else {
            viewModel.resetState();
        }
        return Unit.INSTANCE;
    }

    private Object invoke$lambda$6(Offset offset) {
        // Resetting first means any state the onConfirm callback sets on the view model survives;
        // swapping the two calls would clear it.
        viewModel.resetState();
        viewModel.getOnConfirm().invoke();
        return Unit.INSTANCE;
    }

    private Object invoke$lambda$7(Offset offset) {
        // Same order as the confirm path: the reset happens before onCancel runs.
        viewModel.resetState();
        viewModel.getOnCancel().invoke();
        return Unit.INSTANCE;
    }

    private Object invoke$lambda$3(Offset offset) {
        // Sets revision to 0 instead of calling resetState, then runs onConfirm; the next handler
        // does the same before onCancel.
        viewModel.getRevision().setIntValue(0);
        viewModel.getOnConfirm().invoke();
        return Unit.INSTANCE;
    }

    private Object invoke$lambda$2(Offset offset) {
        viewModel.getRevision().setIntValue(0);
        viewModel.getOnCancel().invoke();
        return Unit.INSTANCE;
    }

    // Opens the dialog again with composable content bound to this view model.
    private Object invoke$lambda$9(Offset offset) {
        GlobalConfirmDialogContent content = new GlobalConfirmDialogContent(viewModel, 8);
        GlobalConfirmDialogViewModel.show$default(viewModel, new ComposableLambdaImpl(-1055826448, content, true), 24);
        return Unit.INSTANCE;
    }
}
