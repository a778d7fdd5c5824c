/*
 * Replays one of twenty-one calls: switchId picks the branch in invoke, which casts the three
 * Object slots back to the types that branch needs. It then calls one function with those values,
 * the received Composer and the int fields. Five constructors fill the slots in different layouts,
 * and two of them also fix switchId, so a branch works only when it was built by a constructor
 * whose layout matches its casts. Most branches OR intArg with 1, pass it through
 * RecomposeScopeImplKt.updateChangedFlags and append changed as stored; branches 6 and 10 do this
 * to changed instead, and branches 0, 9 and 17 pass both ints unchanged.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextMeasurer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.lordevan.app.infrastructure.web.WebScreenKt;
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.components.event.EventVm;
import com.lordevan.app.ui.components.filter_cover.CommonCoverScreenKt;
import com.lordevan.app.ui.components.filter_cover.CoverViewModel;
import com.lordevan.app.ui.components.guide.GuideScreenKt;
import com.lordevan.app.ui.components.guide.vm.GuideVm;
import com.lordevan.app.ui.components.pay.vm.BenefitModelView;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataImg;
import com.lordevan.app.ui.screens.home.paragraph.vo.ImageParagraphKt;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;
import com.lordevan.app.ui.screens.mine.component.MineVipBuyScreenKt;
import com.lordevan.app.ui.screens.mine.component.UserSettingScreenKt;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;
import com.lordevan.app.ui.screens.struct.strategy.LinearGuidesKt;
import com.lordevan.app.ui.screens.struct.vm.StructViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda5 implements Function2 {
    // selects which composable invoke() restarts
    public final int switchId;
    /**
     * firstArg, secondArg and thirdArg are untyped slots whose meaning depends on switchId. Each
     * case casts them to its own types, so a value stored in the wrong slot fails with
     * ClassCastException only when invoke runs.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * intArg plays several roles: in most cases it becomes the flags passed through
     * updateChangedFlags. Cases 6, 9 and 10 pass it as a plain argument before the composer, and
     * cases 0 and 17 pass it raw in the flags position.
     */
    public final int intArg;
    public final Object thirdArg;
    /**
     * changed is appended unchanged as the last argument in every case except 6 and 10, which
     * instead OR it with 1 and run it through updateChangedFlags.
     */
    public final int changed;

    /**
     * Stores obj in firstArg, function1 in secondArg and obj2 in thirdArg, so the second and third
     * parameters cross over. This layout suits the cases that cast secondArg to Function1 (0, 1,
     * 5, 6 and the default).
     */
    public ScreenContentLambda5(Object obj, Object obj2, Function1 function1, int i, int i2, int j) {
        this.switchId = j;
        this.firstArg = obj;
        this.thirdArg = obj2;
        this.secondArg = function1;
        this.intArg = i;
        this.changed = i2;
    }

    /**
     * Maps its arguments straight onto firstArg, intArg, secondArg and thirdArg, the order in
     * which case 10 passes them to LazyLayoutPinnableItem.
     */
    public ScreenContentLambda5(Object obj, int i, Object obj2, Object obj3, int i2, int j) {
        this.switchId = j;
        this.firstArg = obj;
        this.intArg = i;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.changed = i2;
    }

    /**
     * Always selects case 9. The two untyped objects go to secondArg and thirdArg and reach the
     * call uncast, on either side of intArg.
     */
    public ScreenContentLambda5(LazyLayoutItemProvider lazyLayoutItemProvider, Object obj, int i, Object obj2, int i2) {
        this.switchId = 9;
        this.firstArg = lazyLayoutItemProvider;
        this.secondArg = obj;
        this.intArg = i;
        this.thirdArg = obj2;
        this.changed = i2;
    }

    /**
     * General form: three objects in slot order, then intArg, changed and the case number.
     */
    public ScreenContentLambda5(Object obj, Object obj2, Object obj3, int i, int i2, int j) {
        this.switchId = j;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.intArg = i;
        this.changed = i2;
    }

    /**
     * Always selects case 11. The event goes to secondArg and the owner to firstArg, the reverse
     * of the parameter order, which matches the casts in that case.
     */
    public ScreenContentLambda5(Lifecycle.Event event, LifecycleOwner lifecycleOwner, Function0 function0, int i, int i2) {
        this.switchId = 11;
        this.secondArg = event;
        this.firstArg = lifecycleOwner;
        this.thirdArg = function0;
        this.intArg = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.switchId;
        int i = this.changed;
        int i2 = this.intArg;
        Object object3 = this.secondArg;
        // All five fields are copied into locals before the switch; each case then uses only the
        // slots its casts expect.
        Object object4 = this.thirdArg;
        Object object5 = this.firstArg;
        // Every branch returns this Unit. The Integer argument is only unboxed or checked with
        // getClass, which throws on null, and its value is never read.
        Unit unit = Unit.INSTANCE;
        // switchId values outside 0 to 19 fall through to the default branch, which needs a String
        // in firstArg.
        switch (kind) {
            case 0: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) object5;
                Function1 isInPipMode           =  (Function1) object3;
                Function0 isPictureInPictureModeSupported = (Function0) object4;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // intArg sits right after the composer and changed comes last, with no bit ORed
                // in, so the callee receives exactly what was stored.
                AccessibilityServiceStateProvider_androidKt.赵(lifecycleOwner, isInPipMode, isPictureInPictureModeSupported, composer, i2, i);
                return unit;
            }
            case 1: {
                Modifier modifier                  = (Modifier) object5;
                Function1 onGenerateContextMenuItems        = (Function1) object3;
                Function2 content                   = (Function2) object4;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // Typical path: intArg = 2 becomes 2 | 1 = 3 before updateChangedFlags, and
                // changed follows untouched as the trailing int.
                AndroidTextContextMenuToolbarProvider_androidKt.ProvidePlatformTextContextMenuToolbar(modifier, onGenerateContextMenuItems, content, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
            }
            case 2: {
                // Here the Modifier comes from secondArg, while firstArg and thirdArg both hold
                // Function3 values.
                Function3 function3 = (Function3) object5;
                Modifier modifier                  = (Modifier) object3;
                Function3 function33 = (Function3) object4;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                BadgeKt.BadgedBox(function3, modifier, function33, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
            }
            case 3: {
                Modifier modifier = (Modifier) object5;
                CoverViewModel filterViewModel = (CoverViewModel) object3;
                DocEditViewModel docViewModel = (DocEditViewModel) object4;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                CommonCoverScreenKt.CommonCoverScreen(modifier, filterViewModel, docViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
            }
            case 4: {
                ContextMenuColors colors = (ContextMenuColors) object5;
                Modifier modifier = (Modifier) object3;
                Function3 content = (Function3) object4;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                ContextMenuUiKt.ContextMenuColumn(colors, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
            }
            case 5: {
                Modifier modifier = (Modifier) object5;
                // Case 4 reads ContextMenuColors from firstArg, but this case reads it from
                // thirdArg, with the Modifier in firstArg and the builder in secondArg.
                ContextMenuColors colors = (ContextMenuColors) object4;
                Function1 builder = (Function1) object3;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                ContextMenuUiKt.ContextMenuColumnBuilder(modifier, colors, builder, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
            }
            case 6: {
                Modifier modifier = (Modifier) object5;
                Function1 onDisplayModeChange = (Function1) object3;
                DatePickerColors colors = (DatePickerColors) object4;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // The flags come from changed rather than intArg (changed = 4 gives 5), and intArg
                // is passed as the second, ordinary argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                DatePickerKt.DisplayModeToggleButton_iUJLfQg(modifier, i2, onDisplayModeChange, colors, composer, flags);
                return unit;
            }
            case 7: {
                GuideVm guideVm = (GuideVm) object5;
                GlobalConfirmDialogViewModel dialogViewModel = (GlobalConfirmDialogViewModel) object3;
                EventVm eventVm = (EventVm) object4;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                GuideScreenKt.GuideScreen(guideVm, dialogViewModel, eventVm, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
            }
            case 8: {
                ParagraphDataImg paragraphDataImg = (ParagraphDataImg) object5;
                DocEditViewModel docViewModel = (DocEditViewModel) object3;
                GlobalConfirmDialogViewModel dialogViewModel = (GlobalConfirmDialogViewModel) object4;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                ImageParagraphKt.ParagraphImg(paragraphDataImg, docViewModel, dialogViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
            }
            case 9: {
                LazyLayoutItemProvider itemProvider = (LazyLayoutItemProvider) object5;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // secondArg and thirdArg are passed as plain Objects with intArg between them, and
                // both ints skip updateChangedFlags.
                LazyLayoutItemContentFactoryKt.赵(itemProvider, object3, i2, object4, composer, i);
                return unit;
            }
            case 10: {
                LazyLayoutPinnedItemList pinnedItemList = (LazyLayoutPinnedItemList) object3;
                Function2 content = (Function2) object4;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // As in case 6, changed supplies the flags, while intArg travels as the index
                // after the uncast firstArg.
                int flags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(object5, i2, pinnedItemList, content, composer, flags);
                return unit;
            }
            case 11: {
                // These casts match the fixed layout of the case-11 constructor: owner from
                // firstArg, event from secondArg, callback from thirdArg.
                Lifecycle.Event event = (Lifecycle.Event) object3;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) object5;
                Function0 onEvent = (Function0) object4;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                LifecycleEffectKt.LifecycleEventEffect(event, lifecycleOwner, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
            }
            case 12: {
                TextMeasurer textMeasurer = (TextMeasurer) object5;
                StructViewModel structViewModel = (StructViewModel) object3;
                DocEditViewModel docViewModel = (DocEditViewModel) object4;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                LinearGuidesKt.LinearGuides(textMeasurer, structViewModel, docViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
            }
            case 13: {
                BenefitModelView benefitModelView = (BenefitModelView) object5;
                GlobalConfirmDialogViewModel dialogViewModel = (GlobalConfirmDialogViewModel) object3;
                EventVm eventVm = (EventVm) object4;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                MineVipBuyScreenKt.MineVipBuyScreen(benefitModelView, dialogViewModel, eventVm, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
            }
            case 14: {
                NavHostController navController = (NavHostController) object5;
                // Case 14 reads NavGraph from secondArg and Modifier from thirdArg, so a
                // constructor must fill the slots in that order. Swapping them compiles but fails
                // on the cast.
                NavGraph navGraph = (NavGraph) object3;
                Modifier modifier = (Modifier) object4;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                NavHostKt.NavHost(navController, navGraph, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
            }
            case 15: {
                Function2 drawerContent = (Function2) object5;
                Modifier modifier = (Modifier) object3;
                Function2 content = (Function2) object4;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                NavigationDrawerKt.PermanentNavigationDrawer(drawerContent, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
            }
            case 16: {
                SnackbarHostState hostState = (SnackbarHostState) object5;
                Modifier modifier = (Modifier) object3;
                Function3 snackbar = (Function3) object4;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // SnackbarHost gets intArg | 1 through updateChangedFlags here, while the next
                // case passes intArg raw to SnackbarHostKt.赵.
                SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
            }
            case 17: {
                SnackbarData snackbarData = (SnackbarData) object5;
                Modifier modifier = (Modifier) object3;
                Function3 content = (Function3) object4;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // As in case 0, intArg and changed are passed raw in the two trailing int
                // positions.
                SnackbarHostKt.赵(snackbarData, modifier, content, composer, i2, i);
                return unit;
            }
            case 18: {
                TimePickerState state = (TimePickerState) object5;
                Modifier modifier = (Modifier) object3;
                TimePickerColors colors = (TimePickerColors) object4;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                TimePickerKt.TimeInput(state, modifier, colors, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
            }
            case 19: {
                GlobalConfirmDialogViewModel dialogViewModel = (GlobalConfirmDialogViewModel) object5;
                UserViewModel userViewModel = (UserViewModel) object3;
                HomeMainViewModel homeMainViewModel = (HomeMainViewModel) object4;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // Three view models arrive in slot order, and the common flag handling applies:
                // intArg | 1 through updateChangedFlags, with changed last.
                UserSettingScreenKt.UserSettingScreen(dialogViewModel, userViewModel, homeMainViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
            }
            default: {
                String url = (String) object5;
                // The default case reads across slots: onBack comes from thirdArg and onEvent from
                // secondArg, yet onBack is passed before onEvent. This matches the crossed layout
                // of the first constructor.
                Function0 onBack = (Function0) object4;
                Function1 onEvent = (Function1) object3;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                WebScreenKt.WebScreen(url, onBack, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return unit;
            }
        }
    }
}
