/*
 * Bundles nine two-argument callbacks behind one class, chosen by the variant given at
 * construction. Cases 0 to 2 forward an Integer to one of three IntrinsicMeasurable methods. Cases
 * 3, 4 and 7 and the default case turn Compose state objects into values to save under a
 * SaverScope. Cases 5 and 6 are accumulator-and-element steps over coroutine context elements. The
 * expected argument types differ per case, so a mismatched pair fails with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;

public final class DispatchingFunction2 implements Function2 {
    public final int variant;

    public DispatchingFunction2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Any value outside 0 to 7 falls through to the default case, so a new variant must be
        // added as an explicit case before it.
        int i = variant;
        boolean vertical = true;
        Integer count = null;
        Object result = null;
        switch (i) {
            case 0:
                return ((IntrinsicMeasurable) first).邹((Integer) second);
            case 1:
                return ((IntrinsicMeasurable) first).苗((Integer) second);
            case 2:
                return ((IntrinsicMeasurable) first).沈((Integer) second);
            case 3:
                {
                    SaverScope scope = (SaverScope) first;
                    TextFieldScrollerPosition position = (TextFieldScrollerPosition) second;
                    // Returns the result of CollectionsKt.戚 on two values: the float read from
                    // position.赵, then true only when the orientation held in position.吴 is
                    // Vertical, and false otherwise.
                    return CollectionsKt.戚(((SnapshotMutableFloatStateImpl) position.赵).孙(),
                            (Orientation) ((SnapshotMutableStateImpl) position.吴).getValue() != Orientation.Vertical
                            ? false : vertical);
                }
            case 4:
                {
                    // The two slots have a fixed order. Slot 0 holds value.赵 saved with
                    // SaversKt.赵, and slot 1 holds the long value.钱 wrapped in a TextRange and
                    // saved with SaversKt.杨.
                    Object[] saved = new Object[2];
                    SaverScope scope = (SaverScope) first;
                    TextFieldValue value = (TextFieldValue) second;
                    saved[0] = SaversKt.赵(value.赵, SaversKt.赵, scope);
                    long selection = value.钱;
                    saved[1] = SaversKt.赵(new TextRange(selection), SaversKt.杨, scope);
                    return CollectionsKt.陈(saved);
                }
            case 5:
                {
                    // Counts thread context elements; a zero count yields the element itself
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    // Elements that are not ThreadContextElement leave the accumulator as it was.
                    // For a ThreadContextElement, an Integer accumulator of 2 becomes 3 and an
                    // Integer 0 is replaced by the element itself. Any non-Integer accumulator is
                    // treated as 1 and becomes 2.
                    if (element instanceof ThreadContextElement) {
                        if (first instanceof Integer) {
                            count = (Integer) first;
                            result = count;
                        }
                        int intValue;
                        if (result != null) {
                            intValue = count;
                        } else {
                            intValue = 1;
                        }
                        if (intValue == 0) {
                            first = element;
                        } else {
                            first = intValue + 1;
                        }
                    }
                    return first;
                }
            case 6:
                {
                    ThreadContextElement found = (ThreadContextElement) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    // Keeps the accumulator if it is non-null. Otherwise it takes the element when
                    // that is a ThreadContextElement, and returns null when neither applies.
                    if (found != null) {
                        result = found;
                    } else if (element instanceof ThreadContextElement) {
                        result = (ThreadContextElement) element;
                    }
                    return result;
                }
            case 7:
                {
                    SaverScope scope = (SaverScope) first;
                    // Three Float entries in this order: the field state.赵, the result of
                    // state.钱(), and the float read from the snapshot state held in the field
                    // state.钱.
                    Float[] values = new Float[3];
                    TopAppBarState state = (TopAppBarState) second;
                    values[0] = state.赵;
                    values[1] = state.钱();
                    values[2] = ((SnapshotMutableFloatStateImpl) state.钱).孙();
                    return CollectionsKt.戚(values);
                }
            default:
                {
                    SaverScope scope = (SaverScope) first;
                    // Returns the value of WideNavigationRailState.钱() directly, with no wrapping.
                    return ((WideNavigationRailState) second).钱();
                }
        }
    }
}
