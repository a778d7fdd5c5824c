/*
 * A Comparator whose rule is chosen by kind. Kind 0 compares by a chain of key selectors, and kind
 * 1 orders MaterialButtons within a toggle group. Kind 2 and higher delegate to a stored
 * two-argument function, whose Number result becomes the comparison. data must hold the type its
 * kind expects, or compare throws ClassCastException.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SortComparator2 implements Comparator {
    public final Object data;
    public final int kind;
    public SortComparator2(int k, Object data) {
        kind = k;
        this.data = data;
    }
    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            case 0: {
                return compareByChooser((Function1[]) data, left, right);
            }
            case 1: {
                return compareByCheckedState((MaterialButtonToggleGroup) data,
                        (MaterialButton) left, (MaterialButton) right);
            }
            case 2: {
                return ((Number) ((ComparatorFunction) data).invoke(left, right)).intValue();
            }
            default: return ((Number) ((Function2) data).invoke(left, right)).intValue();
        }
    }
    
    // 依次按各选择器取出的键比较，直到出现差异
    private int compareByChooser(Function1[] chooser, Object a, Object b) {
        // An empty selector array returns 0. With selectors [a, b], if a gives equal keys for both
        // objects, the result of the b comparison is returned.
        int result = 0;
        for (Function1 fn: chooser) {
            // 键不同 就结束
            result = ComparisonsKt.赵((Comparable) fn.invoke(a),
                    (Comparable) fn.invoke(b));
            if (result != 0) {
                break;
            }
        }
        return result;
    }
    
    private int compareByCheckedState(MaterialButtonToggleGroup gp,
                           MaterialButton btn1, MaterialButton btn2) {
        // Boolean.compareTo puts false before true, so a button whose 何 is false sorts ahead of
        // one where it is true. Ties fall to isPressed in the same way, then to child position.
        // For example, if neither has 何 set and only btn1 is pressed, the result is 1.
        int result = Boolean.valueOf(btn1.何).compareTo(btn2.何);
        if (result == 0) { // 若选中状态相同
            result = Boolean.valueOf(btn1.isPressed()).compareTo(btn2.isPressed());
            if (result == 0) { // 若按下状态也相同
                // 则按子视图索引比较
                result = Integer.compare(gp.indexOfChild(btn1),
                                         gp.indexOfChild(btn2));
            }
        }
        return result;
    }
}
