/*
 * Stores the arguments of one Carousel_cJHQLPU call in final fields so Compose can repeat that
 * call later through Function2.invoke. The constructor sets each field once and nothing reassigns
 * them. Each invoke takes the Composer from its first argument, rebuilds the changed flags from
 * changedFlags, and forwards the other stored values in their stored order.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// 闭包包装器：负责存储捕获的变量并委托给原始函数
public final class CarouselLambda implements Function2 {
   // 闭包捕获的变量列表，按原函数参数顺序排列
   public final CarouselState carouselState;
   public final Orientation orientation;
   /**
    * Passed as the third argument, separately from itemContentRenderer, which is passed tenth.
    */
   public final Function2 itemContent;
   public final PaddingValues contentPadding;
   public final int itemCount;
   public final Modifier modifier;
   public final float itemSpacing;
   public final TargetedFlingBehavior flingBehavior;
   public final boolean userScrollEnabled;
   public final Function4 itemContentRenderer;
   /**
    * Never forwarded as stored: invoke sets bit 0 and sends the result through a
    * RecomposeScopeImplKt helper first.
    */
   public final int changedFlags;
   /**
    * Forwarded unchanged as the last argument.
    */
   public final int defaultFlags;

   public CarouselLambda(CarouselState carouselState, Orientation orientation, Function2 itemContent, PaddingValues contentPadding, int itemCount, Modifier modifier, float itemSpacing, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, Function4 itemContentRenderer, int changedFlags, int defaultFlags) {
      this.carouselState = carouselState;
      this.orientation = orientation;
      this.itemContent = itemContent;
      this.contentPadding = contentPadding;
      this.itemCount = itemCount;
      this.modifier = modifier;
      this.itemSpacing = itemSpacing;
      this.flingBehavior = flingBehavior;
      this.userScrollEnabled = userScrollEnabled;
      this.itemContentRenderer = itemContentRenderer;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   // 委托给原始函数，当 Compose 再次调用 lambda 时执行
   @Override
   public final Object invoke(Object p1, Object p2) {
      ((Integer)p2).intValue();
      // The second argument is unboxed above and then dropped, so any value that is not an Integer
      // throws ClassCastException. Here bit 0 is forced on before the helper runs: changedFlags 6
      // becomes 7, and 7 stays 7.
      int updatedFlags = RecomposeScopeImplKt.赵(this.changedFlags | 1);
      // 将动态参数与捕获变量组合，调用原始函数
      CarouselKt.Carousel_cJHQLPU(this.carouselState, this.orientation, this.itemContent, this.contentPadding, this.itemCount, this.modifier, this.itemSpacing, this.flingBehavior, this.userScrollEnabled, this.itemContentRenderer, (Composer)p1, updatedFlags, this.defaultFlags);
      // The result is always Unit.INSTANCE, whatever the delegated call returns.
      return Unit.INSTANCE;
   }
}
