/*
 * Reuses one set of fields for five different composable calls and replays the selected one when
 * invoked with a Composer. The general constructor stores a Modifier as target and serves kinds 0
 * and 1; the other three constructors fix kind at 3, 2 and 4 and fill target, argument and
 * function with that call's values. invoke casts each field to the type its kind needs, so a kind
 * paired with the wrong set of fields fails with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.lordevan.app.common.enums.Tabs;
import com.lordevan.app.ui.components.common.CommonBottomKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeWrapper implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Function function;
    public final int changed;
    /**
     * A Modifier for kinds 0 to 3 and the SegmentedButtonDefaults receiver for kind 4.
     */
    public final Object target;
    public final int defaults;
    /**
     * By kind: an Alignment, a Tabs value, a Function0, a Function1 or a Function2.
     */
    public final Object argument;

    public ComposeWrapper(Modifier modifier, Object argument, boolean flag, Function function, int changed, int defaults, int kind) {
        this.kind = kind;
        this.target = modifier;
        this.argument = argument;
        this.flag = flag;
        this.function = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // BoxWithConstraints receives the flag as its third argument and the stored
                // function as its Function3 content.
                BoxWithConstraintsKt.BoxWithConstraints((Modifier) this.target, (Alignment) this.argument, this.flag, (Function3) this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The getClass call before this throws NullPointerException for a null second
                // argument; the value is otherwise ignored.
                CommonBottomKt.CommonBottomTab((Modifier) this.target, (Tabs) this.argument, this.flag, (Function0) this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 2 -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other branches, the stored change mask is passed as it is, without
                // setting bit 0 or calling updateChangedFlags.
                DatePickerKt.吴((Function0) this.argument, this.flag, (Modifier) this.target, (Function2) this.function, composer, this.changed, this.defaults);
                return Unit.INSTANCE;
            }
            case 3 -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ExposedDropdownMenuKt.ExposedDropdownMenuBox(this.flag, (Function1) this.argument, (Modifier) this.target, (Function3) this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Icon is called on the stored target, with the flag and the two Function2 values
                // in the order the kind 4 constructor stored them.
                SegmentedButtonDefaults segmentedButtonDefaults = SegmentedButtonDefaults.INSTANCE;
                ((SegmentedButtonDefaults) this.target).Icon(this.flag, (Function2) this.argument, (Function2) this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 3 for ExposedDropdownMenuBox; the callback goes into argument and the content
     * into function, matching the casts in invoke.
     */
    public ComposeWrapper(boolean flag, Function1 callback, Modifier modifier, Function3 content, int changed, int defaults) {
        this.kind = 3;
        this.flag = flag;
        this.argument = callback;
        this.target = modifier;
        this.function = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind 2; the callback is stored in argument and passed first to DatePickerKt.吴, ahead
     * of the flag and modifier.
     */
    public ComposeWrapper(Function0 callback, boolean flag, Modifier modifier, Function2 content, int changed, int defaults) {
        this.kind = 2;
        this.argument = callback;
        this.flag = flag;
        this.target = modifier;
        this.function = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind 4; the receiver is stored in target, so target is not a Modifier for this kind.
     */
    public ComposeWrapper(SegmentedButtonDefaults segmentedButtonDefaults, boolean flag, Function2 activeContent, Function2 inactiveContent, int changed, int defaults) {
        this.kind = 4;
        this.target = segmentedButtonDefaults;
        this.flag = flag;
        this.argument = activeContent;
        this.function = inactiveContent;
        this.changed = changed;
        this.defaults = defaults;
    }
}
