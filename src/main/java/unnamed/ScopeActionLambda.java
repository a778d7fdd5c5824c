/*
 * Runs one of five actions on a single argument, chosen by kind, using a long value and a target
 * object. Kind 0 starts auto sync on a home view model when value is positive and returns a
 * dispose handle. Kind 1 updates a lazy item animation, kind 2 draws with an alpha read from a
 * provider, kind 3 draws a slider track with its active range and ticks, and any other kind shows
 * a confirm dialog. The slider constructor sets kind 3 and the three extra colours, which the
 * other constructors leave at 0.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderPositions;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;

import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.screens.home.HomeMainScreenKt$HomeMainScreen$lambda$12$0$$inlined$onDispose$1;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ScopeActionLambda implements Function1 {
    public final int kind;
    /**
     * Read differently by each kind. Kind 0 compares it with zero, kind 1 uses it with the
     * animation's current offset, kinds 2 and 3 pass it as the first colour, and the dialog kind
     * hands it to AccountSectionContent.
     */
    public final long value;
    public final Object target;
    /**
     * Read only by kind 3. The two-field constructors leave it at 0.
     */
    private long activeTrackColor;
    private long inactiveTickColor;
    private long activeTickColor;

    /**
     * Always sets kind 3. The first colour is value and positions is target; the other colours
     * draw the active range and the ticks.
     */
    public ScopeActionLambda(long inactiveTrackColor, SliderPositions positions, long activeTrackColor,
            long inactiveTickColor, long activeTickColor) {
        this.kind = 3;
        this.value = inactiveTrackColor;
        this.target = positions;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTickColor = inactiveTickColor;
        this.activeTickColor = activeTickColor;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        boolean rtl = false;
        long value = this.value;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                HomeMainViewModel model = (HomeMainViewModel) target;
                DisposableEffectScope scope = (DisposableEffectScope) arg;
                // Zero or negative skips auto sync, but the returned dispose handle holds the
                // model either way.
                if (value > 0L) {
                    model.startAutoSync();
                }
                return new HomeMainScreenKt$HomeMainScreen$lambda$12$0$$inlined$onDispose$1(model);
            }
            case 1: {
                LazyLayoutItemAnimation animation = (LazyLayoutItemAnimation) target;
                // Reads the Animatable's current value as an IntOffset and passes its packed
                // field, together with value, to IntOffset.孙. The result goes to animation.王.
                animation.王(IntOffset.孙(((IntOffset) ((Animatable) arg).李()).赵, value));
                animation.孙.孙();
                return unit;
            }
            case 2: {
                Function0 alphaProvider = (Function0) target;
                DrawScope scope = (DrawScope) arg;
                TweenSpec tweenSpec = NavigationDrawerKt.赵;
                // The provider is called on every draw, so the alpha follows its current result
                // rather than a captured value.
                float alpha = ((Number) alphaProvider.invoke()).floatValue();
                DrawScope.水(scope, value, 0L, 0L, alpha, null, null, 118);
                return unit;
            }
            case 3: {
                SliderPositions positions = (SliderPositions) target;
                DrawScope drawScope = (DrawScope) arg;
                SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
                if (drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
                    rtl = true;
                }
                // Offsets are packed with x in the high 32 bits and y in the low 32 bits
                float centerY = Float.intBitsToFloat((int) (drawScope.钟() & 0xffffffffL));
                long zeroBits = Float.floatToRawIntBits(0.0F);
                // Starts as the left end of the track at x 0. The next lines decide whether it
                // stays the end or becomes the start.
                long end = Float.floatToRawIntBits(centerY) & 0xffffffffL | zeroBits << 32;
                float width = Float.intBitsToFloat((int) (drawScope.李() >> 32));
                float rightY = Float.intBitsToFloat((int) (drawScope.钟() & 0xffffffffL));
                long widthBits = Float.floatToRawIntBits(width);
                long rightEdge = 0xffffffffL & Float.floatToRawIntBits(rightY) | widthBits << 32;
                // In right-to-left layouts the endpoints swap, so the track starts at the right
                // edge and fractions are measured leftward.
                long start = rtl ? rightEdge : end;
                if (!rtl) {
                    end = rightEdge;
                }
                float tickSize = drawScope.祝(SliderDefaults.孙);
                float strokeWidth = drawScope.祝(SliderKt.赵);
                // The full track is drawn first in value's colour, so the active segment and ticks
                // drawn after it sit on top.
                DrawScope.霍(drawScope, value, start, end, strokeWidth, 1, 480);
                float startX = Float.intBitsToFloat((int) (start >> 32));
                // Negative in right-to-left layouts. For example, with width 200 and active range
                // 0.25 to 0.75, startX is 200 and length is -200, so the active segment runs from
                // x 150 to x 50.
                float length = Float.intBitsToFloat((int) (end >> 32)) - startX;
                ClosedFloatingPointRange<Float> range = positions.getActiveRange();
                float activeStart = range.getStart().floatValue();
                float activeEnd = range.getEndInclusive().floatValue();
                long centerYBits = Float.floatToRawIntBits(centerY) & 0xffffffffL;
                // The active range is drawn over the track, from its start fraction to its end.
                long activeFrom = (long) Float.floatToRawIntBits(startX + length * activeStart) << 32 | centerYBits;
                long activeTo = (long) Float.floatToRawIntBits(startX + length * activeEnd) << 32 | centerYBits;
                DrawScope.霍(drawScope, this.activeTrackColor, activeFrom, activeTo, strokeWidth, 1, 480);
                // Each tick is a round dot of the tick size, in the inactive colour outside the
                // active range and the active colour inside it.
                for (float fraction : positions.getTickFractions()) {
                    long tick = (long) Float.floatToRawIntBits(startX + length * fraction) << 32 | centerYBits;
                    // A tick exactly on a bound counts as inside. With an active range of 0.2 to
                    // 0.6, fraction 0.6 uses the active tick colour and 0.8 the inactive one.
                    boolean outside = fraction > activeEnd || fraction < activeStart;
                    DrawScope.霍(drawScope, outside ? this.inactiveTickColor : this.activeTickColor, tick, tick, tickSize, 1, 480);
                }
                return unit;
            }
            default: {
                GlobalConfirmDialogViewModel dialogViewModel = (GlobalConfirmDialogViewModel) target;
                Offset offset = (Offset) arg;
                // value goes into AccountSectionContent with mode 1, and the result is wrapped in
                // a ComposableLambdaImpl that becomes the dialog body.
                AccountSectionContent accountSectionContent = new AccountSectionContent(value, dialogViewModel, 1);
                GlobalConfirmDialogViewModel.showDialog(dialogViewModel,
                        new ComposableLambdaImpl(-2078274720, accountSectionContent, true), 24);
                return unit;
            }
        }
    }

    /**
     * Used by every kind except 3, with the arguments in value-first order.
     */
    public ScopeActionLambda(long value, Object target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    /**
     * Same fields as the constructor above, with the arguments in a different order. Both leave
     * the three colour fields at 0, which only kind 3 reads.
     */
    public ScopeActionLambda(Object target, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
