/*
 * Re-invokes SelectionHandle_wLIcFTc with the handle values captured at construction, so Compose
 * can call it again as a Function2 given only a Composer and flags. The seven value fields are
 * passed in constructor order, followed by the Composer and the two flag words.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandleComposable implements Function2 {
    public final OffsetProvider offsetProvider;
    public final boolean isStartHandle;
    public final ResolvedTextDirection direction;
    public final boolean isLeft;
    public final long handlePosition;
    public final float lineHeight;
    public final Modifier modifier;
    /**
     * Gets its lowest bit set and then goes through 赵 before being passed on. changedFlags, the
     * second flags word, goes to the callee unmodified.
     */
    public final int changed;
    public final int changedFlags;

    public SelectionHandleComposable(OffsetProvider offsetProvider, boolean isStartHandle, ResolvedTextDirection direction, boolean isLeft, long handlePosition, float lineHeight, Modifier modifier, int changed, int changedFlags) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.isLeft = isLeft;
        this.handlePosition = handlePosition;
        this.lineHeight = lineHeight;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The unboxed flags are not forwarded; only the captured flag words reach the callee. A
        // null or non-Integer flagsArg still throws here.
        int flags = ((Integer) flagsArg).intValue();
        int updatedChanged = RecomposeScopeImplKt.赵(changed | 1);
        AndroidSelectionHandles_androidKt.SelectionHandle_wLIcFTc(offsetProvider, isStartHandle, direction, isLeft, handlePosition, lineHeight, modifier, composer, updatedChanged, changedFlags);
        return Unit.INSTANCE;
    }
}
