/*
 * Holds every argument of a foundation Image call so that Compose can run it again when its
 * recompose scope restarts. The generic two-argument invoke casts the Composer and unboxes the
 * Integer. The typed overload then forwards all stored values: changedBits is combined with bit 0
 * and passed through updateChangedFlags, while defaultBits goes through unchanged.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageLambda implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    /**
     * Passed to Image as it is; no clamping happens here.
     */
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int changedBits;
    public final int defaultBits;

    public ImageLambda(final Painter painter, final String contentDescription, final Modifier modifier, final Alignment alignment, final ContentScale contentScale, final float alpha, final ColorFilter colorFilter, final int changedBits, final int defaultBits) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A null or non-Integer second argument throws before Image is called.
        this.invoke((Composer)o, ((Integer)o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final Composer composer, final int n) {
        // The flags come from the stored changedBits rather than from n; for example, 0 becomes 1
        // before updateChangedFlags processes it.
        ImageKt.Image(this.painter, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, this.colorFilter, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1), this.defaultBits);
    }
}
