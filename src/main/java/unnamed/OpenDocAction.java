package unnamed;

import androidx.navigation.NavHostController;

import com.lordevan.app.ApplicationMain;
import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action for a doc: the confirm of its delete. Kind 0 only removes it, and any other kind also
 * navigates to the folder named by its psn.
 */
public final class OpenDocAction implements Function0 {
    public final int kind;
    public final HomeMainViewModel viewModel;
    public final MyDoc doc;

    public OpenDocAction(HomeMainViewModel viewModel, MyDoc doc, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.doc = doc;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.viewModel.removeDoc(this.doc.getSn());
                return unit;
            default: {
                // Removal runs before navigation, in both kinds.
                this.viewModel.removeDoc(this.doc.getSn());
                // Navigates to the folder that holds the doc.
                String psn = this.doc.getPsn();
                // getPsn() must not return null, or length() throws. An empty psn still navigates,
                // with an empty folderSn query value.
                if (psn.length() == 0) {
                    NavHostController controller = ApplicationMain.navController;
                    ApplicationMain.Companion.getNavController().navigate("HOME/index?folderSn=");
                } else {
                    NavHostController controller = ApplicationMain.navController;
                    ApplicationMain.Companion.getNavController().navigate("HOME/index?folderSn=".concat(psn));
                }
                return unit;
            }
        }
    }
}
