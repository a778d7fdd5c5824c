/*
 * Bundles a float and one object into a callback whose meaning depends on classId: 0 configures a
 * graphics layer with a Shape, 1 draws a gradient ring with a SweepGradient, 3 strokes an
 * AndroidPath, and any other value, including 2, advances a Compose Transition from a frame time.
 * The float serves as the layer value, the stroke width or the time scale, depending on the
 * branch. The two-argument constructor fixes classId to 0, so it only builds the layer variant.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.RadialGradient;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SweepGradient;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class DrawAnimationAction implements Function1 {

    public final int classId;
    public final Object oMySlot;
    /**
     * Passed to graphicsLayerScope.孙 in branch 0; stroke width in branches 1 and 3; divisor for
     * elapsed time in the default branch.
     */
    public final float oV;

    public DrawAnimationAction(float value, int n, Object slot) {
        this.classId = n;
        this.oMySlot = slot;
        this.oV = value;
    }


    public DrawAnimationAction(float value, Shape mySlot) {
        this.classId = 0;
        this.oMySlot = mySlot;
        this.oV = value;
    }


    @Override
    public final Object invoke(Object object) {

        switch (this.classId) {
            case 0: {
                Shape shape = (Shape)oMySlot;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) object;
                float f = this.oV;
                graphicsLayerScope.孙(f);
                graphicsLayerScope.setShape(shape);
                // Clipping is turned on so content drawn in the layer is cut to the shape set just
                // above.
                graphicsLayerScope.setClip(true);
                return Unit.INSTANCE;
            }
            case 1: {
                SweepGradient sweepGradient = (SweepGradient) oMySlot;
                DrawScope drawScope = (DrawScope)object;

                List shadowColors = CollectionsKt.戚(new Color[]{new Color(ColorKt.钱(872404736)), new Color(Color.王)});
                // The radial shadow is painted first, so the sweep-gradient ring and the highlight
                // are drawn over it.
                DrawScope.邬(drawScope, new RadialGradient(shadowColors, null, 9205357640488583168L, Float.POSITIVE_INFINITY), null, 126);
                float strokeWidth = this.oV;
                Stroke stroke = new Stroke(strokeWidth, 0.0f, 0, 0, null, 30);
                DrawScope.邬(drawScope, sweepGradient, stroke, 110);

                List highlightColors = CollectionsKt.戚(new Color[]{new Color(Color.钱(0.7f, Color.周)), new Color(Color.王)});
                LinearGradient linearGradient = new LinearGradient(highlightColors, null, 0L, 9187343241974906880L);
                // The highlight stroke is half the ring width; for example, 8f gives a 4f line.
                Stroke halfStroke = new Stroke(strokeWidth / 2.0f, 0.0f, 0, 0, null, 30);
                drawScope.蓝(linearGradient, DrawScope.计(drawScope.李(), 0L), halfStroke);
                return Unit.INSTANCE;
            }
            case 3: {
                AndroidPath path = (AndroidPath) this.oMySlot;
                float strokeWidth = this.oV;
                DrawScope drawScope = (DrawScope)object;
                DrawScope.于(drawScope, path, Color.李, 0.0f, new Stroke(strokeWidth, 0.0f, 0, 0, null, 30), 52);
                return Unit.INSTANCE;
            }
            default: {
                Transition transition = (Transition) this.oMySlot;
                MutableLongState state_long = transition.郑;
                long playTimeNanos = (Long) object;
                float scale = this.oV;
                if (!transition.王()) {
                    long startTimeNanos;
                    // record the start time on the first frame
                    if (((SnapshotMutableLongStateImpl)state_long).getLongValue() == Long.MIN_VALUE) {
                        ((SnapshotMutableLongStateImpl)state_long).setLongValue(playTimeNanos);
                        ((SnapshotMutableStateImpl)transition.赵.赵).setValue(Boolean.TRUE);
                    }
                    // Time is measured from the stored start. For example, a frame at 5,000,000 ns
                    // with a start of 1,000,000 ns gives 4,000,000 ns elapsed.
                    startTimeNanos = ((SnapshotMutableLongStateImpl)state_long).getLongValue();
                    playTimeNanos = playTimeNanos - startTimeNanos;
                    boolean scaled = (scale != 0.0f);
                    // A non-zero scale divides the elapsed time and rounds the result; for
                    // example, 4,000,000 ns with scale 2 gives 2,000,000. A zero scale leaves the
                    // time unchanged and skips the division by zero.
                    if (scaled) {
                        double scale_double = (double)playTimeNanos / (double)scale;
                        playTimeNanos = MathKt.roundToLong(scale_double);
                    }
                    transition.韩(playTimeNanos);
                    // The boolean passed along with the time is true only when scale is zero.
                    boolean finish = scale == 0.0f;
                    transition.冯(playTimeNanos, finish);

                }
                return Unit.INSTANCE;
            }
        }
    }
}
