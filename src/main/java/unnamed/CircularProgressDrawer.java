/*
 * Turns a progress fraction into degrees and, with the canvas rotated by the sum of two animated
 * states, makes two ProgressIndicatorKt.赵 calls with the same stroke: one for a track span in
 * trackColor and one for the progress span in color. A gap, derived from baseAngle, gapOffset and
 * values packed in the scope's 李(), keeps the track apart from the progress span. All three states
 * are read on each invoke, so every call uses their current values.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircularProgressDrawer implements Function1 {
    public final State progress;
    public final int direction;
    public final float baseAngle;
    public final float gapOffset;
    public final State startOffset;
    public final State rotation;
    public final long trackColor;
    public final Stroke stroke;
    public final long color;

    public CircularProgressDrawer(State state, int i, float f, float f2, State state2, State state3, long j, Stroke stroke, long j2) {
        this.progress = state;
        this.direction = i;
        this.baseAngle = f;
        this.gapOffset = f2;
        this.startOffset = state2;
        this.rotation = state3;
        this.trackColor = j;
        this.stroke = stroke;
        this.color = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        long trackColor = this.trackColor;
        Stroke stroke = this.stroke;
        long color = this.color;
        DrawScope drawScope = (DrawScope) obj;
        CubicBezierEasing easing = ProgressIndicatorKt.赵;
        // The fraction becomes degrees, so a progress of 0.25 gives a sweep of 90.
        float sweep = ((Number) this.progress.getValue()).floatValue() * 360.0F;
        int direction = this.direction;
        // gapOffset is added only when direction is non-zero and the float in the low 32 bits of
        // 李() is not greater than the float in its high 32 bits.
        float baseAngle = this.baseAngle;
        // gap length converted to degrees of the circle's circumference
        float gapAngle = (direction != 0 && !(Float.intBitsToFloat((int) (drawScope.李() & 0xffffffffL))
                > Float.intBitsToFloat((int) (drawScope.李() >> 32))) ? baseAngle + this.gapOffset : baseAngle)
                / (float) (drawScope.明(Float.intBitsToFloat((int) (drawScope.李() >> 32))) * 3.141592653589793) * 360.0F;
        float startValue = ((Number) this.startOffset.getValue()).floatValue();
        float rotationDegrees = ((Number) this.rotation.getValue()).floatValue() + startValue;
        long pivot = drawScope.钟();
        CanvasDrawScope$drawContext$1 drawContext = drawScope.闵();
        long previousSize = drawContext.李();
        // drawContext.赵().陈() runs before rotating, and the finally block passes drawContext and
        // the value captured just before to restoreDrawContext, so that step runs even if a call
        // throws.
        drawContext.赵().陈();
        try {
            drawContext.赵.吴(rotationDegrees, pivot);
            // The track starts one gap past the progress span and leaves a gap on both sides. With
            // sweep 90 and gap 10 it gets start 100 and length 250, ending at 350. With sweep 4
            // the gap shrinks to 4, giving start 8 and length 348.
            ProgressIndicatorKt.赵(drawScope, Math.min(sweep, gapAngle) + sweep, 360.0F - sweep - Math.min(sweep, gapAngle) * 2.0F, trackColor, stroke);
            // The progress span always starts at 0 and covers the sweep.
            ProgressIndicatorKt.赵(drawScope, 0.0F, sweep, color, stroke);
        } finally {
            ComposeDrawUtils.restoreDrawContext(drawContext, previousSize);
        }
        return Unit.INSTANCE;
    }
}
