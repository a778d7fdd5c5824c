/*
 * Defers a context-menu area call into a Compose restart function. The constructor captures a
 * selection state, an enabled flag, a content lambda and a changed mask, and each invoke replays
 * them against the composer it receives. The variant chosen at construction picks which of two
 * context-menu composables is called, and the result is always Unit.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaLambda implements Function2 {
    /**
     * 0 selects CommonContextMenuArea; every other value selects the Android ContextMenuArea.
     */
    public final int variant;
    public final int changed;
    public final boolean enabled;
    public final Function2 content;
    public final TextFieldSelectionState state;

    public ContextMenuAreaLambda(TextFieldSelectionState textFieldSelectionState, boolean z, Function2 function2, int i, int i2) {
        this.variant = i2;
        this.state = textFieldSelectionState;
        this.enabled = z;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changed;
        Function2 contentLambda = this.content;
        boolean enabledFlag = this.enabled;
        TextFieldSelectionState selectionState = this.state;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                CommonContextMenuAreaKt.CommonContextMenuArea(selectionState, enabledFlag, contentLambda, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            default:
                ContextMenu_androidKt.ContextMenuArea(selectionState, enabledFlag, contentLambda, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
        }
        return unit;
    }
}
