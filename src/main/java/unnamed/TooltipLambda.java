/*
 * Captures arguments for one of two composable calls and replays them when Compose invokes it with
 * a Composer: kind 0 forwards to BasicTooltipKt.赵, any other kind to TimePickerKt.王. first, second
 * and third are Object fields and content is a plain Function, each cast back in invoke to the
 * type its constructor stored; flag and changed are passed in both branches.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class TooltipLambda implements Function2 {
    // 0 draws the tooltip popup, anything else the time picker part
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final boolean flag;
    public final Function content;

    /**
     * Kind 0 stores the position provider, tooltip state and coroutine scope in first, second and
     * third, and a Function2 as content.
     */
    public TooltipLambda(PopupPositionProvider positionProvider, BasicTooltipState basicTooltipState, CoroutineScope coroutineScope, boolean bl, Function2 function2, int n) {
        kind = 0;
        this.first = positionProvider;
        this.second = basicTooltipState;
        this.third = coroutineScope;
        this.flag = bl;
        this.content = function2;
        this.changed = n;
    }

    /**
     * Kind 1 stores the shape, a Function0 and the picker colors in first, second and third, and a
     * Function3 as content; flag leads the argument list here instead of following the scope.
     */
    public TooltipLambda(boolean bl, Shape shape, Function0 function0, TimePickerColors timePickerColors, Function3 function3, int n) {
        kind = 1;
        this.flag = bl;
        this.first = shape;
        this.second = function0;
        this.third = timePickerColors;
        this.content = function3;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                BasicTooltipKt.赵((PopupPositionProvider) first, (BasicTooltipState) second, (CoroutineScope) third, flag, (Function2) content, composer, changed);
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                TimePickerKt.王(flag, (Shape) first, (Function0) second, (TimePickerColors) third, (Function3) content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
