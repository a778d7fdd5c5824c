/*
 * Reports a fixed value to a captured callback on each invoke. Kinds 0 and 1 send DisplayMode(1)
 * and DisplayMode(0) respectively, while kind 2 and any higher kind send false. The callback's own
 * return value is dropped and Unit is returned.
 */
package unnamed;

import androidx.compose.material3.DisplayMode;
import androidx.compose.material3.SearchBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchBarStateCallback implements Function0 {
    public final int kind;
    public final Function1 onChange;

    /**
     * Kind comes first here and the callback second.
     */
    public SearchBarStateCallback(int i, Function1 function1) {
        this.kind = i;
        this.onChange = function1;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.onChange;
        switch (i) {
            case 0:
                callback.invoke(new DisplayMode(1));
                return unit;
            case 1:
                callback.invoke(new DisplayMode(0));
                return unit;
            case 2:
                callback.invoke(Boolean.FALSE);
                return unit;
            default:
                float f = SearchBarKt.赵;
                callback.invoke(Boolean.FALSE);
                return unit;
        }
    }
}
