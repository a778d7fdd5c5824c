/*
 * Wraps a text-field context menu call as a two-argument Compose function so it can be invoked
 * later with a Composer. The constructor captures the selection manager, the content lambda and
 * the changed flags, and invoke unpacks them and calls one of two context menu composables chosen
 * by variant. No field is ever reassigned, so repeated invocations always pass the same captured
 * values.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaComposable implements Function2 {
    public final int variant;
    public final TextFieldSelectionManager selectionManager;
    public final Function2 content;
    public final int changedFlags;

    public ContextMenuAreaComposable(TextFieldSelectionManager selectionManager, Function2 content, int changedFlags, int variant) {
        this.variant = variant;
        this.selectionManager = selectionManager;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Function2 content = this.content;
        TextFieldSelectionManager selectionManager = this.selectionManager;
        // The second argument is cast to Integer and then discarded; a non-Integer throws
        // ClassCastException and null throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 uses CommonContextMenuArea, and any other value, negatives included, uses the
        // Android ContextMenuArea. Both receive changedFlags with bit 0 set, passed through
        // RecomposeScopeImplKt.赵.
        switch (variant) {
            case 0:
                CommonContextMenuAreaKt.CommonContextMenuArea(selectionManager, content, composer, RecomposeScopeImplKt.赵(changedFlags | 1));
                return unit;
            default:
                ContextMenu_androidKt.ContextMenuArea(selectionManager, content, composer, RecomposeScopeImplKt.赵(changedFlags | 1));
                return unit;
        }
    }
}
