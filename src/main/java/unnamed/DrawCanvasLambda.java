/*
 * Uses the enabled flag in one of three ways chosen by kind: draw a line on a DrawScope, draw a
 * filled and bordered box with a check-shaped path, or set a semantics flag on a receiver. The
 * drawing branches split the long returned by scope.李() into two floats, the high 32 bits first
 * and the low 32 bits second, and pack offsets back into longs the same way. Each branch returns
 * Unit.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0: 启用时画一条直线
 * kind 1: 画背景、边框和对勾路径
 * 其余:   按 enabled 设置语义属性
 */
public final class DrawCanvasLambda implements Function1 {
    public final boolean enabled;
    public final int kind;

    public DrawCanvasLambda(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object vm) {
        switch (this.kind) {
            case 0: {
                DrawScope scope = (DrawScope)vm;
                // When disabled nothing is drawn, but Unit is still returned.
                if (this.enabled) {
                    long color = Color.钱(0.5F, Color.李);
                    float coord = Float.intBitsToFloat((int)(scope.李() & 4294967295L));
                    float zero = 0.0F;
                    // Packs two floats into one long, with x's raw bits in the high 32 and y's raw
                    // bits masked into the low 32; the mask stops a negative y's sign extension
                    // from overwriting x. Here start is (0, low float).
                    long startHigh = (long)Float.floatToRawIntBits(zero) << 32;
                    long start = startHigh | (long)Float.floatToRawIntBits(coord) & 4294967295L;
                    // end takes the high float as x and the low float again as y, so the line runs
                    // horizontally at the same y as start.
                    coord = Float.intBitsToFloat((int)(scope.李() >> 32));
                    long endHigh = (long)Float.floatToRawIntBits(coord) << 32;
                    coord = Float.intBitsToFloat((int)(scope.李() & 4294967295L));
                    long end = endHigh | (long)Float.floatToRawIntBits(coord) & 4294967295L;
                    DrawScope.霍(scope, color, start, end, 1.0F, 0, 496);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                DrawScope scope = (DrawScope)vm;
                // When enabled, fill and border both use Color.郑; when disabled they differ, with
                // Color.王 for the fill and Color.李 for the border.
                long background = this.enabled ? Color.郑 : Color.王;
                DrawScope.梁(scope, background, 0.0F, 0L, null, 0, 126);
                long border = this.enabled ? Color.郑 : Color.李;
                Stroke borderStroke = new Stroke(scope.祝(1.0F), 0.0F, 0, 0, null, 30);
                DrawScope.梁(scope, border, 0.0F, 0L, borderStroke, 0, 110);
                AndroidPath path = AndroidPath_androidKt.赵();
                // The path runs through three points given as fractions of the two unpacked
                // floats: (0.2, 0.5), (0.4, 0.7), (0.8, 0.3). Example: with 100 and 50 the points
                // are (20, 25), (40, 35), (80, 15).
                path.赵(Float.intBitsToFloat((int)(scope.李() >> 32)) * 0.2F, Float.intBitsToFloat((int)(scope.李() & 4294967295L)) * 0.5F);
                path.孙(Float.intBitsToFloat((int)(scope.李() >> 32)) * 0.4F, Float.intBitsToFloat((int)(scope.李() & 4294967295L)) * 0.7F);
                path.孙(Float.intBitsToFloat((int)(scope.李() >> 32)) * 0.8F, Float.intBitsToFloat((int)(scope.李() & 4294967295L)) * 0.3F);
                long pathColor = this.enabled ? Color.周 : Color.李;
                Stroke pathStroke = new Stroke(scope.祝(1.5F), 0.0F, 0, 0, null, 30);
                DrawScope.于(scope, path, pathColor, 0.0F, pathStroke, 52);
                return Unit.INSTANCE;
            }
            default: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)vm;
                // 读取 TimePickerKt 的静态字段，结果未使用
                float ignored = TimePickerKt.赵;
                // vm is cast without a check, so this branch must only be invoked with a
                // SemanticsPropertyReceiver.
                SemanticsPropertiesKt.秦(receiver, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
