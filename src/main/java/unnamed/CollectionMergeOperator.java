/*
 * Merges two partial accumulators of the same kind and returns the first one, mutated, as the
 * result. classId selects the kind: Guava ImmutableSet builders, ImmutableRangeSet builders, or
 * jsoup StringJoiners. The second argument is drained or read into the first, so callers must
 * continue with the returned object.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.function.BinaryOperator;

import org.jsoup.helper.Validate;
import org.jsoup.internal.StringUtil;

public final class CollectionMergeOperator implements BinaryOperator {

    // 0: ImmutableSet builders, 1: ImmutableRangeSet builders, otherwise: string joiners
    public final int classId;

    public CollectionMergeOperator(int n) {
        this.classId = n;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        switch (this.classId) {
            case 0: {
                ImmutableSet.Builder builder = (ImmutableSet.Builder)object;
                // The returned object comes from the builder's own combine call; it is not assumed
                // to be the first argument.
                return builder.combine((ImmutableSet.Builder)object2);
            }

            case 1: {
                ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) object;
                ImmutableRangeSet.Builder builder2 = (ImmutableRangeSet.Builder) object2;
                // getClass() throws a NullPointerException here if the first builder is null,
                // before any range is copied.
                builder.getClass();
                ArrayList ranges = builder2.ranges;
                int size = ranges.size();
                int i = 0;
                // Ranges are copied in list order, so the first builder ends with its own ranges
                // followed by the second builder's ranges. The second builder's list is left as it
                // was.
                while (i < size) {
                    Object element = ranges.get(i);
                    i++;
                    Range range = (Range) element;
                    Preconditions.周(!range.吴(), "range must not be empty, but was %s", range);
                    builder.ranges.add(range);
                }
                return builder;
            }
            default: {
                StringUtil.StringJoiner stringJoiner = (StringUtil.StringJoiner) object;
                StringUtil.StringJoiner other = (StringUtil.StringJoiner) object2;
                String[] padding = StringUtil.padding;
                // Takes the second joiner's accumulated text and nulls its buffer, so that joiner
                // holds no builder afterwards. The text then goes onto the end of the first
                // joiner's buffer.
                String otherValStr = StringUtil.releaseBuilder(other.sb);
                other.sb = null;
                Validate.周(stringJoiner.sb);
                stringJoiner.sb.append((Object) otherValStr);
                return stringJoiner;
            }
        }
    }
}
