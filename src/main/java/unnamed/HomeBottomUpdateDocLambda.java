/*
 * Replays one of two home-screen calls for a single document with a given Composer and changed
 * value: kind 0 calls actionButtons and any other kind calls titleRow. Both receive the same home
 * view model, confirm-dialog view model and document, and whatever they return is passed back
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.screens.home.component.HomeBottomUpdateDocKt;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;

import kotlin.jvm.functions.Function2;

public final class HomeBottomUpdateDocLambda implements Function2 {
    public final MyDoc doc;
    public final GlobalConfirmDialogViewModel confirmViewModel;
    public final HomeMainViewModel homeViewModel;
    /**
     * Any value other than 0 selects titleRow, so an out-of-range kind raises no error.
     */
    public final int kind;

    public HomeBottomUpdateDocLambda(HomeMainViewModel homeMainViewModel, GlobalConfirmDialogViewModel globalConfirmDialogViewModel, MyDoc myDoc, int i) {
        this.kind = i;
        this.homeViewModel = homeMainViewModel;
        this.confirmViewModel = globalConfirmDialogViewModel;
        this.doc = myDoc;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        MyDoc myDoc = this.doc;
        GlobalConfirmDialogViewModel confirmViewModel = this.confirmViewModel;
        HomeMainViewModel homeMainViewModel = this.homeViewModel;
        Composer composer = (Composer) p1;
        // A null second argument throws NullPointerException on unboxing, before either call runs.
        int changed = ((Integer) p2).intValue();
        switch (i) {
            case 0:
                return HomeBottomUpdateDocKt.actionButtons(homeMainViewModel, confirmViewModel, myDoc, composer, changed);
            default:
                return HomeBottomUpdateDocKt.titleRow(homeMainViewModel, confirmViewModel, myDoc, composer, changed);
        }
    }
}
