/*
 * Holds the arguments of one of two composable calls and replays them when Compose invokes it with
 * a Composer. Kind 0 calls renderIconButton with an int, a String and a click callback. Kind 1
 * calls Title_pK_nZyw on a TimePickerDialogDefaults with an int and a Modifier. Each constructor
 * fixes kind, so the switch only meets the pair of types that constructor stored in target and
 * payload.
 */
package unnamed;

import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lordevan.app.ui.screens.mine.component.ShareablePosterScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final int kind;
    public final int intArg;
    public final Object target;
    public final Object payload;
    /**
     * Changed flags from the original call. They are passed through RecomposeScopeImplKt.赵 on
     * every invoke, and the stored value itself never changes.
     */
    public final int flags;
    /**
     * Forwarded unchanged as the last argument of either call.
     */
    public final int defaultFlags;

    public ComposeLambdaWrapper(int i, String str, Function0 function0, int i2, int i3) {
        this.kind = 0;
        this.intArg = i;
        this.target = str;
        this.payload = function0;
        this.flags = i2;
        this.defaultFlags = i3;
    }

    public ComposeLambdaWrapper(TimePickerDialogDefaults timePickerDialogDefaults, int i, Modifier modifier, int i2, int i3) {
        this.kind = 1;
        this.target = timePickerDialogDefaults;
        this.intArg = i;
        this.payload = modifier;
        this.flags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument fails here with ClassCastException. The Integer on the
        // next line is unboxed but its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Any kind other than 0 takes the time-picker branch, which casts target and payload to
        // the types that only the second constructor stores.
        switch (this.kind) {
            case 0:
                // Both branches set the low bit on the stored flags.
                ShareablePosterScreenKt.renderIconButton(
                    this.intArg,
                    (String) this.target,
                    (Function0) this.payload,
                    composer,
                    RecomposeScopeImplKt.赵(this.flags | 1),
                    this.defaultFlags
                );
                break;
            default:
                int changedFlags = RecomposeScopeImplKt.赵(this.flags | 1);
                ((TimePickerDialogDefaults) this.target).Title_pK_nZyw(
                    this.intArg,
                    (Modifier) this.payload,
                    composer,
                    changedFlags,
                    this.defaultFlags
                );
                break;
        }
        // Function2 needs an object result, so Unit is returned after the call.
        return Unit.INSTANCE;
    }
}
