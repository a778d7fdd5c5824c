/*
 * Re-runs one of three composable functions with arguments captured at construction, chosen by
 * kind. Kind 0 calls the activity-compose BackHandler, kind 1 the Material 3 internal BackHandler,
 * and any other value calls MineMainScreenKt.vipEndDate with a UserViewModel. invoke takes the
 * Composer as its first argument and an Integer as its second, and returns Unit.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lordevan.app.ui.screens.mine.MineMainScreenKt;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackHandlerLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    /**
     * Holds a Function0 callback for kinds 0 and 1 and a UserViewModel for any other kind; if the
     * stored type does not match the kind, the cast in invoke throws ClassCastException.
     */
    public final Object target;
    public final int changed;
    public final int defaults;

    public BackHandlerLambda(boolean enabled, Object target, int changed, int defaults, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int defaults = this.defaults;
        int changed = this.changed;
        Object obj3 = this.target;
        boolean z = this.enabled;
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 of the stored changed mask is set before it goes through
                // updateChangedFlags, while defaults is passed on unchanged; kind 1 below does the
                // same.
                BackHandlerKt.BackHandler(z, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return unit;
            case 1:
                Function0 function02 = (Function0) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                BackHandler_androidKt.BackHandler(z, function02, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return unit;
            default:
                UserViewModel userViewModel = (UserViewModel) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the two BackHandler branches, changed reaches vipEndDate exactly as
                // stored: bit 0 is not set and updateChangedFlags is not called.
                MineMainScreenKt.vipEndDate(z, userViewModel, composer3, changed, defaults);
                return unit;
        }
    }
}
