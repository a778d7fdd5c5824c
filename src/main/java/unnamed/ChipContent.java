/*
 * Captures all the arguments of a ChipKt chip call so the call can be replayed later as a Compose
 * content function. invoke takes the Composer and an Integer, passes the stored values in their
 * constructor order together with the two changed masks, and returns Unit. Every field is final,
 * so the holder keeps no state between calls and can be invoked repeatedly.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContent implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final Function2 label;
    public final TextStyle labelTextStyle;
    /**
     * Held as a raw long and passed through unchanged; no conversion happens here.
     */
    public final long labelColor;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final BorderStroke border;
    /**
     * Passed as a plain float with no unit conversion in this class.
     */
    public final float minHeight;
    public final PaddingValues paddingValues;
    public final MutableInteractionSource interactionSource;
    /**
     * The constructor's last two ints land here and in changedFlags1, in that order, and invoke
     * forwards them in the same order, so callers must keep them aligned with the call's two
     * masks.
     */
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Takes seventeen values and stores each one unchanged. No argument is checked, so a null
     * surfaces only when the replayed call uses it.
     */
    public ChipContent(Modifier modifier, Function0 function0, boolean z, Function2 function2, TextStyle textStyle, long j, Function2 function22, Function2 function23, Shape shape, ChipColors chipColors, ChipElevation chipElevation, BorderStroke borderStroke, float f, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.modifier = modifier;
        this.onClick = function0;
        this.enabled = z;
        this.label = function2;
        this.labelTextStyle = textStyle;
        this.labelColor = j;
        this.leadingIcon = function22;
        this.trailingIcon = function23;
        this.shape = shape;
        this.colors = chipColors;
        this.elevation = chipElevation;
        this.border = borderStroke;
        this.minHeight = f;
        this.paddingValues = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Like the other holders here, the first changed mask gets the forced bit and both go
        // through updateChangedFlags. The second invoke argument is only dereferenced, so a
        // null there throws NullPointerException before the call.
        ChipKt.李(this.modifier, this.onClick, this.enabled, this.label, this.labelTextStyle, this.labelColor, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.minHeight, this.paddingValues, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1));
        return Unit.INSTANCE;
    }
}
