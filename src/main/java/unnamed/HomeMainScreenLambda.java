/*
 * Wraps one of two home-screen composables as a function of a Composer and an Integer. Kind 0
 * calls FirstMenuRow and any other kind calls FirstMenuContent, both with the captured State and
 * view model, and the callee's result is returned unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.lordevan.app.ui.screens.home.HomeMainScreenKt;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;

import kotlin.jvm.functions.Function2;

public final class HomeMainScreenLambda implements Function2 {
    public final int kind;
    public final State state;
    public final HomeMainViewModel viewModel;

    public HomeMainScreenLambda(State state, HomeMainViewModel homeMainViewModel, int i) {
        this.kind = i;
        this.state = state;
        this.viewModel = homeMainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Integer is unboxed and forwarded as the last argument of whichever call runs; a null
        // here throws before either call.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return HomeMainScreenKt.FirstMenuRow(this.state, this.viewModel, composer, intValue);
            default:
                return HomeMainScreenKt.FirstMenuContent(this.state, this.viewModel, composer, intValue);
        }
    }
}
