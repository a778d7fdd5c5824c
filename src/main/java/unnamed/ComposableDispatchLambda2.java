/*
 * Lets one Function2 class stand in for fifteen composable call targets. Each instance stores a
 * kind number, three untyped captured arguments and a changed value. invoke casts the captured
 * arguments to the types the chosen callee expects, then forwards them with the Composer it is
 * given. The flags each callee receives come from the captured changed value, never from flagsArg.
 * A kind must be paired with arguments of matching types, or the casts throw ClassCastException
 * when Compose invokes the lambda.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.lordevan.app.ui.screens.mine.LoginScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

/**
 * Unified Function2 implementation: generic composable(composer, flags) dispatcher.
 * Each instance captures: kind (routing target), firstArg..thirdArg (captured args)
 * and changed (recomposition flags).
 */
public final class ComposableDispatchLambda2 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 13 map to one callee each, and any other value,
     * negative ones included, falls to the default TimePickerCustomLayout branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Flags handed to the callee. Depending on the branch, they pass unchanged, get their lowest
     * bit set before going through 赵, or, for kind 3, get it set on the result of 赵.
     */
    public final int changed;

    /**
     * Stores the arguments in positional order; the caller must choose firstArg, secondArg and
     * thirdArg to match the casts of the branch named by kind.
     */
    public ComposableDispatchLambda2(int changed, int kind, Object firstArg, Object secondArg, Object thirdArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        Object thirdArg = this.thirdArg;
        switch (kind) {
            case 0: {
                OffsetProvider provider = (OffsetProvider) firstArg;
                Alignment alignment = (Alignment) secondArg;
                Function2 function = (Function2) thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                AndroidSelectionHandles_androidKt.HandlePopup(provider, alignment, function, composer, RecomposeScopeImplKt.赵(changed | 1));
                return unit;
            }
            case 1: {
                ProvidableCompositionLocal local = (ProvidableCompositionLocal) firstArg;
                Function5 function = (Function5) secondArg;
                Function2 function1 = (Function2) thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu(local, function, function1, composer, RecomposeScopeImplKt.赵(changed | 1));
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier) firstArg;
                String text = (String) secondArg;
                Function1 function = (Function1) thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Kinds 0, 1, 2 and 10 share one pattern: the captured changed value gets its
                // lowest bit set, passes through 赵 and goes last in the call.
                CanvasKt.Canvas(modifier, text, function, composer, RecomposeScopeImplKt.赵(changed | 1));
                return unit;
            }
            case 3: {
                ComposableLambdaImpl impl = (ComposableLambdaImpl) firstArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Unlike kinds 0, 1, 2, 10, 11 and the default, the lowest bit is set on the
                // result of 赵 rather than on its input. secondArg and thirdArg go to 陈 without any
                // cast.
                impl.陈(secondArg, thirdArg, composer, RecomposeScopeImplKt.赵(changed) | 1);
                return unit;
            }
            case 4: {
                Modifier modifier = (Modifier) firstArg;
                TextFieldSelectionManager manager = (TextFieldSelectionManager) secondArg;
                Function2 function = (Function2) thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Kinds 4 through 9, 12 and 13 pass the captured changed value unmodified, with
                // neither 赵 nor the lowest bit applied.
                CoreTextFieldKt.孙(modifier, manager, function, composer, changed);
                return unit;
            }
            case 5: {
                TextContextMenuSession session = (TextContextMenuSession) firstArg;
                TextContextMenuDataProvider provider = (TextContextMenuDataProvider) secondArg;
                Function0 function = (Function0) thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                DefaultTextContextMenuDropdownProvider_androidKt.李(session, provider, function, composer, changed);
                return unit;
            }
            case 6: {
                View view = (View) firstArg;
                Density density = (Density) secondArg;
                Function0 function = (Function0) thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                ExposedDropdownMenu_androidKt.赵(view, density, function, composer, changed);
                return unit;
            }
            case 7: {
                LifecycleOwner owner = (LifecycleOwner) firstArg;
                LifecycleStartStopEffectScope scope = (LifecycleStartStopEffectScope) secondArg;
                Function1 function = (Function1) thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                LifecycleEffectKt.钱(owner, scope, function, composer, changed);
                return unit;
            }
            case 8: {
                LifecycleOwner owner = (LifecycleOwner) firstArg;
                LifecycleResumePauseEffectScope scope = (LifecycleResumePauseEffectScope) secondArg;
                Function1 function = (Function1) thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Kinds 7 and 8 differ only in the scope type they cast secondArg to and in
                // calling 赵 instead of 钱 on LifecycleEffectKt.
                LifecycleEffectKt.赵(owner, scope, function, composer, changed);
                return unit;
            }
            case 9: {
                String text = (String) firstArg;
                Function1 function = (Function1) secondArg;
                FocusManager manager = (FocusManager) thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Calls into the app's own LoginScreenKt, with the captured String, callback and
                // FocusManager in that order.
                LoginScreenKt.冯(text, function, manager, composer, changed);
                return unit;
            }
            case 10: {
                NavBackStackEntry entry = (NavBackStackEntry) firstArg;
                SaveableStateHolder holder = (SaveableStateHolder) secondArg;
                Function2 function = (Function2) thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                NavBackStackEntryProviderKt.LocalOwnersProvider(entry, holder, function, composer, RecomposeScopeImplKt.赵(changed | 1));
                return unit;
            }
            case 11: {
                RetainedValuesStoreRegistry registry = (RetainedValuesStoreRegistry) firstArg;
                Function2 function = (Function2) thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // secondArg is forwarded without a cast, so any object type reaches the callee.
                // firstArg supplies the receiver, so a null firstArg throws NullPointerException
                // here.
                registry.LocalRetainedValuesStoreProvider(secondArg, function, composer, RecomposeScopeImplKt.赵(changed | 1));
                return unit;
            }
            case 12: {
                // The callee takes thirdArg as its first Function2 and firstArg as its second, the
                // same order in which the second constructor lists them.
                Function2 function = (Function2) thirdArg;
                Function2 function1 = (Function2) firstArg;
                PaddingValues values = (PaddingValues) secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                SegmentedButtonKt.赵(function, function1, values, composer, changed);
                return unit;
            }
            case 13: {
                TextLinkScope scope = (TextLinkScope) firstArg;
                Object[] args = (Object[]) secondArg;
                Function1 function = (Function1) thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Here changed comes before the Composer in the argument list, unlike every other
                // branch. The Object array from secondArg is passed as is.
                TextLinkScope.赵(scope, args, function, changed, composer);
                return unit;
            }
            default: {
                // Reached by any kind outside 0 to 13. As in kind 12, thirdArg is the callee's
                // first argument and firstArg its second, with secondArg cast to Function3.
                Function2 function = (Function2) thirdArg;
                Function2 function1 = (Function2) firstArg;
                Function3 function2 = (Function3) secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                TimePickerDialogKt.TimePickerCustomLayout(function, function1, function2, composer, RecomposeScopeImplKt.赵(changed | 1));
                return unit;
            }
        }
    }

    /**
     * Takes the two Function2 values first, thirdArg before firstArg, matching the argument order
     * of kind 12 and the default branch. Unlike the other constructor, changed and kind come last,
     * and only firstArg and thirdArg are typed.
     */
    public ComposableDispatchLambda2(Function2 thirdArg, Function2 firstArg, Object secondArg, int changed, int kind) {
        this.kind = kind;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
    }
}
