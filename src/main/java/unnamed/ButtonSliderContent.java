/*
 * Captures the arguments of IconButtonKt.孙 (mode 0) or SliderKt.赵 (mode 1) and replays that call
 * when invoked with a Composer and an Integer. The constructor that runs fixes mode, and four
 * Object-typed fields hold differently typed values in each mode, cast back in invoke. Unlike the
 * wrappers that use updateChangedFlags, changedFlags reaches the library call exactly as stored.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonSliderContent implements Function2 {
    /**
     * Holds the click Function0 in mode 0 and the RangeSliderState in mode 1.
     */
    public final Object state;

    public final Modifier modifier;

    public final boolean enabled;

    public final MutableInteractionSource interactionSource;

    /**
     * Holds a Shape in mode 0 and the second MutableInteractionSource in mode 1, which invoke
     * passes right after interactionSource.
     */
    public final Object shape;

    /**
     * Holds IconButtonColors in mode 0 and the Function3 passed as thumb in mode 1; stroke
     * likewise holds a BorderStroke or the Function3 passed as track.
     */
    public final Object colors;

    public final Object stroke;

    /**
     * Typed as kotlin.Function so it can hold the Function2 button content in mode 0 and the
     * Function3 passed as tick in mode 1.
     */
    public final Function content;

    public final int changedFlags;

    /**
     * Only the two constructors set this, so it is always 0 or 1 and the default branch serves
     * mode 1.
     */
    public final int mode;

    public ButtonSliderContent(Function0 state, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors, BorderStroke borderStroke, MutableInteractionSource interactionSource, Function2 content, int changedFlags) {
        this.mode = 0;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.stroke = borderStroke;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public ButtonSliderContent(Modifier modifier, RangeSliderState rangeSliderState, boolean enabled, MutableInteractionSource interactionSource, MutableInteractionSource secondInteractionSource, Function3 colors, Function3 stroke, Function3 content, int changedFlags) {
        this.mode = 1;
        this.modifier = modifier;
        this.state = rangeSliderState;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.shape = secondInteractionSource;
        this.colors = colors;
        this.stroke = stroke;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * The Integer argument is unboxed and discarded; a non-Integer throws ClassCastException
     * before either library call runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = mode;
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        Object stroke = this.stroke;
        Object colors = this.colors;
        Object shape = this.shape;
        Object state = this.state;
        switch (i) {
            case 0:
                Function0 onClick = (Function0) state;
                Shape buttonShape = (Shape) shape;
                IconButtonColors buttonColors = (IconButtonColors) colors;
                BorderStroke borderStroke = (BorderStroke) stroke;
                Function2 buttonContent = (Function2) content;
                Composer buttonComposer = (Composer) composer;
                ((Integer) changed).intValue();
                // changedFlags is forwarded as stored, with no bit ORed in and no
                // updateChangedFlags pass.
                IconButtonKt.孙(onClick, modifier, enabled, buttonShape, buttonColors, borderStroke, interactionSource, buttonContent, buttonComposer, changedFlags);
                return unit;
            default:
                RangeSliderState rangeSliderState = (RangeSliderState) state;
                MutableInteractionSource secondInteractionSource = (MutableInteractionSource) shape;
                Function3 thumb = (Function3) colors;
                Function3 track = (Function3) stroke;
                Function3 tick = (Function3) content;
                Composer sliderComposer = (Composer) composer;
                ((Integer) changed).intValue();
                // Arguments keep the second constructor's parameter order, with sliderComposer
                // inserted just before changedFlags.
                SliderKt.赵(modifier, rangeSliderState, enabled, interactionSource, secondInteractionSource, thumb, track, tick, sliderComposer, changedFlags);
                return unit;
        }
    }
}
