/*
 * Reads values from a captured LazyListState each time it is invoked. Mode 0 returns an Integer
 * from the state's 王 call, mode 1 returns an Integer from 吴 on the result of 陈, and any other mode
 * returns that 陈 result itself.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerKt;

import kotlin.jvm.functions.Function0;

public final class LazyListStateGetter implements Function0 {
    public final int mode;
    public final LazyListState listState;

    public LazyListStateGetter(LazyListState lazyListState, int i3) {
        this.mode = i3;
        this.listState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                PaddingValuesImpl paddingValuesImpl = DatePickerKt.赵;
                return Integer.valueOf(listState.王());
            case 1:
                return Integer.valueOf(listState.陈().吴());
            default:
                return listState.陈();
        }
    }
}
