/*
 * Binds one GlobalConfirmDialogViewModel to one of nine functions that each take the view model, a
 * composer and an int, and returns whatever that function returns. kind picks the function: 0 to 6
 * map to the seven GlobalConfirmDialogKt functions in switch order, 7 maps to
 * MineMainScreenKt.mineMainScreenTopBar, and any other value maps to mineMainScreenContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.lordevan.app.ui.components.dialog.GlobalConfirmDialogKt;
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.screens.mine.MineMainScreenKt;

import kotlin.jvm.functions.Function2;

public final class ConfirmDialogLambda implements Function2 {
    public final int kind;
    public final GlobalConfirmDialogViewModel viewModel;

    public ConfirmDialogLambda(GlobalConfirmDialogViewModel globalConfirmDialogViewModel, int i) {
        this.kind = i;
        this.viewModel = globalConfirmDialogViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is unboxed to an int and passed on unchanged. A null or non-Integer
        // value throws before any function runs.
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                return GlobalConfirmDialogKt.confirmDialogTitle(this.viewModel, composer, intValue);
            case 1:
                return GlobalConfirmDialogKt.confirmDialogText(this.viewModel, composer, intValue);
            case 2:
                return GlobalConfirmDialogKt.confirmDialogConfirmButton(this.viewModel, composer, intValue);
            case 3:
                return GlobalConfirmDialogKt.confirmDialogDismissButton(this.viewModel, composer, intValue);
            case 4:
                return GlobalConfirmDialogKt.confirmDialogIcon(this.viewModel, composer, intValue);
            case 5:
                return GlobalConfirmDialogKt.confirmDialogConfirmLabel(this.viewModel, composer, intValue);
            case 6:
                return GlobalConfirmDialogKt.confirmDialogDismissLabel(this.viewModel, composer, intValue);
            case 7:
                return MineMainScreenKt.mineMainScreenTopBar(this.viewModel, composer, intValue);
            // Reached for 8 and for any value outside 0 to 7, negative ones included.
            default:
                return MineMainScreenKt.mineMainScreenContent(this.viewModel, composer, intValue);
        }
    }
}
