/*
 * Draw callbacks driven by a fixed color and a progress State holding a Number. Kinds 0 and 1 run
 * identical code: three DrawScope.梁 calls whose radii are derived from the scope and the progress,
 * with the outer two made only while progress is positive. Kind 2 and any other kind make one
 * DrawScope.水 call with the color and the progress, the progress first passed through RangesKt.钱
 * together with 0 and 1.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class PulseDrawLambda implements Function1 {
    public final long color;
    public final State progress;
    public final int kind;

    public PulseDrawLambda(long j, State state, int i) {
        this.kind = i;
        this.color = j;
        this.progress = state;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope scope;
        int i = this.kind;
        long color = this.color;
        State progress = this.progress;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                scope = (ContentDrawScope) obj;
                float radius = Size.孙(scope.李()) / 2.0f;
                // Both ring widths grow linearly with progress. With 祝(2.5f) returning 5 and
                // progress 0.5, the first ring adds 2.5; with 祝(1.5f) returning 3, the second adds
                // 1.5.
                float ringRadius = scope.祝(2.5f) * ((Number) progress.getValue()).floatValue();
                float secondRingRadius = scope.祝(1.5f) * ((Number) progress.getValue()).floatValue();
                // Worked case: radius 20 and 祝(4.0f) returning 8 give 12. With the rings above,
                // the three calls below receive 16, 14.5 and 12, issued largest first.
                float protectRadius = radius - scope.祝(4.0f);
                // Outer rings are only drawn while the progress is positive
                if (((Number) progress.getValue()).floatValue() > 0.0f) {
                    DrawScope.梁(scope, ColorKt.李(4280693304L), protectRadius + ringRadius + secondRingRadius, 0, null, 0, 124);
                    DrawScope.梁(scope, Color.周, protectRadius + ringRadius, 0, null, 0, 124);
                }
                DrawScope.梁(scope, color, protectRadius, 0, null, 0, 124);
                return unit;
            case 1:
                scope = (ContentDrawScope) obj;
                float radius2 = Size.孙(scope.李()) / 2.0f;
                float ringRadius2 = scope.祝(2.5f) * ((Number) progress.getValue()).floatValue();
                float secondRingRadius2 = scope.祝(1.5f) * ((Number) progress.getValue()).floatValue();
                float protectRadius2 = radius2 - scope.祝(4.0f);
                if (((Number) progress.getValue()).floatValue() > 0.0f) {
                    DrawScope.梁(scope, ColorKt.李(4280693304L), protectRadius2 + ringRadius2 + secondRingRadius2, 0, null, 0, 124);
                    DrawScope.梁(scope, Color.周, protectRadius2 + ringRadius2, 0, null, 0, 124);
                }
                DrawScope.梁(scope, color, protectRadius2, 0, null, 0, 124);
                return unit;
            case 2:
                int sheetValue = ModalBottomSheetKt.钱;
                // Progress is read from the State on every draw rather than captured at
                // construction, so each frame uses the current value.
                DrawScope.水((DrawScope) obj, color, 0, 0, RangesKt.钱(((Number) progress.getValue()).floatValue(), 0.0f, 1.0f), null, null, 118);
                return unit;
            default:
                float railValue = WideNavigationRailKt.赵;
                DrawScope.水((DrawScope) obj, color, 0, 0, RangesKt.钱(((Number) progress.getValue()).floatValue(), 0.0f, 1.0f), null, null, 118);
                return unit;
        }
    }
}
