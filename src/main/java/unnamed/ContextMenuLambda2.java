/*
 * Replays provider.ContextMenu with the stored Function0 and the Composer passed to invoke.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuLambda2 implements Function2 {
    public final int changedFlags;
    public final Function0 function; public final int kind;
    public final BasicTextContextMenuProvider provider;
    public ContextMenuLambda2(BasicTextContextMenuProvider provider, Function0 function, 
            int changedFlags, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.function = function;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer)p2).intValue();
        // Both branches make the same call, so kind has no effect. changedFlags always gets its
        // lowest bit set before RecomposeScopeImplKt.赵; for example, 4 becomes 5.
        switch (kind) {
            case 0: {
            this.provider.ContextMenu(this.function, composer, RecomposeScopeImplKt.赵(this.changedFlags | 1));
                break;
            }
            default: {
            this.provider.ContextMenu(this.function, composer, RecomposeScopeImplKt.赵(this.changedFlags | 1));
            }
        }
        return Unit.INSTANCE;
    }
}
