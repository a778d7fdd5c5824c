/*
 * One two-argument function serving two composables, with the constructor used deciding which one.
 * The PopupPositionProvider constructor sets mode 0, which calls BasicTooltipKt.赵. The Modifier
 * constructor sets mode 1, which calls IconButtonKt.赵. The four generic fields hold different
 * types in each mode, and each branch casts them back to the types its constructor stored. The
 * Composer comes from the first argument, and flags are passed as stored.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TooltipOrIconButtonContent implements Function2 {
    public final int mode;

    /**
     * Holds a PopupPositionProvider in mode 0 and a Modifier in mode 1.
     */
    public final Object primary;
    public final Function0 callback;
    public final boolean enabled;
    /**
     * Holds a TooltipState in mode 0 and a Shape in mode 1.
     */
    public final Object secondary;
    /**
     * Holds a CoroutineScope in mode 0 and IconButtonColors in mode 1.
     */
    public final Object tertiary;
    /**
     * Holds a MutableState in mode 0 and a MutableInteractionSource in mode 1.
     */
    public final Object quaternary;

    public final Function2 content;
    public final int flags;

    public TooltipOrIconButtonContent(Modifier modifier, Function0 function0, boolean z, Shape shape, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Function2 function2, int i) {
        this.mode = 1;
        this.primary = modifier;
        this.callback = function0;
        this.enabled = z;
        this.secondary = shape;
        this.tertiary = iconButtonColors;
        this.quaternary = mutableInteractionSource;
        this.content = function2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ((Integer) obj2).getClass();
                // The argument order differs from the constructor: the callback goes before the
                // scope, and enabled comes after it.
                BasicTooltipKt.赵((PopupPositionProvider) this.primary, (TooltipState) this.secondary, this.callback, (CoroutineScope) this.tertiary, this.enabled, (MutableState) this.quaternary, this.content, (Composer) obj, this.flags);
                return unit;
            default:
                ((Integer) obj2).getClass();
                IconButtonKt.赵((Modifier) this.primary, this.callback, this.enabled, (Shape) this.secondary, (IconButtonColors) this.tertiary, (MutableInteractionSource) this.quaternary, this.content, (Composer) obj, this.flags);
                return unit;
        }
    }

    /**
     * Mode is fixed at 0, so the generic fields must hold the types this branch casts them to.
     */
    public TooltipOrIconButtonContent(PopupPositionProvider popupPositionProvider, TooltipState tooltipState, Function0 function0, CoroutineScope coroutineScope, boolean z, MutableState mutableState, Function2 function2, int i) {
        this.mode = 0;
        this.primary = popupPositionProvider;
        this.secondary = tooltipState;
        this.callback = function0;
        this.tertiary = coroutineScope;
        this.enabled = z;
        this.quaternary = mutableState;
        this.content = function2;
        this.flags = i;
    }
}
