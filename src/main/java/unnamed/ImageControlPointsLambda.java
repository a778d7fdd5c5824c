/*
 * Replays SimpleImageControlPoints with the box scope, visibility flag, image, callback, two
 * offsets and packed size captured at construction, so the same call can run again with a fresh
 * Composer.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lordevan.app.ui.components.img.controlPoint.SimpleImageControlPointsKt;
import com.lordevan.app.ui.screens.home.paragraph.dto.ImageDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageControlPointsLambda implements Function2 {
    public final BoxScope scope;
    public final boolean visible;
    public final ImageDTO image;
    public final Function1 onChange;
    public final float offsetX;
    public final float offsetY;
    public final long packedSize;
    public final int changedFlags;
    public final int changedFlags1;

    public ImageControlPointsLambda(BoxScope boxScope, boolean z, ImageDTO imageDTO, Function1 function1, float f, float f2, long j, int i, int i2) {
        this.scope = boxScope;
        this.visible = z;
        this.image = imageDTO;
        this.onChange = function1;
        this.offsetX = f;
        this.offsetY = f2;
        this.packedSize = j;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is not used; the cast below only throws when it is null or of
        // another type.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first mask gets its lowest bit set, which Compose reads as forcing the call to run
        // rather than skip, and goes through updateChangedFlags; the second mask is passed
        // unchanged.
        SimpleImageControlPointsKt.SimpleImageControlPoints_RFMEUTM(this.scope, this.visible, this.image, this.onChange, this.offsetX, this.offsetY, this.packedSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
        return Unit.INSTANCE;
    }
}
