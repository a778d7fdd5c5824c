/*
 * Replays an AlertDialogFlowRow call with the spacing values and content captured at construction:
 * Compose invokes it with a Composer, and it forwards all three captured values to
 * AlertDialogKt.AlertDialogFlowRow_ixp7dh8 along with that Composer.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogFlowRowComposable implements Function2 {
    public final float horizontalSpacing;
    public final float verticalSpacing;
    public final Function2 content;
    public final int changed;

    public AlertDialogFlowRowComposable(float horizontalSpacing, float verticalSpacing, Function2 content, int changed) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        // The callee's flags come from the captured changed value, not from flagsArg: its lowest
        // bit is set and the result goes through 赵, so a changed of 6 hands 7 to 赵.
        int updatedChanged = RecomposeScopeImplKt.赵(changed | 1);
        AlertDialogKt.AlertDialogFlowRow_ixp7dh8(horizontalSpacing, verticalSpacing, content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
