/*
 * Captures an EventVm, a HomeMainViewModel, a GlobalConfirmDialogViewModel and two state handles.
 * When invoked with a Composer and an Integer, it calls either
 * HomeBottomMenuKt.createFromTemplateSection or createMenuItems with them. The constructor used
 * fixes which one runs: the two constructors take the same types in different orders, and each
 * hard-codes labelRes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.components.event.EventVm;
import com.lordevan.app.ui.screens.home.component.HomeBottomMenuKt;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;

import kotlin.jvm.functions.Function2;

public final class HomeBottomMenuContent implements Function2 {
    /**
     * 0 leads to createFromTemplateSection and any other value to createMenuItems; the
     * constructors only ever store 0 or 1.
     */
    public final int labelRes;
    public final EventVm eventVm;
    public final HomeMainViewModel homeViewModel;
    public final GlobalConfirmDialogViewModel dialogViewModel;
    public final State showBottomDialog$delegate;
    public final MutableState drawerState$delegate;

    /**
     * Putting EventVm first selects this overload, which sets labelRes 1 and so the
     * createMenuItems branch.
     */
    public HomeBottomMenuContent(EventVm eventVm, HomeMainViewModel homeMainViewModel,
            GlobalConfirmDialogViewModel globalConfirmDialogViewModel, State state, MutableState mutableState) {
        this.labelRes = 1;
        this.eventVm = eventVm;
        this.homeViewModel = homeMainViewModel;
        this.dialogViewModel = globalConfirmDialogViewModel;
        this.showBottomDialog$delegate = state;
        this.drawerState$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.labelRes) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Both branches forward the five captured values in identical order, followed
                    // by the Composer and the unboxed Integer.
                    return HomeBottomMenuKt.createFromTemplateSection(this.eventVm, this.homeViewModel,
                            this.dialogViewModel, this.showBottomDialog$delegate, this.drawerState$delegate, composer,
                            intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return HomeBottomMenuKt.createMenuItems(this.eventVm, this.homeViewModel, this.dialogViewModel,
                            this.showBottomDialog$delegate, this.drawerState$delegate, composer, intValue);
                }
        }
    }

    /**
     * Starting with HomeMainViewModel selects this overload, which sets labelRes 0 and so
     * createFromTemplateSection. Reordering the arguments at a call site switches which function
     * invoke calls.
     */
    public HomeBottomMenuContent(HomeMainViewModel homeMainViewModel,
            GlobalConfirmDialogViewModel globalConfirmDialogViewModel, EventVm eventVm, State state,
            MutableState mutableState) {
        this.labelRes = 0;
        this.homeViewModel = homeMainViewModel;
        this.dialogViewModel = globalConfirmDialogViewModel;
        this.eventVm = eventVm;
        this.showBottomDialog$delegate = state;
        this.drawerState$delegate = mutableState;
    }
}
