/*
 * java.util.function.Function that ignores its argument and returns a new empty collection chosen
 * by 赵: a HashSet for 0 and 2, and a HashMap for 1 and any other value.
 */
package org.jsoup.safety;

import java.util.HashMap;
import java.util.HashSet;
import java.util.function.Function;

public final class u8d75 implements Function {
    public final int 赵;

    public u8d75(int i) {
        this.赵 = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.赵) {
            case 0:
                return new HashSet();
            case 1:
                return new HashMap();
            case 2:
                return new HashSet();
            default:
                return new HashMap();
        }
    }
}
