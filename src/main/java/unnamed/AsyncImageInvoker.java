/*
 * Holds every argument of one image composable call so that the call can be run again later as a
 * two-argument function. The constructor stores the values unchanged. invoke forwards them,
 * together with the Composer it receives, to AsyncImageKt.赵 and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil3.compose.AsyncImageKt;
import coil3.compose.internal.AsyncImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * As a Function2, only the first argument is used; the second argument is ignored on every call.
 */
public final class AsyncImageInvoker implements Function2 {
    public final AsyncImageState imageState;
    public final String contentDescription;
    public final Modifier modifier;
    public final Function1 transform;
    public final Function1 onState;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int filterQuality;
    public final boolean clipToBounds;
    /**
     * changedBits and defaultBits are passed through exactly as given at construction and are
     * never recomputed per invoke.
     */
    public final int changedBits;
    public final int defaultBits;

    public AsyncImageInvoker(AsyncImageState imageState, String contentDescription, Modifier modifier, Function1 transform, Function1 onState, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int filterQuality, boolean clipToBounds, int changedBits, int defaultBits) {
        this.imageState = imageState;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.transform = transform;
        this.onState = onState;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.clipToBounds = clipToBounds;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // first must be a Composer or the cast throws ClassCastException.
        AsyncImageKt.赵(this.imageState, this.contentDescription, this.modifier, this.transform, this.onState, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.filterQuality, this.clipToBounds, (Composer) first, this.changedBits, this.defaultBits);
        return Unit.INSTANCE;
    }
}
