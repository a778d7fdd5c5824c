/*
 * Holds three MutableStates, a State, a CoroutineScope and a DocEditViewModel. On invoke it passes
 * all six, plus the Composer and the Integer, to one MyEditBottomKt function chosen by variant: 0
 * is addTableButtons, 1 is addTableBody, any other value is addTableContent. The callee's result
 * is returned as is.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.lordevan.app.ui.screens.home.component.MyEditBottomKt;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MyEditBottomContent implements Function2 {
    // selects which composable of MyEditBottomKt is invoked
    public final int variant;
    public final MutableState focusState;
    public final State imePadding;
    public final DocEditViewModel viewModel;
    /**
     * Despite its name this holds a CoroutineScope; it is the fourth argument to each callee.
     */
    public final CoroutineScope visibleState;
    public final MutableState textState;
    public final MutableState panelState;

    /**
     * Fixes variant 0 and takes the CoroutineScope last, after the State and view model. The other
     * constructor takes the scope before the State, so arguments cannot simply be moved from one
     * overload to the other.
     */
    public MyEditBottomContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, State state, DocEditViewModel docEditViewModel, CoroutineScope coroutineScope) {
        this.variant = 0;
        this.focusState = mutableState;
        this.visibleState = coroutineScope;
        this.textState = mutableState2;
        this.panelState = mutableState3;
        this.imePadding = state;
        this.viewModel = docEditViewModel;
    }

    public MyEditBottomContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, CoroutineScope coroutineScope, State state, DocEditViewModel docEditViewModel, int variant) {
        this.variant = variant;
        this.focusState = mutableState;
        this.textState = mutableState2;
        this.panelState = mutableState3;
        this.visibleState = coroutineScope;
        this.imePadding = state;
        this.viewModel = docEditViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj2) {
        Composer composer2 = (Composer) composer;
        // Forwarded as received rather than normalized with updateChangedFlags; a null Integer
        // throws NullPointerException here.
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return MyEditBottomKt.addTableButtons(this.focusState, this.textState, this.panelState, this.visibleState, this.imePadding, this.viewModel, composer2, intValue);
            case 1:
                return MyEditBottomKt.addTableBody(this.focusState, this.textState, this.panelState, this.visibleState, this.imePadding, this.viewModel, composer2, intValue);
            default:
                return MyEditBottomKt.addTableContent(this.focusState, this.textState, this.panelState, this.visibleState, this.imePadding, this.viewModel, composer2, intValue);
        }
    }
}
