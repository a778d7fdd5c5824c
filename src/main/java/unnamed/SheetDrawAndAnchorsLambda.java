/*
 * Packs ten callbacks, cases 0 to 8 plus a default, behind one Function1; caseId selects the
 * callback and a single float, value, parameterises it. Draw cases read the scope size from the
 * long returned by 李(); its upper and lower 32 bits hold two floats, used as the right and bottom
 * edges. Cases 0, 1 and 6 fill a round-rect path, while cases 2 and 3 call DrawScope.霍 with points
 * on the bottom edge. Cases 4 and 5 clip content, case 7 and the default register drag anchors,
 * and case 8 sets a layer value.
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetDrawAndAnchorsLambda implements Function1 {
    public final int caseId;
    public final float value;

    public SheetDrawAndAnchorsLambda(int caseId, float value) {
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        float value = this.value;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                // The size long is split with >> 32 for the high float and a 0xFFFFFFFF mask for
                // the low one. Each corner radius packs value's raw bits into both halves, so the
                // x and y radii are equal. For example, value 8 on a 100 by 40 scope gives the
                // rect 0,0,100,40 with four 8 by 8 corners.
                DrawScope drawScope = (DrawScope) obj;
                AndroidPath path = AndroidPath_androidKt.赵();
                Path.许(path, RoundRectKt.赵(new Rect(0.0f, 0.0f, Float.intBitsToFloat((int) (drawScope.李() >> 32)), Float.intBitsToFloat((int) (drawScope.李() & 4294967295L))), (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 4294967295L, (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 4294967295L, (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 4294967295L, (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 4294967295L));
                DrawScope.于(drawScope, path, ColorKt.李(0xFF005CFFL), 0.0f, null, 60);
                return unit;
            case 1:
                // Builds the same path as case 0, with the bounds computed first; case 6 repeats
                // this exactly.
                DrawScope drawScope2 = (DrawScope) obj;
                Rect bounds = new Rect(0.0f, 0.0f, Float.intBitsToFloat((int) (drawScope2.李() >> 32)), Float.intBitsToFloat((int) (drawScope2.李() & 4294967295L)));
                AndroidPath path2 = AndroidPath_androidKt.赵();
                Path.许(path2, RoundRectKt.赵(bounds, (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 4294967295L, (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 4294967295L, (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 4294967295L, (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 4294967295L));
                DrawScope.于(drawScope2, path2, ColorKt.李(0xFF005CFFL), 0.0f, null, 60);
                return unit;
            case 2:
                // Both points take the low float as their y, so a 200 by 50 scope gives (0, 50)
                // and (200, 50). value is passed as the next argument. The color is Color.李 passed
                // through Color.钱 twice with 0.5.
                DrawScope drawScope3 = (DrawScope) obj;
                DrawScope.霍(drawScope3, Color.钱(0.5f, Color.钱(0.5f, Color.李)), (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope3.李() & 4294967295L))) & 4294967295L, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope3.李() >> 32))) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope3.李() & 4294967295L))) & 4294967295L, value, 0, 496);
                return unit;
            case 3:
                DrawScope drawScope4 = (DrawScope) obj;
                DrawScope.霍(drawScope4, Color.钱(0.5f, Color.钱(0.5f, Color.李)), (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope4.李() & 4294967295L))) & 4294967295L, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope4.李() >> 32))) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope4.李() & 4294967295L))) & 4294967295L, value, 0, 496);
                return unit;
            case 4:
                // Content is drawn with its bottom edge pulled up by value, so a height of 100
                // with value 20 gives the clip box 0,0,width,80.
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                float width = Float.intBitsToFloat((int) (contentDrawScope.李() >> 32));
                float clippedHeight = Float.intBitsToFloat((int) (contentDrawScope.李() & 4294967295L)) - value;
                // The size is read before the scope is altered, so the finally block can hand it
                // to applyDrawOffset even when 裘() throws.
                CanvasDrawScope$drawContext$1 drawContext = contentDrawScope.闵();
                long previousSize = drawContext.李();
                drawContext.赵().陈();
                try {
                    drawContext.赵.赵(0.0f, 0.0f, width, clippedHeight, 1);
                    contentDrawScope.裘();
                } finally {
                    CodeHelpers.applyDrawOffset(drawContext, previousSize);
                }
                return unit;
            case 5:
                float f = value;
                ContentDrawScope contentDrawScope2 = (ContentDrawScope) obj;
                // Mirrors case 4 but moves the top edge down instead, so value 20 on a height of
                // 100 gives 0,20,width,100.
                float fullWidth = Float.intBitsToFloat((int) (contentDrawScope2.李() >> 32));
                float fullHeight = Float.intBitsToFloat((int) (contentDrawScope2.李() & 4294967295L));
                CanvasDrawScope$drawContext$1 drawContext2 = contentDrawScope2.闵();
                long previousSize2 = drawContext2.李();
                drawContext2.赵().陈();
                try {
                    drawContext2.赵.赵(0.0f, f, fullWidth, fullHeight, 1);
                    contentDrawScope2.裘();
                } finally {
                    CodeHelpers.applyDrawOffset(drawContext2, previousSize2);
                }
                return unit;
            case 6:
                DrawScope drawScope5 = (DrawScope) obj;
                Rect bounds2 = new Rect(0.0f, 0.0f, Float.intBitsToFloat((int) (drawScope5.李() >> 32)), Float.intBitsToFloat((int) (drawScope5.李() & 4294967295L)));
                AndroidPath path3 = AndroidPath_androidKt.赵();
                Path.许(path3, RoundRectKt.赵(bounds2, (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 4294967295L, (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 4294967295L, (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 4294967295L, (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 4294967295L));
                DrawScope.于(drawScope5, path3, ColorKt.李(0xFF005CFFL), 0.0f, null, 60);
                return unit;
            case 7:
                DraggableAnchorsConfig draggableAnchorsConfig2 = (DraggableAnchorsConfig) obj;
                // Case 7 anchors Closed at value and Open at 0 on the foundation
                // DraggableAnchorsConfig, whereas the default branch uses the material3 internal
                // config type.
                draggableAnchorsConfig2.赵(DrawerValue.Closed, value);
                draggableAnchorsConfig2.赵(DrawerValue.Open, 0.0f);
                return unit;
            case 8:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                // 4·(value − 0.5)² maps 0 and 1 to 1 and 0.5 to 0; for example, value 0.25 gives
                // 0.25. Any value outside 0..1 gives more than 1.
                float centered = value - 0.5f;
                graphicsLayerScope.孙(4.0f * centered * centered);
                return unit;
            default:
                // Any caseId outside 0 to 8 lands here, anchoring Collapsed at value and Expanded
                // at 0.
                androidx.compose.material3.internal.DraggableAnchorsConfig draggableAnchorsConfig3 = (androidx.compose.material3.internal.DraggableAnchorsConfig) obj;
                float railDimension = WideNavigationRailKt.赵;
                draggableAnchorsConfig3.赵(WideNavigationRailValue.Collapsed, value);
                draggableAnchorsConfig3.赵(WideNavigationRailValue.Expanded, 0.0f);
                return unit;
        }
    }
}
