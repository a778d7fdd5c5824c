/*
 * Wraps one of ten composable calls as a Function2 that takes a Composer and an Integer, the shape
 * Compose uses for lambdas that re-run a composable. variant picks the call, arg2 and mfunction2
 * hold its two captured arguments, and changedFlags holds the changed-bit mask recorded when the
 * instance was built. The Integer argument is only cast, which fails fast if something else is
 * passed; only the poster case uses it further. Most cases pass updateChangedFlags(changedFlags |
 * 1) to the target, while the search-bar and tab cases pass changedFlags unchanged.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.TabKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import com.lordevan.app.ui.components.common.SocialLoginButtonKt;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText;
import com.lordevan.app.ui.screens.home.paragraph.vo.TableParagraphKt;
import com.lordevan.app.ui.screens.home.paragraph.vo.TextParagraphKt;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;
import com.lordevan.app.ui.screens.mine.component.ShareablePosterScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchDispatcher implements Function2 {
    /**
     * First captured argument; its run-time type depends on variant, for example a Painter in case
     * 3 or a Transition in the default case.
     */
    public final Object arg2;
    /**
     * Changed-bit mask handed back to the target composable; with flags 6, the cases that add bit
     * 0 pass updateChangedFlags(7).
     */
    public final int changedFlags;
    /**
     * Second captured argument, usually a callback or content lambda; in the default case it is
     * the target state given to the Transition.
     */
    public final Object mfunction2;

    public ComposableSwitchDispatcher(int changedFlags, int variant, Object obj, Object obj2) {
        this.variant = variant;
        this.arg2 = obj;
        this.mfunction2 = obj2;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                InteractionSource interactionSource = (InteractionSource) this.arg2;
                Function0 function0 = (Function0) this.mfunction2;
                ((Integer) obj2).getClass();
                // Receives changedFlags as stored, with no bit added, the same as case 4.
                SearchBarKt.钱(interactionSource, function0, (Composer) obj, this.changedFlags);
                return Unit.INSTANCE;
            case 1:
                // Returns whatever posterActionButton returns and passes the raw Integer argument
                // through, unlike every other case, which returns Unit.
                return ShareablePosterScreenKt.posterActionButton(this.changedFlags, (String) this.arg2, (Function0) this.mfunction2, (Composer) obj, (Integer) obj2);
            case 2:
                ColumnScope columnScope = (ColumnScope) this.arg2;
                Function2 function2 = (Function2) this.mfunction2;
                ((Integer) obj2).getClass();
                // Bit 0 is ORed in before normalising through updateChangedFlags; cases 3, 5, 6,
                // 7, 8 and the default case build the same mask.
                SheetDefaultsKt.DragHandleWithTooltip(columnScope, function2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Painter painter = (Painter) this.arg2;
                Function0 function02 = (Function0) this.mfunction2;
                ((Integer) obj2).getClass();
                SocialLoginButtonKt.SocialLoginButton(painter, function02, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Function2 function22 = (Function2) this.arg2;
                Function2 function23 = (Function2) this.mfunction2;
                ((Integer) obj2).getClass();
                TabKt.赵(function22, function23, (Composer) obj, this.changedFlags);
                return Unit.INSTANCE;
            case 5:
                ParagraphDataTab paragraphDataTab = (ParagraphDataTab) this.arg2;
                DocEditViewModel docEditViewModel = (DocEditViewModel) this.mfunction2;
                ((Integer) obj2).getClass();
                TableParagraphKt.ParagraphTable(paragraphDataTab, docEditViewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                TextStyle textStyle = (TextStyle) this.arg2;
                Function2 function24 = (Function2) this.mfunction2;
                ((Integer) obj2).getClass();
                TextKt.ProvideTextStyle(textStyle, function24, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                ParagraphDataText paragraphDataText = (ParagraphDataText) this.arg2;
                DocEditViewModel docEditViewModel2 = (DocEditViewModel) this.mfunction2;
                ((Integer) obj2).getClass();
                TextParagraphKt.ParagraphText(paragraphDataText, docEditViewModel2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                ToggleableAppBarItem toggleableAppBarItem = (ToggleableAppBarItem) this.arg2;
                AppBarMenuState appBarMenuState = (AppBarMenuState) this.mfunction2;
                ((Integer) obj2).getClass();
                // Here the captured item is itself the receiver, so only the menu state and the
                // mask are passed.
                toggleableAppBarItem.MenuContent(appBarMenuState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Transition transition = (Transition) this.arg2;
                ((Integer) obj2).getClass();
                // mfunction2 is passed as the target state, so at run time it must match the state
                // type of this Transition.
                transition.animateTo$animation_core(this.mfunction2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    // Selects which composable call this instance performs.
    public final int variant;
}
