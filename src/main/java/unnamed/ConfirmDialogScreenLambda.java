/*
 * Replays one of two composables for a captured GlobalConfirmDialogViewModel: kind 0 calls
 * GlobalConfirmDialog, and any other kind calls MineMainScreen. Both calls get the captured
 * changed mask with its lowest bit set, passed through RecomposeScopeImplKt.updateChangedFlags,
 * plus the captured defaultsFlag unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lordevan.app.ui.components.dialog.GlobalConfirmDialogKt;
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.screens.mine.MineMainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogScreenLambda implements Function2 {
    public final int kind;
    public final GlobalConfirmDialogViewModel viewModel;
    public final int changed;
    public final int defaultsFlag;

    public ConfirmDialogScreenLambda(GlobalConfirmDialogViewModel globalConfirmDialogViewModel, int i, int i2, int i3) {
        this.kind = i3;
        this.viewModel = globalConfirmDialogViewModel;
        this.changed = i;
        this.defaultsFlag = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.defaultsFlag;
        int i3 = this.changed;
        GlobalConfirmDialogViewModel globalConfirmDialogViewModel = this.viewModel;
        // The Integer second argument is only cast and unboxed; its value reaches neither call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // changed | 1 turns, for example, a captured 4 into 5 before updateChangedFlags
                // runs.
                GlobalConfirmDialogKt.GlobalConfirmDialog(globalConfirmDialogViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), i2);
                return unit;
            default:
                MineMainScreenKt.MineMainScreen(globalConfirmDialogViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), i2);
                return unit;
        }
    }
}
