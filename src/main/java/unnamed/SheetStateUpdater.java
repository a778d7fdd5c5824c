/*
 * Copies three animation specs into a SheetState when invoked, replacing whatever specs it held
 * before. Both variants write the same three fields in the same order, so the variant code does
 * not change the effect.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetStateUpdater implements Function0 {
    public final int variant;
    public final SheetState sheetState;
    public final FiniteAnimationSpec anchorSpec;
    public final FiniteAnimationSpec fadeSpec;
    public final FiniteAnimationSpec animSpec;

    /**
     * The three specs are assigned to 吴, 郑 and 李 in the order they appear here, so reordering the
     * constructor arguments changes which spec lands in which field.
     */
    public SheetStateUpdater(SheetState sheetState, FiniteAnimationSpec anchorSpec, FiniteAnimationSpec fadeSpec, FiniteAnimationSpec animSpec, int variant) {
        this.variant = variant;
        this.sheetState = sheetState;
        this.anchorSpec = anchorSpec;
        this.fadeSpec = fadeSpec;
        this.animSpec = animSpec;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SheetState sheetState = this.sheetState;
                sheetState.吴 = this.anchorSpec;
                sheetState.郑 = this.fadeSpec;
                sheetState.李 = this.animSpec;
                // Returns Unit so that the lambda meets Function0's Object result.
                return Unit.INSTANCE;
            default:
                int i = ModalBottomSheetKt.钱;
                SheetState modalSheetState = this.sheetState;
                modalSheetState.吴 = this.anchorSpec;
                modalSheetState.郑 = this.fadeSpec;
                modalSheetState.李 = this.animSpec;
                return Unit.INSTANCE;
        }
    }
}
