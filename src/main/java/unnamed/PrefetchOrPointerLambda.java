/*
 * Adapts a two-argument callback into a one-argument lambda, with caseIndex choosing how. Index 0
 * treats the argument as a pointer change, computes a position from it with PointerEventKt, and
 * passes the change and that position as an Offset to the callback. It then calls a method on the
 * change. Any other index passes the callback a prefetch scope's index and a second value taken
 * from the same scope.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListPrefetchResultScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrefetchOrPointerLambda implements Function1 {
   public final int caseIndex;
   public final Function2 action;

   public PrefetchOrPointerLambda(int caseIndex, Function2 action) {
      this.caseIndex = caseIndex;
      this.action = action;
   }

   @Override
   public final Object invoke(Object arg) {
      int preset = (Integer)this.caseIndex;
      Unit unit = Unit.INSTANCE;
      Function2 callback = this.action;
      switch (preset) {
         case 0:
            PointerInputChange pointerInputChange = (PointerInputChange)arg;
            long position = PointerEventKt.吴(pointerInputChange, false);
            callback.invoke(pointerInputChange, new Offset(position));
            // This runs only after the callback returns, so the callback sees the change before
            // this call.
            pointerInputChange.赵();
            return unit;
         default:
            LazyListPrefetchResultScope lazyListPrefetchResultScope = (LazyListPrefetchResultScope)arg;
            // The argument must be a LazyListPrefetchResultScope, or the cast throws
            // ClassCastException.
            callback.invoke(lazyListPrefetchResultScope.getIndex(), lazyListPrefetchResultScope.赵());
            return unit;
      }
   }
}
