/*
 * Adds one element to a Guava or jsoup builder, with a fixed kind code choosing the builder type.
 * Kind 0 adds to an ImmutableSet.Builder, 1 adds a Range to an ImmutableRangeSet.Builder, 2 adds
 * to an ImmutableList.Builder, and any other value appends a CharSequence to a StringJoiner.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.function.BiConsumer;

import org.jsoup.internal.StringUtil;

    public final class BuilderConsumer implements BiConsumer {
        public final int kind;

        public BuilderConsumer(int kind) {
            this.kind = kind;
        }

        @Override // java.util.function.BiConsumer
        public final void accept(Object target, Object element) {
            switch (this.kind) {
                case 0:
                    ((ImmutableSet.Builder) target).add(element);
                    return;
                case 1:
                    ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) target;
                    Range range = (Range) element;
                    // getClass() dereferences the builder, so a null target fails here with
                    // NullPointerException before the range is checked.
                    builder.getClass();
                    // The flag passed is the negation of range.吴(), paired with a message that
                    // quotes the rejected range.
                    Preconditions.周(!range.吴(), "range must not be empty, but was %s", range);
                    builder.赵.add(range);
                    return;
                case 2:
                    ((ImmutableList.Builder) target).add(element);
                    return;
                default:
                    ((StringUtil.StringJoiner) target).赵((CharSequence) element);
                    return;
            }
        }
    }
