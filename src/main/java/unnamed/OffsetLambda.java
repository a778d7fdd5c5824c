/*
 * Holds one captured int for several small callbacks chosen by tag. Depending on the tag it
 * returns the int, packs it into a long for ImageParagraphKt.intOffsetOf, subtracts it from a
 * staggered grid item's index, or sets a semantics traversal index from it. The argument is cast
 * to the type each tag expects.
 */
package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;

import com.lordevan.app.ui.screens.home.paragraph.vo.ImageParagraphKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetLambda implements Function1 {
    public final int tag;
    public final int value;

    public OffsetLambda(int value, int tag) {
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0: {
                ((Integer) obj).intValue();
                return Integer.valueOf(this.value);
            }
            case 1: {
                // Widening to long before the shift keeps all 32 bits: value 5 gives 21474836480,
                // and -1 sign-extends to 0xFFFFFFFF00000000, so the low half is always zero.
                Density density = (Density) obj;
                // x = value, y = 0
                return ImageParagraphKt.intOffsetOf(((long) this.value) << 32);
            }
            case 2: {
                LazyStaggeredGridItemInfo info = (LazyStaggeredGridItemInfo) obj;
                // Index relative to the captured value: item index 7 with value 3 gives 4, and
                // indexes below the value give negatives.
                return Integer.valueOf(info.getIndex() - this.value);
            }
            case 3: {
                Density density = (Density) obj;
                // Same packing as tag 1; tags 3, 4 and 5 build identical results.
                return ImageParagraphKt.intOffsetOf(((long) this.value) << 32);
            }
            case 4: {
                Density density = (Density) obj;
                return ImageParagraphKt.intOffsetOf(((long) this.value) << 32);
            }
            case 5: {
                Density density = (Density) obj;
                return ImageParagraphKt.intOffsetOf(((long) this.value) << 32);
            }
            case 6: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                // The int is widened to float: value 2 gives traversal index 3.0f here and 14.0f
                // in the default branch.
                SemanticsPropertiesKt.setTraversalIndex(semanticsPropertyReceiver, this.value + 1.0f);
                return Unit.INSTANCE;
            }
            default: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setTraversalIndex(semanticsPropertyReceiver, 12.0f + this.value);
                return Unit.INSTANCE;
            }
        }
    }
}
