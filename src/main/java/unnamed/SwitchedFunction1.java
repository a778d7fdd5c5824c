/*
 * Stands in for many one-argument lambdas, each closing over a zero-argument provider, with
 * caseIndex choosing the branch. Some branches call the provider and apply its value to the
 * argument: a graphics layer float, a DrawScope call with a color, or progress-bar semantics. Many
 * branches call the provider only for its effect and return Unit. A few return the provider's
 * value as an Offset or a float.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

// 通用 Function1 实现：根据 caseIndex 切换不同 lambda 内容
public final class SwitchedFunction1 implements Function1 {
   public final int caseIndex;
   public final Function0 valueProvider;

   public SwitchedFunction1(int caseIndex, Function0 valueProvider) {
      this.caseIndex = caseIndex;
      this.valueProvider = valueProvider;
   }

   @Override
   public final Object invoke(Object arg) {
      int preset = (Integer)this.caseIndex;
      Unit unit = Unit.INSTANCE;
      Function0 provider = this.valueProvider;
      switch (preset) {
         case 0:
         case 1:
            GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope)arg;
            float appBarValue = AppBarKt.赵;
            // The provider must return a Number. Its float value goes to a GraphicsLayerScope
            // method each time the block runs.
            graphicsLayerScope.孙(((Number)provider.invoke()).floatValue());
            return unit;
         case 16:
            ((GraphicsLayerScope)arg).孙(((Number)provider.invoke()).floatValue());
            return unit;
         case 2:
         case 3:
         case 4:
         case 5:
         case 7:
         case 9:
         case 10:
         case 11:
         case 12:
         case 14:
         case 15:
         case 19:
         case 20:
         case 21:
         case 22:
         case 23:
         case 25:
            // The argument must be an Offset but is otherwise ignored. The provider runs for its
            // effect, and its result is dropped.
            Offset offset = (Offset)arg;
            provider.invoke();
            return unit;
         case 6:
            DrawScope drawScope = (DrawScope)arg;
            // The provider must return a Color, and its stored field is passed to the static
            // DrawScope helper along with fixed arguments.
            Color color = (Color)provider.invoke();
            DrawScope.水(drawScope, color.赵, 0L, 0L, 0.0F, null, null, 126);
            return unit;
         case 8:
            PointerInputChange change = (PointerInputChange)arg;
            float dragValue = DragGestureDetectorKt.赵;
            provider.invoke();
            return unit;
         case 13:
            // Branch 13 expects a Throwable but only runs the provider; the error itself is not
            // inspected or rethrown.
            Throwable error = (Throwable)arg;
            int sheetValue = ModalBottomSheetKt.钱;
            provider.invoke();
            return unit;
         case 17:
         case 18:
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)arg;
            CubicBezierEasing easing = ProgressIndicatorKt.赵;
            Object progressValue = provider.invoke();
            // NaN 视为无进度值
            Float progress = Float.isNaN(((Number)progressValue).floatValue()) ? null : (Float)progressValue;
            // A NaN value is reported as 0.0, so NaN gives current 0.0 while 0.42 stays 0.42. The
            // provider must return a Float, or the cast above throws.
            float coercedProgress = progress != null ? progress.floatValue() : 0.0F;
            // The range spans 0 to 1 with 0 steps, and branches 17 and 18 behave the same.
            SemanticsPropertiesKt.setProgressBarRangeInfo(receiver, new ProgressBarRangeInfo(coercedProgress, (ClosedFloatingPointRange)RangesKt.吴(0.0F, 1.0F), 0));
            return unit;
         case 24:
            Density density = (Density)arg;
            // Returns the provider's value cast to Offset, and the Density argument is not read.
            return (Offset)provider.invoke();
         case 26:
            ((Float)arg).floatValue();
            // The argument must be a Float, which is unboxed and discarded. The result is the
            // provider's Number converted to a float.
            return ((Number)provider.invoke()).floatValue();
         default:
            Density defaultDensity = (Density)arg;
            // Reached only for an index outside 0 to 26, such as 27 or -1, and behaves exactly
            // like branch 24.
            return (Offset)provider.invoke();
      }
   }
}
