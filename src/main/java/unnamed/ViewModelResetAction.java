/*
 * Closes one piece of HomeMainViewModel UI state when invoked: classId 0 hides the menu, 1 hides
 * the sheet, 2 clears dragging, and 3, 4 and any other value all hide the dialog. Each call passes
 * false, so invoking it again leaves the state unchanged, and it always returns Unit.
 */
package unnamed;

import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelResetAction implements Function0 {

    public final int classId;
    public final HomeMainViewModel key;

    public ViewModelResetAction(HomeMainViewModel vm, int n) {
        this.classId = n;
        this.key = vm;
    }

    @Override
    public final Object invoke() {

        switch (classId) {
            case 0: {
                this.key.setMenuVisible(false);
                return Unit.INSTANCE;
            }
            case 1: {
                this.key.setSheetVisible(false);
                return Unit.INSTANCE;
            }
            case 2: {
                this.key.setDragging(false);
                return Unit.INSTANCE;
            }
            case 3: {
                this.key.setDialogVisible(false);
                return Unit.INSTANCE;
            }
            case 4: {
                this.key.setDialogVisible(false);
                return Unit.INSTANCE;
            }
            default: {
                this.key.setDialogVisible(false);
                return Unit.INSTANCE;
            }
        }
    }
}
