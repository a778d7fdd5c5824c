/*
 * Replays a context-menu-area composable call for a SelectionManager and its content, choosing the
 * implementation by kind.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaLambda2 implements Function2 {
    public final int changed;
    public final Function2 content;  public final int kind;
    public final SelectionManager manager;
    public ContextMenuAreaLambda2(SelectionManager manager, Function2 content,
                           int changed, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.content = content;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // kind 0 calls CommonContextMenuArea and any other value calls the Android
        // ContextMenuArea. Both pass changed with its lowest bit set through
        // RecomposeScopeImplKt.赵; for example, changed 0 goes on as 1.
        switch (kind) {
            case 0: {
        CommonContextMenuAreaKt.CommonContextMenuArea(this.manager, this.content,
                (Composer) p1, RecomposeScopeImplKt.赵(this.changed | 1));
                break;
            }
            default: {
        ContextMenu_androidKt.ContextMenuArea(this.manager, this.content,
                (Composer) p1, RecomposeScopeImplKt.赵(this.changed | 1));
                break; }
        }
        return Unit.INSTANCE;
    }
}
