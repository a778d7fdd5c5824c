/*
 * Picks a value out of a captured argument list on demand. Kinds 0 and 1 return the element at
 * index 2 as an Integer, and kind 2 returns the list itself. Kind 3 or higher calls 蒋() on the
 * element at index 0 as a KType.
 */
package unnamed;

import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.internal.SerializerCache;

public final class SerializerTypeProvider implements Function0 {
    public final int kind;
    public final List arguments;

    public SerializerTypeProvider(int i, List list) {
        this.kind = i;
        this.arguments = list;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        List list = this.arguments;
        Object result = list;
        switch (i) {
            case 0:
                int i2 = CarouselPagerState.邹;
                // Needs at least three elements: fewer throws IndexOutOfBoundsException, and a
                // non-Integer at index 2 throws ClassCastException.
                return (Integer) list.get(2);
            case 1:
                SaverKt$Saver$1 saver = CarouselState.钱;
                return (Integer) list.get(2);
            case 2:
                // result still holds the list, so kind 2 returns it as is.
                break;
            case 3:
                SerializerCache serializerCache = SerializersCacheKt.赵;
                // Needs a non-empty list whose first element is a KType.
                result = ((KType) list.get(0)).蒋();
                break;
            default:
                SerializerCache serializerCache2 = SerializersCacheKt.赵;
                return ((KType) list.get(0)).蒋();
        }
        return result;
    }
}
