/*
 * Applies stored settings to the SurfaceView it receives: buffer size first, then pixel format,
 * z-order and the secure flag. The size is a packed long, with the width in its high 32 bits and
 * the height in its low 32.
 */
package unnamed;

import android.graphics.PixelFormat;
import android.view.SurfaceView;

import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SurfaceViewConfigurer implements Function1 {
    public final long size;
    public final boolean isOpaque;
    public final int zOrder;
    public final boolean secure;

    public SurfaceViewConfigurer(long j, boolean z, int i, boolean z2) {
        this.size = j;
        this.isOpaque = z;
        this.zOrder = i;
        this.secure = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        SurfaceView surfaceView = (SurfaceView) obj;
        long j = this.size;
        // When IntSize.钱(size, 0L) is false, the packed value is split, so (1280L << 32) | 720
        // gives width 1280 and height 720; otherwise the holder takes its size from layout.
        if (!IntSize.钱(j, 0L)) {
            surfaceView.getHolder().setFixedSize((int) (j >> 32), (int) (j & 4294967295L));
        } else {
            surfaceView.getHolder().setSizeFromLayout();
        }
        surfaceView.getHolder().setFormat(this.isOpaque ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT);
        // zOrder 0 clears on-top, 1 sets media overlay, and 2 sets on-top; any other value leaves
        // the z-order unchanged.
        int i = this.zOrder;
        if (i == 0) {
            surfaceView.setZOrderOnTop(false);
        } else if (i == 1) {
            surfaceView.setZOrderMediaOverlay(true);
        } else if (i == 2) {
            surfaceView.setZOrderOnTop(true);
        }
        // A secure surface keeps its contents out of screenshots and non-secure displays.
        surfaceView.setSecure(this.secure);
        return Unit.INSTANCE;
    }
}
