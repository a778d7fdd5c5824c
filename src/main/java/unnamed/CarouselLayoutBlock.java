/*
 * Kotlin Function1 that, by kind, either feeds a sequence of sizes to a KeylineListScope or places
 * a Placeable. Both list branches pass startValue with true first and endValue with true last, and
 * pass every size from the Arrangement between them with false. The two list branches differ only
 * in the order of those sizes. The placement branch rounds the two floats to ints before handing
 * them to the placement scope.
 */
package unnamed;

import androidx.compose.material3.carousel.Arrangement;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CarouselLayoutBlock implements Function1 {
    // 0 and 1: keyline list builders; 2: placement of a placeable.
    public final int kind;
    public final float startValue;
    public final Object target;
    public final float endValue;

    /**
     * Fixes kind at 2, so invoke takes the placement branch and target is a Placeable.
     */
    public CarouselLayoutBlock(Placeable placeable, float startValue, float endValue) {
        this.kind = 2;
        this.target = placeable;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    /**
     * kind comes from the caller and should be 0 or 1 here, since every other value reaches the
     * branch that casts target to Placeable.
     */
    public CarouselLayoutBlock(float startValue, Arrangement arrangement, float endValue, int kind) {
        this.kind = kind;
        this.startValue = startValue;
        this.target = arrangement;
        this.endValue = endValue;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                KeylineListScope keylineListScope = (KeylineListScope) scope;
                keylineListScope.赵(this.startValue, true);
                Arrangement arrangement = (Arrangement) this.target;
                // The order in this branch is 郑 copies of 吴, then 周 copies of 李, then 孙 copies of
                // 钱; a count of zero or less passes none.
                int middleCount = arrangement.郑;
                for (int index = 0; index < middleCount; index++) {
                    float middleSize = arrangement.吴;
                    keylineListScope.赵(middleSize, false);
                }
                int innerCount = arrangement.周;
                for (int index = 0; index < innerCount; index++) {
                    float innerSize = arrangement.李;
                    keylineListScope.赵(innerSize, false);
                }
                int outerCount = arrangement.孙;
                for (int index = 0; index < outerCount; index++) {
                    float outerSize = arrangement.钱;
                    keylineListScope.赵(outerSize, false);
                }
                keylineListScope.赵(this.endValue, true);
                return Unit.INSTANCE;
            case 1:
                KeylineListScope keylineListScope2 = (KeylineListScope) scope;
                keylineListScope2.赵(this.startValue, true);
                Arrangement arrangement2 = (Arrangement) this.target;
                int outerCount2 = arrangement2.孙;
                float innerSize2 = arrangement2.李;
                int innerCount2 = arrangement2.周;
                float outerSize2 = arrangement2.钱;
                // Halves of the outer and inner items surround the middle items symmetrically.
                for (int index = 0; index < outerCount2 / 2; index++) {
                    keylineListScope2.赵(outerSize2, false);
                }
                // Integer division drops one item from an odd count: 孙 = 3 gives one 钱 on each
                // side, two in all, and 周 = 1 gives no 李 at all.
                for (int index = 0; index < innerCount2 / 2; index++) {
                    keylineListScope2.赵(innerSize2, false);
                }
                int middleCount2 = arrangement2.郑;
                for (int index = 0; index < middleCount2; index++) {
                    float middleSize2 = arrangement2.吴;
                    keylineListScope2.赵(middleSize2, false);
                }
                for (int index = 0; index < innerCount2 / 2; index++) {
                    keylineListScope2.赵(innerSize2, false);
                }
                for (int index = 0; index < outerCount2 / 2; index++) {
                    keylineListScope2.赵(outerSize2, false);
                }
                keylineListScope2.赵(this.endValue, true);
                return Unit.INSTANCE;
            default:
                // Math.round rounds halves up, so 2.5f becomes 3 and -2.5f becomes -2.
                Placeable.PlacementScope.沈((Placeable.PlacementScope) scope, (Placeable) this.target, Math.round(this.startValue), Math.round(this.endValue));
                return Unit.INSTANCE;
        }
    }
}
