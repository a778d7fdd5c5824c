/*
 * Wraps one MutableState as a no-argument callback whose behaviour is chosen by kind: some kinds
 * read the state and return it or a derived value, others write a fixed value or toggle it and
 * return Unit. Reads that require a value route a null through InlineClassHelperKt.李 and
 * ErrorLogger.throwNothingValue. Any kind without a case, such as 19 or a negative number, falls
 * to the end, stores Boolean.TRUE and returns it.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.lordevan.app.common.config.env.AppConfig;
import com.lordevan.app.ui.screens.home.paragraph.vo.TextParagraphKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateLambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateLambda(MutableState mutableState, int n) {
        kind = n;
        state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                // Kinds 0, 1 and 15 share this check: a non-null value is returned unchanged,
                // while null goes to the two error calls below.
                Object object = state.getValue();
                if (object == null) {
                    InlineClassHelperKt.李("Required value was null.");
                    ErrorLogger.throwNothingValue();
                }
                return object;
            }
            case 1 -> {
                Object object = state.getValue();
                if (object == null) {
                    InlineClassHelperKt.李("Required value was null.");
                    ErrorLogger.throwNothingValue();
                }
                return object;
            }
            case 2 -> {
                // Here the state object itself may be null, giving a null result; otherwise the
                // value is cast to List with no check on its elements.
                if (state != null) return (List) state.getValue();
                return null;
            }
            case 3 -> {
                // The value must be a non-null String or length throws. A non-empty value not
                // starting with http, such as a.png, goes through AppConfig.toImageUrl first; a
                // value beginning with http, or one of length zero, is passed to SnapshotStateKt.周
                // as read.
                String string = (String) state.getValue();
                if (string.length() > 0 && !((String) state.getValue()).startsWith("http")) {
                    return SnapshotStateKt.周(AppConfig.toImageUrl((String) state.getValue()));
                }
                return SnapshotStateKt.周(state.getValue());
            }
            case 4 -> {
                // Passes the character count of the String value, for example 5 for hello, to
                // SnapshotStateKt.周.
                return SnapshotStateKt.周(((String) state.getValue()).length());
            }
            case 5 -> {
                PaddingValuesImpl padding = DatePickerKt.赵;
                // Flips the stored Boolean, true to false and back; a null value would throw on
                // unboxing.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 6 -> {
                // Kinds 6 and 7 store true and false; kinds 9 to 14 and 16 also store false, so
                // they act the same as 7.
                state.setValue(true);
                return Unit.INSTANCE;
            }
            case 7 -> {
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 8 -> {
                // Stores the Unit object itself as the state's value.
                state.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9 -> {
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 10 -> {
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 11 -> {
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 12 -> {
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 13 -> {
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 14 -> {
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 15 -> {
                Object object = state.getValue();
                if (object == null) {
                    InlineClassHelperKt.李("Required value was null.");
                    ErrorLogger.throwNothingValue();
                }
                return object;
            }
            case 16 -> {
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 17 -> {
                // Passes the negation of TextParagraphKt.readFlag(state) to SnapshotStateKt.周.
                return SnapshotStateKt.周(!TextParagraphKt.readFlag(state));
            }
            case 18 -> {
                PaddingValuesImpl padding = TooltipKt.赵;
                // Returns the value cast to LayoutCoordinates, null included.
                return (LayoutCoordinates) state.getValue();
            }
        }
        float railValue = WideNavigationRailKt.赵;
        Boolean bl = Boolean.TRUE;
        state.setValue(bl);
        return bl;
    }
}
