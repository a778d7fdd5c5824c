/*
 * Packs one of 30 composable calls into a single Function2 class, distinguished by caseId, with
 * two captured values and a changed-flag word. Invoke casts target and arg to the types the chosen
 * call needs and passes the Composer from its first argument. Most cases set bit 0 of changed, run
 * it through RecomposeScopeImplKt.updateChangedFlags, ignore the second invoke argument and return
 * Unit. Cases 22 and 23 instead forward the second argument as an Integer and return the callee's
 * result. The fields are typed as Object, so a caseId paired with the wrong target or arg fails
 * only when invoke casts them.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.BasicAlertDialogOverrideScope;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultNavigationRailOverride;
import androidx.compose.material3.DefaultShortNavigationBarOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DefaultWideNavigationRailOverride;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalWideNavigationRailOverrideScope;
import androidx.compose.material3.NavigationBarOverrideScope;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailOverrideScope;
import androidx.compose.material3.ShortNavigationBarOverrideScope;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.WideNavigationRailOverrideScope;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextMeasurer;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.lordevan.app.MainActivityKt;
import com.lordevan.app.common.dto.BenefitUtilization;
import com.lordevan.app.ui.components.app_upgrade.DownloadProgressDialogKt;
import com.lordevan.app.ui.components.app_upgrade.DownloadState;
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.screens.home.component.HomeBottomImportOrExportKt;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle;
import com.lordevan.app.ui.screens.home.paragraph.vo.FrameTitleParagraphKt;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;
import com.lordevan.app.ui.screens.mine.component.MyBenefitsScreenKt;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaSwitch implements Function2 {
    // Selects which composable this lambda invokes
    public final int caseId;
    /**
     * Usually the receiver or the first argument of the selected call, but in case 19 it is the
     * second argument. Its expected type depends entirely on caseId.
     */
    public final Object target;
    /**
     * Second captured value, cast per case. In cases 3 and 23 it is passed on uncast, so there it
     * may be any object.
     */
    public final Object arg;
    /**
     * Caller's changed-flag word. Whether it gets bit 0 and the updateChangedFlags pass differs by
     * case, as invoke shows.
     */
    public final int changed;

    /**
     * Fixes case 23. The parameter order here is changed, provider, arg, which differs from the
     * general constructor's changed, caseId, target, arg.
     */
    public ComposeLambdaSwitch(int changed, LazyLayoutItemProvider provider, Object arg) {
        this.caseId = 23;
        this.target = provider;
        this.changed = changed;
        this.arg = arg;
    }

    /**
     * Every branch casts o to Composer, so a first argument of any other type throws
     * ClassCastException whichever case is selected.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (caseId) {
            case 0:
                {
                    AnnotatedString string = (AnnotatedString) target;
                    List list = (List) arg;
                    Composer composer = (Composer) o;
                    // Example of the common flag handling: changed = 0b100 becomes 0b101 before
                    // updateChangedFlags, so bit 0 is always set on entry to the update.
                    AnnotatedStringResolveInlineContentKt.InlineChildren(string, list, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) target;
                    Function1 onDraw = (Function1) arg;
                    Composer composer = (Composer) o;
                    CanvasKt.Canvas(modifier, onDraw, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ClickableAppBarItem item = (ClickableAppBarItem) target;
                    AppBarMenuState state = (AppBarMenuState) arg;
                    Composer composer = (Composer) o;
                    item.MenuContent(state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ComposableLambdaImpl lambda = (ComposableLambdaImpl) target;
                    Composer composer = (Composer) o;
                    // Here the update runs first and bit 0 is ORed in afterwards, the reverse
                    // order of most cases. With changed = 4, the lambda receives
                    // updateChangedFlags(4) | 1, and arg reaches it uncast.
                    lambda.invoke(arg, composer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Cases 4, 5 and 6 call the same CompositionLocalProvider name. The static
                    // type of target (one ProvidedValue, an array, or a CompositionLocalContext)
                    // picks the overload, so caseId must match how target was built.
                    ProvidedValue value = (ProvidedValue) target;
                    Function2 content = (Function2) arg;
                    Composer composer = (Composer) o;
                    CompositionLocalKt.CompositionLocalProvider(value, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ProvidedValue[] values = (ProvidedValue[]) target;
                    Function2 content = (Function2) arg;
                    Composer composer = (Composer) o;
                    CompositionLocalKt.CompositionLocalProvider(values, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    CompositionLocalContext context = (CompositionLocalContext) target;
                    Function2 content = (Function2) arg;
                    Composer composer = (Composer) o;
                    CompositionLocalKt.CompositionLocalProvider(context, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Content$foundation is how a Kotlin internal member appears from Java. Target
                    // must be a ContextMenuScope and arg its ContextMenuColors.
                    ContextMenuScope scope = (ContextMenuScope) target;
                    ContextMenuColors colors = (ContextMenuColors) arg;
                    Composer composer = (Composer) o;
                    scope.Content$foundation(colors, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Same call shape as case 2, but the receiver must be a CustomAppBarItem; a
                    // ClickableAppBarItem stored under caseId 8 fails the cast.
                    CustomAppBarItem item = (CustomAppBarItem) target;
                    AppBarMenuState state = (AppBarMenuState) arg;
                    Composer composer = (Composer) o;
                    item.MenuContent(state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Target holds the colors and arg the calendar model. Both go to WeekDays with
                    // no null check here.
                    DatePickerColors colors = (DatePickerColors) target;
                    CalendarModel model = (CalendarModel) arg;
                    Composer composer = (Composer) o;
                    DatePickerKt.WeekDays(colors, model, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Cases 10 to 18, except 16, share one pattern: target is a default override
                    // object, arg is its matching scope, and the override's member composable is
                    // called with that scope.
                    DefaultBasicAlertDialogOverride override = (DefaultBasicAlertDialogOverride) target;
                    BasicAlertDialogOverrideScope scope = (BasicAlertDialogOverrideScope) arg;
                    Composer composer = (Composer) o;
                    override.BasicAlertDialog(scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    DefaultModalWideNavigationRailOverride override = (DefaultModalWideNavigationRailOverride) target;
                    ModalWideNavigationRailOverrideScope scope = (ModalWideNavigationRailOverrideScope) arg;
                    Composer composer = (Composer) o;
                    override.ModalWideNavigationRail(scope, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    DefaultNavigationBarOverride override = (DefaultNavigationBarOverride) target;
                    NavigationBarOverrideScope scope = (NavigationBarOverrideScope) arg;
                    Composer composer = (Composer) o;
                    override.NavigationBar(scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    DefaultNavigationRailOverride override = (DefaultNavigationRailOverride) target;
                    NavigationRailOverrideScope scope = (NavigationRailOverrideScope) arg;
                    Composer composer = (Composer) o;
                    override.NavigationRail(scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    DefaultShortNavigationBarOverride override = (DefaultShortNavigationBarOverride) target;
                    ShortNavigationBarOverrideScope scope = (ShortNavigationBarOverrideScope) arg;
                    Composer composer = (Composer) o;
                    override.ShortNavigationBar(scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    DefaultSingleRowTopAppBarOverride override = (DefaultSingleRowTopAppBarOverride) target;
                    SingleRowTopAppBarOverrideScope scope = (SingleRowTopAppBarOverrideScope) arg;
                    Composer composer = (Composer) o;
                    override.SingleRowTopAppBar(scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // Unlike the cases around it, changed is passed to 钱 exactly as stored,
                    // without setting bit 0 or calling updateChangedFlags.
                    TextContextMenuSession session = (TextContextMenuSession) target;
                    TextContextMenuData data = (TextContextMenuData) arg;
                    Composer composer = (Composer) o;
                    DefaultTextContextMenuDropdownProvider_androidKt.钱(session, data, composer, changed);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    DefaultTwoRowsTopAppBarOverride override = (DefaultTwoRowsTopAppBarOverride) target;
                    TwoRowsTopAppBarOverrideScope scope = (TwoRowsTopAppBarOverrideScope) arg;
                    Composer composer = (Composer) o;
                    override.TwoRowsTopAppBar(scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    DefaultWideNavigationRailOverride override = (DefaultWideNavigationRailOverride) target;
                    WideNavigationRailOverrideScope scope = (WideNavigationRailOverrideScope) arg;
                    Composer composer = (Composer) o;
                    override.WideNavigationRail(scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // Case 19 reverses the usual roles: arg holds the List passed first and target
                    // the Collection passed second, matching how the list-and-collection
                    // constructor stores them.
                    List list = (List) arg;
                    Collection collection = (Collection) target;
                    Composer composer = (Composer) o;
                    DialogHostKt.PopulateVisibleList(list, collection, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Target must be a DownloadState and arg a Function0; either value is handed
                    // to DownloadProgressDialog as is, with no check here.
                    DownloadState state = (DownloadState) target;
                    Function0 onDismiss = (Function0) arg;
                    Composer composer = (Composer) o;
                    DownloadProgressDialogKt.DownloadProgressDialog(state, onDismiss, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Target is the ParagraphDataFrameTitle and arg the DocEditViewModel, both
                    // passed by reference to FrameTitleParagraph.
                    ParagraphDataFrameTitle title = (ParagraphDataFrameTitle) target;
                    DocEditViewModel model = (DocEditViewModel) arg;
                    Composer composer = (Composer) o;
                    FrameTitleParagraphKt.FrameTitleParagraph(title, model, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            // Returns importOrExportContent's own result instead of Unit. It hands over the raw
            // changed value plus o1 cast to Integer, so o1 must be an Integer or null here.
            case 22:
                return HomeBottomImportOrExportKt.importOrExportContent((HomeMainViewModel) target,
                        (GlobalConfirmDialogViewModel) arg, changed, (Composer) o, (Integer) o1);
            // The case fixed by the three-argument constructor. Like case 22, it forwards changed
            // unmodified and returns the callee's result, and arg goes through uncast.
            case 23:
                return LazyLayoutItemContentFactoryKt.钱((LazyLayoutItemProvider) target, changed, arg, (Composer) o,
                        (Integer) o1);
            case 24:
                {
                    // Target must be a RetainedValuesStore and arg the Function2 content; both go
                    // to LocalRetainedValuesStoreProvider with the standard forced and updated
                    // flags.
                    RetainedValuesStore store = (RetainedValuesStore) target;
                    Function2 content = (Function2) arg;
                    Composer composer = (Composer) o;
                    LocalRetainedValuesStoreKt.LocalRetainedValuesStoreProvider(store, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // AuthInterceptor receives the NavHostController and UserViewModel captured
                    // here, with bit 0 set and the flags updated as in most cases.
                    NavHostController controller = (NavHostController) target;
                    UserViewModel model = (UserViewModel) arg;
                    Composer composer = (Composer) o;
                    MainActivityKt.AuthInterceptor(controller, model, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    // BenefitUtilizationContent gets changed as stored, with no bit set and no
                    // update, as in cases 16, 27 and the default branch.
                    BenefitUtilization utilization = (BenefitUtilization) target;
                    TextMeasurer measurer = (TextMeasurer) arg;
                    Composer composer = (Composer) o;
                    MyBenefitsScreenKt.benefitUtilizationContent(utilization, measurer, composer, changed);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    // Changed again goes to 赵 unmodified, and arg must be the Function2 content.
                    SaveableStateHolder holder = (SaveableStateHolder) target;
                    Function2 content = (Function2) arg;
                    Composer composer = (Composer) o;
                    NavBackStackEntryProviderKt.赵(holder, content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    // Arg here is a Function3 rather than a Function2, so a content lambda of the
                    // wrong arity fails the cast.
                    DrawerState state = (DrawerState) target;
                    Function3 content = (Function3) arg;
                    Composer composer = (Composer) o;
                    NavigationDrawerKt.DrawerPredictiveBackHandler(state, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            // Catch-all branch: a caseId of 29, -1 or any other unlisted value lands here and
            // casts target to InteractionSource and arg to Shape.
            default:
                {
                    InteractionSource source = (InteractionSource) target;
                    Shape shape = (Shape) arg;
                    Composer composer = (Composer) o;
                    NavigationItemKt.钱(source, shape, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor. It accepts any caseId without checking it against the types of target
     * or arg.
     */
    public ComposeLambdaSwitch(int changed, int caseId, Object target, Object arg) {
        this.caseId = caseId;
        this.target = target;
        this.arg = arg;
        this.changed = changed;
    }

    /**
     * Fixes case 19 and stores list in arg and collection in target, the reverse of the parameter
     * order, which is what case 19's casts expect.
     */
    public ComposeLambdaSwitch(List list, Collection collection, int changed) {
        this.caseId = 19;
        this.arg = list;
        this.target = collection;
        this.changed = changed;
    }
}
