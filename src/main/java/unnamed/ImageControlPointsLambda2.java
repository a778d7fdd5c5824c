/*
 * Captures the arguments of ImageControlPoints_xfPyhaw and, when invoked with a Composer and an
 * Integer, calls it in the stored BoxScope with the same params, two floats and packed long. The
 * Integer is only null-checked; the changed flags come from the captured changedFlags with 1 ORed
 * in and passed through updateChangedFlags, while defaultFlags is forwarded unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lordevan.app.ui.components.img.controlPoint.ControlPointsParams;
import com.lordevan.app.ui.components.img.controlPoint.ImageControlPointsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageControlPointsLambda2 implements Function2 {

    public final float firstValue;

    /**
     * Forwarded as one long; this class never unpacks it.
     */
    public final long packedValue;
    public final BoxScope scope;

    public final int changedFlags;

    public final float secondValue;

    public final int defaultFlags;
    public final ControlPointsParams params;

    public ImageControlPointsLambda2(BoxScope boxScope, ControlPointsParams controlPointsParams, float f, float f2, long j, int i, int i2) {
        this.scope = boxScope;
        this.params = controlPointsParams;
        this.firstValue = f;
        this.secondValue = f2;
        this.packedValue = j;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ImageControlPointsKt.ImageControlPoints_xfPyhaw(this.scope, this.params, this.firstValue, this.secondValue, this.packedValue, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
