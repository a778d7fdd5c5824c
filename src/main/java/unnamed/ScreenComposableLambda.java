/*
 * Calls one of four screen composables again with a stored flag, callback and change flags, chosen
 * by branch. The value of the incoming Integer is ignored, and the call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lordevan.app.ui.components.common.OptimizedCheckBoxKt;
import com.lordevan.app.ui.screens.mine.LoginScreenKt;
import com.lordevan.app.ui.screens.mine.component.AccountSecurityScreenKt;
import com.lordevan.app.ui.screens.mine.component.ChangeBoundPhoneScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {
    /**
     * Values 0 to 2 pick a screen content function; any other value picks the checkbox.
     */
    public final int branch;
    public final boolean flag;
    public final Function1 onAction;
    public final int changedFlags;

    /**
     * Every branch uses flag and onAction; only their order at the call site differs.
     */
    public ScreenComposableLambda(final boolean disableEditing, final Function1 onAction,
            final int changedFlags, final int branch) {
        this.branch = branch;
        this.flag = disableEditing;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Unit unit = Unit.INSTANCE;
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.branch) {
            case 0 ->
                    AccountSecurityScreenKt.AccountSecurityContent(this.onAction, this.flag, composer, this.changedFlags);
            case 1 ->
                    ChangeBoundPhoneScreenKt.ChangeBoundPhoneContent(this.onAction, this.flag, composer, this.changedFlags);
            case 2 ->
                    LoginScreenKt.LoginContent(this.onAction, this.flag, composer, this.changedFlags);
            // The checkbox takes the flag before the callback, the reverse of the three screen
            // calls. It receives the stored flags passed through RecomposeScopeImplKt.赵 with bit 1
            // set.
            default ->
                    OptimizedCheckBoxKt.OptimizedCheckBox(this.flag, this.onAction, composer, RecomposeScopeImplKt.赵(this.changedFlags | 1));
        }
        return unit;
    }
}
