/*
 * Function0 that holds a target object and a long and, when invoked, produces something from them
 * by kind: a ShaderBrush result, a callback run, or a new TextFieldState.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredValueProvider implements Function0 {
    // Selects which value invoke produces.
    public final int kind;
    public final Object target;
    public final long value;

    public DeferredValueProvider(Object target, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Brush brush = (Brush) this.target;
                int paintConstant = AndroidTextPaint.陈;
                // The Brush must actually be a ShaderBrush, otherwise the cast throws
                // ClassCastException.
                return ((ShaderBrush) brush).钱(this.value);
            case 1:
                Function1 callback = (Function1) this.target;
                PaddingValuesImpl padding = DatePickerKt.赵;
                // value is boxed to a Long for the callback, and this branch returns Unit whatever
                // the callback returned.
                callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                // target must be a String in this branch, or the cast throws.
                return new TextFieldState(this.value, (String) this.target);
        }
    }
}
