/*
 * Wraps one of two composable calls in a Function2 chosen by lambdaId. Id 0 passes the target as a
 * TextFieldSelectionManager to CoreTextFieldKt.周, and any other id calls TrailingIcon on the
 * target as ExposedDropdownMenuDefaults. Both pass the stored visible flag and the Composer given
 * to invoke, and both return Unit; the Integer argument is only checked for null.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final int lambdaId;
    /**
     * Typed as Object so one class can serve both branches. A target that does not match the
     * branch for lambdaId throws ClassCastException in invoke.
     */
    public final Object target;
    public final boolean visible;
    public final int changed;

    public TextFieldLambda(Object target, boolean visible, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
        this.visible = visible;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int lambdaId = this.lambdaId;
        int changedFlags = this.changed;
        boolean visible = this.visible;
        Object target = this.target;
        switch (lambdaId) {
            case 0:
                TextFieldSelectionManager manager = (TextFieldSelectionManager) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Branch 0 passes changed as stored, while the other branch ORs in 1 and runs
                // updateChangedFlags first.
                CoreTextFieldKt.周(manager, visible, composer, changedFlags);
                return unit;
            default:
                ExposedDropdownMenuDefaults defaults = (ExposedDropdownMenuDefaults) target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int defaultsConstant = ExposedDropdownMenuDefaults.赵;
                defaults.TrailingIcon(visible, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
        }
    }
}
