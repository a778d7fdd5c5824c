/*
 * Routes a three-argument content callback to one of three calls that share the same State: kind 0
 * to renderMessagePopup, 1 to bottomBarContent, and anything else to opNotifyBadge.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.lordevan.app.MainActivityKt;
import com.lordevan.app.ui.components.dialog.GlobalConfirmDialogKt;
import com.lordevan.app.ui.screens.mine.MineMainScreenKt;

import kotlin.jvm.functions.Function3;

public final class VisibilityContentLambda implements Function3 {
    public final int kind;
    public final State state;

    public VisibilityContentLambda(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                // The first argument is cast to AnimatedVisibilityScope for kinds 0 and 1 but to
                // BoxScope for the default, so the caller must pass the scope type matching the
                // kind or a ClassCastException follows. The third argument must be a non-null
                // Integer.
                return GlobalConfirmDialogKt.renderMessagePopup(this.state, (AnimatedVisibilityScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 1:
                return MainActivityKt.bottomBarContent(this.state, (AnimatedVisibilityScope) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return MineMainScreenKt.opNotifyBadge(this.state, (BoxScope) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
