/*
 * Wraps one of two composable calls, chosen by the constructor that built the object. The
 * constructor that takes a String stores kind 0 and later calls MineMainScreenKt.menuItem. The one
 * that takes TimePickerDialogDefaults stores kind 1 and later calls its DisplayModeToggle_S7Bxtbk.
 * Shared Object-typed fields hold the arguments that differ, and invoke casts them back according
 * to kind.
 */
package unnamed;

import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lordevan.app.ui.screens.mine.MineMainScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MineScreenLambda implements Function2 {
    public final int kind;
    /**
     * Holds the String for kind 0 or the TimePickerDialogDefaults for kind 1. The casts in invoke
     * rely on kind matching what the constructor stored.
     */
    public final Object data;
    public final Function function;
    public final int value;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public MineScreenLambda(TimePickerDialogDefaults timePickerDialogDefaults, Function0 function0, int i, Modifier modifier, int i2, int i3) {
        this.kind = 1;
        this.data = timePickerDialogDefaults;
        this.function = function0;
        this.value = i;
        this.modifier = modifier;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 passes changed on as stored, without adding bit 0 or normalizing it.
                MineMainScreenKt.menuItem(this.modifier, this.value, (String) this.data, (Function1) this.function, composer, this.changed, this.defaults);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 sets bit 0 and then normalizes, so a stored changed of 0 is sent as the
                // normalized form of 1.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TimePickerDialogDefaults timePickerDialogDefaults = (TimePickerDialogDefaults) this.data;
                Function0 function0 = (Function0) this.function;
                int i = this.value;
                Modifier modifier = this.modifier;
                timePickerDialogDefaults.DisplayModeToggle_S7Bxtbk(function0, i, modifier, composer2, updatedChanged, this.defaults);
                return unit;
        }
    }

    /**
     * Sets kind 0. Its parameter order differs from the other constructor: the Modifier comes
     * first, ahead of the int and the String.
     */
    public MineScreenLambda(Modifier modifier, int i, String str, Function1 function1, int i2, int i3) {
        this.kind = 0;
        this.modifier = modifier;
        this.value = i;
        this.data = str;
        this.function = function1;
        this.changed = i2;
        this.defaults = i3;
    }
}
