/*
 * Composable lambda for the Mine screen that forwards a Composer and its changed int to a
 * MineMainScreenKt function, together with a captured MutableState, CoroutineScope and Clipboard.
 * Mode 0 calls userInfoRow and mode 1 calls avatarSection. The two constructors differ only in
 * parameter order, so the constructor a caller picks fixes the mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.Clipboard;

import com.lordevan.app.ui.screens.mine.MineMainScreenKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MineClipboardContent implements Function2 {
    public final int mode;
    public final MutableState state;
    public final CoroutineScope scope;
    public final Clipboard clipboard;

    /**
     * Picks avatarSection; the argument order is state, scope, clipboard.
     */
    public MineClipboardContent(MutableState mutableState, CoroutineScope coroutineScope, Clipboard clipboard) {
        this.mode = 1;
        this.state = mutableState;
        this.scope = coroutineScope;
        this.clipboard = clipboard;
    }

    /**
     * Picks userInfoRow; the argument order is scope, clipboard, state, which is what separates
     * this overload from the other.
     */
    public MineClipboardContent(CoroutineScope coroutineScope, Clipboard clipboard, MutableState mutableState) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.clipboard = clipboard;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Cast to Integer rather than Number, so a boxed value of any other numeric type throws
        // ClassCastException.
        int changed = ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                // The helper's own return value is passed back to the caller, not Unit.
                return MineMainScreenKt.userInfoRow(this.state, this.scope, this.clipboard, composer, changed);
            default:
                return MineMainScreenKt.avatarSection(this.state, this.scope, this.clipboard, composer, changed);
        }
    }
}
