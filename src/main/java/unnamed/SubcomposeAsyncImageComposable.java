/*
 * Captures the arguments of one Coil SubcomposeAsyncImageContent call, including the
 * SubcomposeAsyncImageScope it runs in, and replays that call when invoked with a Composer and an
 * Integer. The image content can thus be drawn again with exactly the values stored at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import coil3.compose.SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubcomposeAsyncImageComposable implements Function2 {
    /**
     * The scope is passed first, in the position of the receiver of the content call.
     */
    public final SubcomposeAsyncImageScope scope;
    public final Modifier modifier;
    public final Painter painter;
    public final String contentDescription;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final boolean clipToBounds;
    public final int changed;
    public final int defaultFlags;

    public SubcomposeAsyncImageComposable(final SubcomposeAsyncImageScope scope, final Modifier modifier, final Painter painter, final String contentDescription, final Alignment alignment, final ContentScale contentScale, final float alpha, final ColorFilter colorFilter, final boolean clipToBounds, final int changed, final int defaultFlags) {
        this.scope = scope;
        this.modifier = modifier;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipToBounds;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        final SubcomposeAsyncImageScope scope = this.scope;
        final Modifier modifier = this.modifier;
        final Painter painter = this.painter;
        final String contentDescription = this.contentDescription;
        final Alignment alignment = this.alignment;
        final ContentScale contentScale = this.contentScale;
        final float alpha = this.alpha;
        final ColorFilter colorFilter = this.colorFilter;
        final boolean clipToBounds = this.clipToBounds;
        // Sets bit 0x1 on the stored flags before updateChangedFlags, so a stored 0 becomes 1,
        // while defaultFlags is forwarded untouched.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        final int defaultFlags = this.defaultFlags;
        // The composer and the two flag words come after the nine content arguments, matching the
        // parameter order of SubcomposeAsyncImageContent.
        SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(scope, modifier, painter, contentDescription, alignment, contentScale, alpha, colorFilter, clipToBounds, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
