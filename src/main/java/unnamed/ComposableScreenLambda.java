/*
 * Packages a deferred call to one of thirteen branches, each of which calls a composable. The
 * constructors store up to four arguments in the untyped slots arg0 to arg3, together with a
 * change mask, a defaults mask and a branch number. Later, invoke receives a Composer and an
 * Integer, casts the slots back to the types its branch needs and makes the call. Each constructor
 * places its parameters in exactly the slots its branch reads, so slot order sometimes differs
 * from parameter order. Every branch except 5 discards the Integer, passes
 * updateChangedFlags(changed | 1) and defaults, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.PopupPositionProvider;

import com.lordevan.app.ui.components.common.ComTopKt;
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.components.event.EventVm;
import com.lordevan.app.ui.components.filter_cover.CommonFilterScreenKt;
import com.lordevan.app.ui.components.filter_cover.FilterViewModel;
import com.lordevan.app.ui.components.guide.GuideScreenKt;
import com.lordevan.app.ui.components.guide.vm.GuideVm;
import com.lordevan.app.ui.components.selectDir.vm.SelectDirModelView;
import com.lordevan.app.ui.screens.home.HomeMainScreenKt;
import com.lordevan.app.ui.screens.home.component.MyEditTopBarKt;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;
import com.lordevan.app.ui.screens.struct.vm.StructViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComposableScreenLambda implements Function2 {
    /**
     * Branch selector read once per invoke. Values 0 to 11 each name a specific call, and every
     * other value, such as 12 or -1, falls to the SelectionContainer branch.
     */
    public final int labelRes;
    /**
     * Change mask of the captured call. Most branches OR in bit 0 and pass the result through
     * updateChangedFlags, so a stored 6 (binary 110) is handed over as updateChangedFlags(7).
     */
    public final int changed;
    /**
     * Passed through untouched as the last argument of every branch.
     */
    public final int defaults;
    /**
     * The four slots are typed Object, so a value placed in the wrong slot is not caught when the
     * object is built; it fails with ClassCastException only when invoke casts it.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Fixes branch 5 and stores state, eventVm, scope and guideVm in slots 0 to 3 in that order,
     * the same order case 5 casts them back.
     */
    public ComposableScreenLambda(int changed, int defaults, MutableState state, EventVm eventVm,
            CoroutineScope scope, GuideVm guideVm) {
        this.labelRes = 5;
        this.changed = changed;
        this.defaults = defaults;
        this.arg0 = state;
        this.arg1 = eventVm;
        this.arg2 = scope;
        this.arg3 = guideVm;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int type = this.labelRes;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (type) {
            case 0:
                {
                    String title = (String) arg0;
                    Alignment alignment = (Alignment) arg1;
                    Function0 onBack = (Function0) arg2;
                    Function0 onAction = (Function0) arg3;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    ComTopKt.ComTopReturn(title, alignment, onBack, onAction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return unit;
                }
            case 1:
                {
                    // Modifier is read from arg1 and text from arg0, mirroring the six-argument
                    // constructor that stores them in that crossed order.
                    Modifier modifier = (Modifier) arg1;
                    String text = (String) arg0;
                    DocEditViewModel docEditViewModel = (DocEditViewModel) arg2;
                    FilterViewModel filterViewModel = (FilterViewModel) arg3;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    CommonFilterScreenKt.CommonFilterScreen(modifier, text, docEditViewModel, filterViewModel,
                            composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return unit;
                }
            case 2:
                {
                    // Branches 2 and 3 share a constructor that puts its first argument in arg0.
                    // Here that value must be a ContextMenuState, while branch 3 expects a
                    // PopupPositionProvider in the same slot.
                    ContextMenuState state = (ContextMenuState) arg0;
                    Function0 onDismiss = (Function0) arg2;
                    Modifier modifier = (Modifier) arg1;
                    Function1 builder = (Function1) arg3;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    ContextMenuAreaKt.ContextMenu(state, onDismiss, modifier, builder, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return unit;
                }
            case 3:
                {
                    PopupPositionProvider provider = (PopupPositionProvider) arg0;
                    Function0 onDismiss = (Function0) arg2;
                    Modifier modifier = (Modifier) arg1;
                    Function1 builder = (Function1) arg3;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    ContextMenuUiKt.ContextMenuPopup(provider, onDismiss, modifier, builder, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return unit;
                }
            case 4:
                {
                    Modifier modifier = (Modifier) arg0;
                    GuideVm guideVm = (GuideVm) arg1;
                    GlobalConfirmDialogViewModel dialogViewModel = (GlobalConfirmDialogViewModel) arg2;
                    EventVm eventVm = (EventVm) arg3;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    GuideScreenKt.GuideIndexScreen(modifier, guideVm, dialogViewModel, eventVm, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return unit;
                }
            case 5:
                {
                    MutableState state = (MutableState) arg0;
                    EventVm eventVm = (EventVm) arg1;
                    CoroutineScope scope = (CoroutineScope) arg2;
                    GuideVm guideVm = (GuideVm) arg3;
                    Composer composer = (Composer) o;
                    // This branch alone forwards the Integer and the raw changed mask, without bit
                    // 0 or updateChangedFlags. It passes changed and defaults before the other
                    // arguments and returns whatever 统一分页指示器 returns instead of Unit.
                    int intValue = (Integer) o1;
                    return GuideScreenKt.统一分页指示器(changed, this.defaults, state, eventVm, scope, guideVm, composer,
                            intValue);
                }
            case 6:
                {
                    String text = (String) arg0;
                    HomeMainViewModel homeViewModel = (HomeMainViewModel) arg1;
                    SelectDirModelView selectDirView = (SelectDirModelView) arg2;
                    GlobalConfirmDialogViewModel dialogViewModel = (GlobalConfirmDialogViewModel) arg3;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    HomeMainScreenKt.HomeMainScreen(text, homeViewModel, selectDirView, dialogViewModel, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return unit;
                }
            case 7:
                {
                    // Painter comes from arg1 and contentDescription from arg0, matching the
                    // Painter constructor's slot assignment.
                    Painter painter = (Painter) arg1;
                    ColorProducer tint = (ColorProducer) arg2;
                    String contentDescription = (String) arg0;
                    Modifier modifier = (Modifier) arg3;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    IconKt.Icon(painter, tint, contentDescription, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return unit;
                }
            case 8:
                {
                    // Branches 8 and 9 read identical slots. Casting measurePolicy to Function2
                    // here makes Java pick the LazyLayout overload taking a Function2, while
                    // branch 9's cast to LazyLayoutMeasurePolicy picks the other overload.
                    Function0 itemProvider = (Function0) arg2;
                    Modifier modifier = (Modifier) arg0;
                    LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) arg1;
                    Function2 measurePolicy = (Function2) arg3;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    LazyLayoutKt.LazyLayout(itemProvider, modifier, prefetchState, measurePolicy, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return unit;
                }
            case 9:
                {
                    Function0 itemProvider = (Function0) arg2;
                    Modifier modifier = (Modifier) arg0;
                    LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) arg1;
                    LazyLayoutMeasurePolicy measurePolicy = (LazyLayoutMeasurePolicy) arg3;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    LazyLayoutKt.LazyLayout(itemProvider, modifier, prefetchState, measurePolicy, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return unit;
                }
            case 10:
                {
                    ColorScheme colorScheme = (ColorScheme) arg0;
                    Shapes shapes = (Shapes) arg1;
                    Typography typography = (Typography) arg2;
                    // content is the composable lambda passed to MaterialTheme; it must be a
                    // Function2 or the cast fails.
                    Function2 content = (Function2) arg3;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return unit;
                }
            case 11:
                {
                    DocEditViewModel docEditViewModel = (DocEditViewModel) arg0;
                    StructViewModel structViewModel = (StructViewModel) arg1;
                    HomeMainViewModel homeViewModel = (HomeMainViewModel) arg2;
                    GlobalConfirmDialogViewModel dialogViewModel = (GlobalConfirmDialogViewModel) arg3;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    MyEditTopBarKt.MyEditTopBar(docEditViewModel, structViewModel, homeViewModel, dialogViewModel,
                            composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return unit;
                }
            default:
                {
                    // Reached for labelRes values outside 0 to 11. No constructor here stores such
                    // a value itself, so it only arises from a caller-supplied labelRes.
                    Modifier modifier = (Modifier) arg0;
                    Selection selection = (Selection) arg1;
                    Function1 onSelectionChange = (Function1) arg2;
                    Function2 children = (Function2) arg3;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    SelectionContainerKt.SelectionContainer(modifier, selection, onSelectionChange, children,
                            composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return unit;
                }
        }
    }

    /**
     * Fixes branch 1. Although modifier is the first parameter, it is stored in arg1 and text in
     * arg0, the slots case 1 reads.
     */
    public ComposableScreenLambda(Modifier modifier, String text, DocEditViewModel docEditViewModel,
            FilterViewModel filterViewModel, int changed, int defaults) {
        this.labelRes = 1;
        this.arg1 = modifier;
        this.arg0 = text;
        this.arg2 = docEditViewModel;
        this.arg3 = filterViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes branch 7: contentDescription goes to arg0, painter to arg1, tint to arg2 and modifier
     * to arg3.
     */
    public ComposableScreenLambda(Painter painter, ColorProducer tint, String contentDescription, Modifier modifier,
            int changed, int defaults) {
        this.labelRes = 7;
        this.arg1 = painter;
        this.arg2 = tint;
        this.arg0 = contentDescription;
        this.arg3 = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores the four values in parameter order for any caller-chosen branch. The caller must
     * match that branch's casts; for example, labelRes 10 needs a ColorScheme, Shapes, Typography
     * and a Function2 in that order.
     */
    public ComposableScreenLambda(Object first, Object second, Object third, Object fourth, int changed,
            int defaults, int labelRes) {
        this.labelRes = labelRes;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * For branches 2 and 3: target goes to arg0, modifier to arg1, onDismiss to arg2 and builder
     * to arg3. The type of target decides whether labelRes 2 or 3 will cast cleanly.
     */
    public ComposableScreenLambda(Object target, Function0 onDismiss, Modifier modifier, Function1 builder,
            int changed, int defaults, int labelRes) {
        this.labelRes = labelRes;
        this.arg0 = target;
        this.arg2 = onDismiss;
        this.arg1 = modifier;
        this.arg3 = builder;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * For branches 8 and 9: modifier goes to arg0, prefetchState to arg1, itemProvider to arg2 and
     * measurePolicy to arg3. measurePolicy is taken as Object so one constructor serves both
     * branches; it must be a Function2 for 8 or a LazyLayoutMeasurePolicy for 9.
     */
    public ComposableScreenLambda(Function0 itemProvider, Modifier modifier, LazyLayoutPrefetchState prefetchState,
            Object measurePolicy, int changed, int defaults, int labelRes) {
        this.labelRes = labelRes;
        this.arg2 = itemProvider;
        this.arg0 = modifier;
        this.arg1 = prefetchState;
        this.arg3 = measurePolicy;
        this.changed = changed;
        this.defaults = defaults;
    }
}
