/*
 * Draws a blurred rounded-rectangle shadow over the whole draw area, as a Function1 over
 * DrawScope. It converts the stored radii through the scope and builds a paint whose shadow layer
 * uses the stored color at the stored alpha. It then draws directly onto the Android canvas
 * underneath the Compose canvas.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Paint;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.navigation.NavHostController;

import com.lordevan.app.ApplicationMain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowDrawLambda implements Function1 {
    public final float blurRadius;
    public final float cornerRadius;
    /**
     * Packed Compose color. The fill color and the shadow color are both derived from it, using 0
     * and alpha respectively as the other input.
     */
    public final long color;
    public final float alpha;

    public ShadowDrawLambda(float blurRadius, float cornerRadius, float alpha, long color) {
        this.blurRadius = blurRadius;
        this.cornerRadius = cornerRadius;
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        NavHostController navController = ApplicationMain.navController;
        Resources resources = ApplicationMain.Companion.getContext().getResources();
        float density = resources.getDisplayMetrics().density;
        float blur = drawScope.祝(this.blurRadius);
        float radius = drawScope.祝(this.cornerRadius);
        float offsetX = drawScope.祝(0.0F);
        float offsetY = drawScope.祝(0.0F);
        // This canvas is cast to AndroidCanvas below to reach the platform canvas, so the lambda
        // only works when the scope draws on an AndroidCanvas.
        Canvas canvas = drawScope.闵().赵();
        // The fill is fully transparent; only the shadow layer is drawn.
        int fillColor = ColorKt.陈(Color.钱(0.0F, this.color));
        int shadowColor = ColorKt.陈(Color.钱(this.alpha, this.color));
        Paint paint = AndroidPaint_androidKt.赵().赵;
        paint.setColor(fillColor);
        // Both shadow offsets come from 0.0F through the same scope conversion as the radii.
        paint.setShadowLayer(blur, offsetX, offsetY, shadowColor);
        android.graphics.Canvas emptyCanvas = AndroidCanvas_androidKt.赵;
        // The scope size is a packed long: the high 32 bits hold the width's float bits and the
        // low 32 bits hold the height's. Each half is turned back into a float, and the rectangle
        // spans from the origin to that width and height.
        float width = Float.intBitsToFloat((int) (drawScope.李() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.李() & 4294967295L));
        ((AndroidCanvas) canvas).赵.drawRoundRect(
            0.0F, 0.0F, width, height, radius, radius, paint
        );
        return Unit.INSTANCE;
    }
}
