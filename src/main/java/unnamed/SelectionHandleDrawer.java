/*
 * Prepares a cached drawing of a text-selection handle: it sizes a bitmap from the draw scope,
 * tints it with a blend-mode color filter, and returns the draw result that places it.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleDrawer implements Function1 {
    public final long tintColor;
    public final Function0 contentProvider;
    public final boolean mirrored;

    public SelectionHandleDrawer(long tintColor, Function0 contentProvider, boolean mirrored) {
        this.tintColor = tintColor;
        this.contentProvider = contentProvider;
        this.mirrored = mirrored;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // The width is a float whose bits sit in the upper 32 bits of the packed size; a size 48
        // pixels wide, for example, gives 24 as the second argument to 李.
        CacheDrawScope cacheDrawScope = (CacheDrawScope) arg;
        // half of the packed width (upper 32 bits of the size)
        ImageBitmap bitmap = AndroidSelectionHandles_androidKt.李(cacheDrawScope, Float.intBitsToFloat((int) (cacheDrawScope.郑.李() >> 32)) / 2.0f);
        // A new filter is built from tintColor on every call of invoke.
        BlendModeColorFilter filter = ColorFilter.Companion.赵(this.tintColor);
        return cacheDrawScope.吴(new DrawPlacementAction(this.contentProvider, this.mirrored, bitmap, filter));
    }
}
