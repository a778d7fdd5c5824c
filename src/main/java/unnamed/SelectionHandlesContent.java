/*
 * Replays one text-field handle composable for a given TextFieldSelectionState. Kind 0 re-runs
 * BasicTextFieldKt.TextFieldCursorHandle and any other kind re-runs TextFieldSelectionHandles,
 * both with the Composer passed to invoke and the stored changed mask.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesContent implements Function2 {
    public final int $changed;
    public final TextFieldSelectionState $state;
    /**
     * Branch selector set from the constructor's kind argument; only 0 picks the cursor handle.
     */
    public final int switching_field;

    public SelectionHandlesContent(TextFieldSelectionState textFieldSelectionState, int $changed, int kind) {
        this.switching_field = kind;
        this.$state = textFieldSelectionState;
        this.$changed = $changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        int kind = this.switching_field;
        Object unit = Unit.INSTANCE;
        TextFieldSelectionState $state = this.$state;
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (kind) {
            case 0:
                // Both branches set bit 0 of the stored mask so the replay is forced to run; the
                // Integer argument is unboxed but unused.
                BasicTextFieldKt.TextFieldCursorHandle($state, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
            default:
                BasicTextFieldKt.TextFieldSelectionHandles($state, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
        }
        return unit;
    }
}
