/*
 * Builds a new object on each get call, with its type chosen by kind. The values are a 512-slot
 * String array, a 2048-char buffer, the results of ImmutableSet.冯() and ImmutableList.陈(), a new
 * ImmutableRangeSet.Builder, a two-char array, a softly held empty ArrayDeque, a StringBuilder of
 * capacity 1024, or an empty WeakHashMap.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import org.jsoup.internal.SoftPool;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Entities;
import org.jsoup.parser.CharacterReader;

public final class CachePoolSupplier implements Supplier {
    public final int kind;

    public CachePoolSupplier(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Callers must cast the returned Object to the type for their kind. Any value outside 0 to
        // 7, negatives included, falls to the WeakHashMap branch.
        switch (this.kind) {
            case 0:
                SoftPool softPool = CharacterReader.许;
                return new String[512];
            case 1:
                SoftPool softPool2 = CharacterReader.许;
                return new char[2048];
            case 2:
                return ImmutableSet.冯();
            case 3:
                ImmutableRangeSet immutableRangeSet = ImmutableRangeSet.王;
                return new ImmutableRangeSet.Builder();
            case 4:
                return ImmutableList.陈();
            case 5:
                char[] cArr = Entities.赵;
                return new char[2];
            case 6:
                // Only a SoftReference holds the deque, so the garbage collector may clear it, and
                // get() on the reference can then return null.
                return new SoftReference(new ArrayDeque());
            case 7:
                String[] strArr = StringUtil.赵;
                return new StringBuilder(1024);
            default:
                return new WeakHashMap();
        }
    }
}
