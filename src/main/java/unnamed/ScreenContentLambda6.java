/*
 * Replays one of four composable calls, chosen by selector, with the Composer passed to invoke:
 * WideNavigationRail, NavHost, importOrExportContent or CommonFilterScreen. Eight untyped Object
 * slots carry the call's positional arguments, and the same slot holds a different type in each
 * case, so the casts in invoke must match what the constructor stored. The typed constructor
 * builds only the selector 1 case; the general constructor takes the selector as its last argument
 * and fills the slots in order. Every branch except selector 1 returns Unit after its call.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.components.event.EventVm;
import com.lordevan.app.ui.components.filter_cover.CommonFilterScreenKt;
import com.lordevan.app.ui.components.filter_cover.FilterViewModel;
import com.lordevan.app.ui.components.pay.vm.BenefitModelView;
import com.lordevan.app.ui.screens.home.component.HomeBottomImportOrExportKt;
import com.lordevan.app.ui.screens.home.enums.BottomEnums;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda6 implements Function2 {

    /**
     * viewModel through docState are the first to eighth Object slots, filled in that order by the
     * general constructor; their types depend on selector.
     */
    public final Object viewModel;
    public final Object state;
    public final Object dialogModel;
    public final Object eventVm;
    public final Object launcher;
    public final Object docs;
    public final Object doc;
    public final Object docState;
    public final int changed;
    public final int defaultBits;
    /**
     * 0 picks the filter screen, 1 importOrExportContent and 2 NavHost. Any other value falls to
     * the WideNavigationRail branch.
     */
    public final int selector;

    /**
     * Fills the slots for selector 1 in the order importOrExportContent takes them. The fourth
     * argument, an int, lands in changed and the ninth in defaultBits, and invoke passes both back
     * unaltered.
     */
    public ScreenContentLambda6(HomeMainViewModel homeMainViewModel, State state, GlobalConfirmDialogViewModel globalConfirmDialogViewModel, int n, EventVm eventVm, ManagedActivityResultLauncher managedActivityResultLauncher, List list, MyDoc myDoc, int n2, MutableState mutableState) {
        this.selector = 1;
        this.viewModel = homeMainViewModel;
        this.state = state;
        this.dialogModel = globalConfirmDialogViewModel;
        this.changed = n;
        this.eventVm = eventVm;
        this.launcher = managedActivityResultLauncher;
        this.docs = list;
        this.doc = myDoc;
        this.defaultBits = n2;
        this.docState = mutableState;
    }

    /**
     * General constructor: object through object8 fill the slots in order, n and n2 become the
     * changed and default masks, and n3 picks the branch. A caller passing 1 here must supply the
     * importOrExportContent types.
     */
    public ScreenContentLambda6(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7, Object object8, int n, int n2, int n3) {
        this.selector = n3;
        this.viewModel = object;
        this.state = object2;
        this.dialogModel = object3;
        this.eventVm = object4;
        this.launcher = object5;
        this.docs = object6;
        this.doc = object7;
        this.docState = object8;
        this.changed = n;
        this.defaultBits = n2;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Read once because every branch uses it. Case 1 passes it as captured, while the
        // others add the force bit through updateChangedFlags.
        int n = this.changed;
        Unit n2 = Unit.INSTANCE;
        switch (this.selector) {
            // Default branch: viewModel to launcher become the rail's Modifier, state, Shape,
            // colors and Function2. docs, doc and docState supply the WindowInsets, vertical
            // arrangement and content Function2.
            default: {
                WindowInsets windowInsets = (WindowInsets)this.docs;
                Arrangement.Vertical vertical = (Arrangement.Vertical)this.doc;
                Function2 function2 = (Function2)this.docState;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n3 = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                WideNavigationRailKt.WideNavigationRail((Modifier)this.viewModel, (WideNavigationRailState)this.state, (Shape)this.dialogModel, (WideNavigationRailColors)this.eventVm, (Function2)this.launcher, windowInsets, vertical, function2, composer, n3, this.defaultBits);
                return n2;
            }
            // NavHost branch: the fifth to eighth slots are four Function1 values, passed in order
            // after the Alignment.
            case 2: {
                NavHostController navHostController = (NavHostController)this.viewModel;
                NavGraph navGraph = (NavGraph)this.state;
                Modifier modifier = (Modifier)this.dialogModel;
                Alignment alignment = (Alignment)this.eventVm;
                Function1 function1 = (Function1)this.launcher;
                Function1 function12 = (Function1)this.docs;
                Function1 function13 = (Function1)this.doc;
                Function1 function14 = (Function1)this.docState;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                NavHostKt.NavHost(navHostController, navGraph, modifier, alignment, function1, function12, function13, function14, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1), this.defaultBits);
                return n2;
            }
            case 1: {
                HomeMainViewModel homeMainViewModel = (HomeMainViewModel)this.viewModel;
                State state = (State)this.state;
                GlobalConfirmDialogViewModel globalConfirmDialogViewModel = (GlobalConfirmDialogViewModel)this.dialogModel;
                EventVm eventVm = (EventVm)this.eventVm;
                ManagedActivityResultLauncher managedActivityResultLauncher = (ManagedActivityResultLauncher)this.launcher;
                List list = (List)this.docs;
                MyDoc myDoc = (MyDoc)this.doc;
                MutableState mutableState = (MutableState)this.docState;
                Composer composer = (Composer)object;
                // This branch keeps the caller's int and forwards it, with the Composer, to
                // importOrExportContent. That call's return value is returned in place of Unit.
                int n4 = (Integer)object2;
                return HomeBottomImportOrExportKt.importOrExportContent(homeMainViewModel, state, globalConfirmDialogViewModel, n, eventVm, managedActivityResultLauncher, list, myDoc, this.defaultBits, mutableState, composer, n4);
            }
            // Filter branch: the first two slots hold the filter and doc-edit view models, the
            // next five the BottomEnums values, and the last the BenefitModelView.
            case 0: {
                FilterViewModel filterViewModel = (FilterViewModel)this.viewModel;
                DocEditViewModel docEditViewModel = (DocEditViewModel)this.state;
                BottomEnums.FontWeight fontWeight = (BottomEnums.FontWeight)this.dialogModel;
                BottomEnums.TextDecoration textDecoration = (BottomEnums.TextDecoration)this.eventVm;
                BottomEnums.Color color = (BottomEnums.Color)this.launcher;
                BottomEnums.Background background = (BottomEnums.Background)this.docs;
                BottomEnums.FrameTitle frameTitle = (BottomEnums.FrameTitle)this.doc;
                BenefitModelView benefitModelView = (BenefitModelView)this.docState;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // changed reaches CommonFilterScreen with the force bit added.
                CommonFilterScreenKt.CommonFilterScreen(filterViewModel, docEditViewModel, fontWeight, textDecoration, color, background, frameTitle, benefitModelView, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1), this.defaultBits);
                return n2;
            }
        }
    }
}
