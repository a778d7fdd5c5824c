/*
 * Replays one of two context-menu provider composables with a stored modifier, content and changed
 * flags. Mode 0 sets bit 0 of the flags and normalizes them with updateChangedFlags before calling
 * the dropdown provider. Any other mode passes the flags unchanged to
 * PlatformDefaultTextContextMenuProviders_androidKt.赵.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultTextContextMenuContent implements Function2 {
    public final int mode;

    public final Modifier modifier;
    public final Function2 content;
    public final int changed;

    /**
     * The changed flags come third and the mode comes last, which differs from the field order.
     */
    public DefaultTextContextMenuContent(Modifier modifier, Function2 function2, int i, int i2) {
        this.mode = i2;
        this.modifier = modifier;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ((Integer) obj2).intValue();
                // Setting bit 0 turns changed 6 into 7 before updateChangedFlags normalizes it.
                DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown(this.modifier, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            default:
                ((Integer) obj2).getClass();
                // The Integer argument is only type-checked here, and the stored flags go through
                // without bit 0 or normalization.
                PlatformDefaultTextContextMenuProviders_androidKt.赵(this.modifier, this.content, (Composer) obj, this.changed);
                return unit;
        }
    }
}
