/*
 * Hands one captured path and color, with a stroke style of the captured width, to DrawScope.于 on
 * each invoke, then returns Unit. All three selector branches run the same code, so the selector
 * does not change what is passed.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PathStrokeDrawer implements Function1 {
    public final int selector;
    public final AndroidPath path;
    public final long color;
    public final float strokeWidth;

    public PathStrokeDrawer(AndroidPath path, long color, float strokeWidth, int i) {
        this.selector = i;
        this.path = path;
        this.color = color;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                {
                    // The argument is cast to DrawScope first, so a non-DrawScope argument throws
                    // ClassCastException before anything is passed on.
                    DrawScope drawScope = (DrawScope) obj;
                    // A new Stroke is built on every call from the width fixed at construction;
                    // using a different width means building a new PathStrokeDrawer.
                    Stroke stroke = new Stroke(this.strokeWidth, 0.0F, 0, 0, null, 30);
                    DrawScope.于(drawScope, this.path, this.color, 0.0F, stroke, 52);
                    return unit;
                }
            case 1:
                {
                    DrawScope drawScope = (DrawScope) obj;
                    Stroke stroke = new Stroke(this.strokeWidth, 0.0F, 0, 0, null, 30);
                    DrawScope.于(drawScope, this.path, this.color, 0.0F, stroke, 52);
                    return unit;
                }
            default:
                {
                    DrawScope drawScope = (DrawScope) obj;
                    Stroke stroke = new Stroke(this.strokeWidth, 0.0F, 0, 0, null, 30);
                    DrawScope.于(drawScope, this.path, this.color, 0.0F, stroke, 52);
                    return unit;
                }
        }
    }
}
