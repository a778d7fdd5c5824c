/*
 * Draw callback for a slider. Invoked with a DrawScope, it settles a track thickness, then
 * forwards it to SliderDefaults.李 together with the stored colors, sizes, thumb and track lambdas,
 * and values read from the shared SliderState. The SliderState is read on every call rather than
 * copied, so each draw uses its current fields.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderDrawer implements Function1 {

    /**
     * May be NaN to request the fallback computed in invoke.
     */
    public final float trackHeight;
    public final SliderState sliderState;
    public final long activeTrackColor;
    public final long inactiveTrackColor;
    public final long activeTickColor;
    public final long inactiveTickColor;
    public final float thumbWidth;
    public final float tickSize;
    public final Function2 thumb;
    public final Function3 track;
    public final boolean enabled;
    public final boolean isRtl;

    public SliderDrawer(float trackHeight, SliderState sliderState, long activeTrackColor, long inactiveTrackColor, long activeTickColor, long inactiveTickColor, float thumbWidth, float tickSize, Function2 thumb, Function3 track, boolean enabled, boolean isRtl) {
        this.trackHeight = trackHeight;
        this.sliderState = sliderState;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTrackColor = inactiveTrackColor;
        this.activeTickColor = activeTickColor;
        this.inactiveTickColor = inactiveTickColor;
        this.thumbWidth = thumbWidth;
        this.tickSize = tickSize;
        this.thumb = thumb;
        this.track = track;
        this.enabled = enabled;
        this.isRtl = isRtl;
    }

    @Override
    public final Object invoke(Object obj) {
        float dp;
        DrawScope drawScope = (DrawScope) obj;
        SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
        float f = this.trackHeight;
        // An unspecified (NaN) value falls back to half of the draw area's cross-axis size
        if (Dp.钱(f, Float.NaN)) {
            SliderState sliderState = this.sliderState;
            // Vertical orientation reads the upper 32 bits of the packed long from drawScope.李()
            // as a float, and any other orientation reads the lower 32 bits. The result is halved,
            // so 48f gives 24f.
            if (sliderState.蒋 == Orientation.Vertical) {
                dp = Float.intBitsToFloat((int) (drawScope.李() >> 32)) / (float) 2;
            } else {
                dp = Float.intBitsToFloat((int) (drawScope.李() & 4294967295L)) / (float) 2;
            }
        } else {
            // A specified trackHeight skips the halving and goes through drawScope.祝 instead.
            dp = drawScope.祝(f);
        }
        SliderDefaults sliderDefaults2 = SliderDefaults.INSTANCE;
        SliderState sliderState2 = this.sliderState;
        // The start argument is fixed at 0.0f, two arguments are drawScope.毛(0), and the boolean
        // before enabled is fixed false. The two int states are cast to
        // SnapshotMutableIntStateImpl, which throws if sliderState holds another implementation.
        // dp goes through drawScope.明 before it is passed.
        SliderDefaults.李(drawScope, sliderState2.郑, 0.0f, sliderState2.孙(), this.activeTrackColor, this.inactiveTrackColor, this.activeTickColor, this.inactiveTickColor, drawScope.毛(0), drawScope.毛(0), drawScope.毛(((SnapshotMutableIntStateImpl) sliderState2.褚).周()), drawScope.毛(((SnapshotMutableIntStateImpl) sliderState2.卫).周()), this.thumbWidth, this.tickSize, drawScope.明(dp), this.thumb, this.track, false, this.enabled, sliderState2.蒋, this.isRtl);
        return Unit.INSTANCE;
    }
}
