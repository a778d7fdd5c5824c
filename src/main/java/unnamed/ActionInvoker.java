/*
 * Adapts one of six zero-argument actions to Function0, chosen by kind and applied to target with
 * index: passing the index to a TimePickerState, a call on a text field decorator node, a lookup
 * through a SelectableInfo, a removal done under an HTTP/2 connection's lock, invoking a Function1
 * with the index, or building a CarouselState. The two general constructors store the same three
 * values and differ only in argument order. The third constructor fixes kind 2 for a connection.
 * target must have the type that the chosen branch casts to, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.carousel.CarouselState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class ActionInvoker implements Function0 {
    public final Object target;
    public final int index;
    // selects which lambda body runs
    public final int kind;

    public ActionInvoker(final int index, final Object target, final int kind) {
        this.kind = kind;
        this.index = index;
        this.target = target;
    }

    /**
     * Fixes kind 2, so invoke always takes the connection branch for instances built here.
     */
    public ActionInvoker(final Http2Connection target, final int index, final ErrorCode errorCode) {
        this.kind = 2;
        this.target = target;
        this.index = index;
    }

    public ActionInvoker(final Object target, final int index, final int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 4 falls to default, which treats target as a TimePickerState.
        switch (this.kind) {
            default: {
                final int index = this.index;
                final TimePickerState timePickerState = (TimePickerState)this.target;
                final float timePickerConstant = TimePickerKt.赵;
                // The call into the state is skipped when index already equals what 周 returns, so
                // repeating the same index makes no call.
                if (index != timePickerState.周()) {
                    timePickerState.李(index);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((TextFieldDecoratorModifierNode)this.target).裴(this.index);
                // Returns Boolean.TRUE rather than Unit, so kind 4 gives callers a boolean result.
                return Boolean.TRUE;
            }
            case 3: {
                // The lookup result itself is returned as the action's value.
                return ((SelectableInfo)this.target).吴.钱.李(this.index);
            }
            case 2: {
                final Http2Connection http2Connection = (Http2Connection)this.target;
                final int index = this.index;
                // getClass() on the field throws NullPointerException before the lock is taken if
                // that field is null.
                http2Connection.朱.getClass();
                // The removal runs while holding the connection's own monitor, so it is serialised
                // with other code synchronized on the same connection.
                synchronized (http2Connection) {
                    http2Connection.陶.remove(index);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function1)this.target).invoke(this.index);
                return Unit.INSTANCE;
            }
            case 0: {
                final int index = this.index;
                final Function0 itemCount = (Function0)this.target;
                // Each call builds a new CarouselState whose current item is index, with an offset
                // fraction of 0 and the item count supplied by the Function0 target.
                return new CarouselState(index, 0.0f, itemCount);
            }
        }
    }
}
