/*
 * Compose restart lambda that, when invoked with a Composer and an Integer, runs one of eleven
 * branches for the held target. Most branches ignore the passed integer apart from a type check
 * and pass updateChangedFlags(changed | 1) instead. Kind 7 differs: it hands the raw changed value
 * and both arguments to PagerLazyLayoutItemProvider.陈 and returns whatever that returns. target
 * must match the type the chosen branch casts it to.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import com.lordevan.app.MainActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RecomposeCallAction implements Function2 {
    // Selects which composable the lambda re-invokes.
    public final int kind;
    /**
     * Held object whose type depends on kind: an app bar item, a selection manager, a navigator, a
     * transition, a function, a NavHostController, a pager provider, a SegmentedButtonDefaults or
     * a link scope.
     */
    public final Object target;
    /**
     * changed is ORed with 1 before updateChangedFlags in every branch except 7, which passes it
     * as is.
     */
    public final int changed;

    public RecomposeCallAction(Object target, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int flags;
        switch (this.kind) {
            case 0:
                // The getClass() call below, like intValue() in other branches, only forces the
                // cast, so a null or non-Integer argument throws.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Setting bit 0 changes an even value, so 4 becomes 5, and leaves an odd value
                // such as 5 unchanged.
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((ClickableAppBarItem) this.target).AppbarContent(composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CoreTextFieldKt.TextFieldCursorHandle((TextFieldSelectionManager) this.target, composer2, flags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((CustomAppBarItem) this.target).AppbarContent(composer3, flags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DialogHostKt.DialogHost((DialogNavigator) this.target, composer4, flags);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((InfiniteTransition) this.target).run$animation_core(composer5, flags);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // In kind 5 the target is the content function itself, passed straight to
                // LazySaveableStateHolderProvider.
                LazySaveableStateHolderKt.LazySaveableStateHolderProvider((Function3) this.target, composer6, flags);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 6 runs the app's own MainUIWithBottom again for the saved
                // NavHostController.
                MainActivityKt.MainUIWithBottom((NavHostController) this.target, composer7, flags);
                return Unit.INSTANCE;
            case 7:
                // Unlike the other branches, this one returns the result of 陈 as is instead of
                // Unit, and does not combine changed with 1 first.
                return PagerLazyLayoutItemProvider.陈((PagerLazyLayoutItemProvider) this.target, this.changed, (Composer) composerArg, (Integer) changedArg);
            case 8:
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SegmentedButtonDefaults defaultsInstance = SegmentedButtonDefaults.INSTANCE;
                // ActiveIcon is called on the held target cast to SegmentedButtonDefaults, rather
                // than on the INSTANCE read above.
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((SegmentedButtonDefaults) this.target).ActiveIcon(composer8, flags);
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((TextLinkScope) this.target).LinksComposables(composer9, flags);
                return Unit.INSTANCE;
            // Every kind above 9 or below 0 ends here and treats target as a ToggleableAppBarItem.
            default:
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((ToggleableAppBarItem) this.target).AppbarContent(composer10, flags);
                return Unit.INSTANCE;
        }
    }
}
