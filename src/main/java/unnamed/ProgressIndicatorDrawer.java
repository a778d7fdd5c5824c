/*
 * Draw callback for a linear progress indicator. It draws a background track segment, then the
 * progress segment from 0 to the buffer value, then runs the extra content drawer. The buffer
 * Function0 is read once per draw.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressIndicatorDrawer implements Function1 {
    public final long backgroundColor;
    public final Function0 buffer;
    public final long color;
    public final Function1 content;
    public final int layoutDirection;
    public final float progress;

    public ProgressIndicatorDrawer(int i, float f, Function0 function0, long backgroundColor, long color, Function1 function1) {
        this.layoutDirection = i;
        this.progress = f;
        this.buffer = function0;
        this.backgroundColor = backgroundColor;
        this.color = color;
        this.content = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        CubicBezierEasing easing = ProgressIndicatorKt.赵;
        float height = Float.intBitsToFloat((int) (drawScope.李() & 0xffffffffL));
        int layoutDirection = this.layoutDirection;
        float progress = this.progress;
        // Uses the low and high 32-bit halves of 李() as floats. With layoutDirection 0, or when
        // the low float exceeds the high one, progress is used alone; otherwise 明(height) is
        // added. The result is then divided by 明(high float).
        float gapFraction = (layoutDirection != 0 && !(Float.intBitsToFloat((int) (drawScope.李() & 0xffffffffL))
                > Float.intBitsToFloat((int) (drawScope.李() >> 32))) ? progress + drawScope.明(height) : progress)
                / drawScope.明(Float.intBitsToFloat((int) (drawScope.李() >> 32)));
        float end = ((Number) this.buffer.invoke()).floatValue();
        // Example: end 0.4 and gapFraction 0.05 give trackStart 0.45, so the background covers
        // 0.45 to 1; end 0.6 with gapFraction 0.6 gives 1.2, so no background is drawn.
        float trackStart = Math.min(end, gapFraction) + end;
        if (trackStart <= 1.0F) {
            ProgressIndicatorKt.钱(drawScope, trackStart, 1.0F, this.backgroundColor, height, layoutDirection);
        }
        ProgressIndicatorKt.钱(drawScope, 0.0F, end, this.color, height, layoutDirection);
        this.content.invoke(drawScope);
        return Unit.INSTANCE;
    }
}
