/*
 * Takes an Offset and switches one of HomeMainViewModel's mode flags, chosen by the variant.
 * Variants 0 to 4 each set a single mode. Any other variant enters select mode by first clearing
 * the rename, move, export and delete flags through compare-and-set loops. The Offset is cast on
 * every call, but its value is never read.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.common.session.MySessionInfo;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class HomeMenuActionLambda implements Function1 {
    /**
     * 0 ends move mode, 1 ends delete mode, 2 turns template-list mode on, 3 ends export mode and
     * 4 starts delete mode.
     */
    public final int variant;
    public final HomeMainViewModel viewModel;

    public HomeMenuActionLambda(HomeMainViewModel homeMainViewModel, int i) {
        this.variant = i;
        this.viewModel = homeMainViewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        HomeMainViewModel model = this.viewModel;
        Offset offset = (Offset) arg;
        switch (i) {
            case 0:
                model.setMoveMode(false);
                break;
            case 1:
                model.setDeleteMode(false);
                break;
            case 2:
                model.setDocTemplateListMode(true);
                break;
            case 3:
                model.setExportMode(false);
                break;
            case 4:
                // The current document is cleared from the session before delete mode turns on.
                MySessionInfo.Companion.clearCurrentDoc();
                model.setDeleteMode(true);
                break;
            default:
                MutableStateFlow mutableStateFlow = model.selectMode;
                // If select mode is already on, nothing changes.
                if (!((Boolean) mutableStateFlow.getValue()).booleanValue()) {
                    MutableStateFlow mutableStateFlow2 = model.renameMode;
                    Object value;
                    // Each loop reads the current value and retries compareAndSet until no other
                    // writer has changed it in between, so the write of false is not lost under
                    // concurrent updates.
                    do {
                        value = mutableStateFlow2.getValue();
                        ((Boolean) value).booleanValue();
                    } while (!mutableStateFlow2.compareAndSet(value, false));
                    MutableStateFlow mutableStateFlow3 = model.moveMode;
                    Object value2;
                    do {
                        value2 = mutableStateFlow3.getValue();
                        ((Boolean) value2).booleanValue();
                    } while (!mutableStateFlow3.compareAndSet(value2, false));
                    MutableStateFlow mutableStateFlow4 = model.exportMode;
                    Object value3;
                    do {
                        value3 = mutableStateFlow4.getValue();
                        ((Boolean) value3).booleanValue();
                    } while (!mutableStateFlow4.compareAndSet(value3, false));
                    MutableStateFlow mutableStateFlow5 = model.deleteMode;
                    Object value4;
                    do {
                        value4 = mutableStateFlow5.getValue();
                        ((Boolean) value4).booleanValue();
                    } while (!mutableStateFlow5.compareAndSet(value4, false));
                    // Select mode turns true only after the four other flags have been cleared.
                    Object value5;
                    do {
                        value5 = mutableStateFlow.getValue();
                        ((Boolean) value5).booleanValue();
                    } while (!mutableStateFlow.compareAndSet(value5, true));
                    break;
                }
                break;
        }
        return unit;
    }
}
