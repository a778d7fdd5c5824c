package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import sun.misc.Unsafe;

public abstract class FutureCasHelper {

  // Retries the swap while the field still holds the expected value.
  public static boolean compareAndSetField(
      Unsafe unsafe, AbstractFuture future, long field, Object start, Object end) {
    do {
      if (unsafe.compareAndSwapObject(future, field, start, end)) {
        return true;
      }
    } while (unsafe.getObject(future, field) == start);
    // Reached only after the field was seen holding something other than start, compared by
    // reference.
    return false;
  }
}
