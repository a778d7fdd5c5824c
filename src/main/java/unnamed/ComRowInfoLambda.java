/*
 * Stores every argument of one ComRowInfo_0evErZE call and repeats that call each time it is
 * invoked with a Composer, returning Unit. On each call the changed flags get their low bit set
 * and pass through updateChangedFlags, while changedFlags is passed on exactly as stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lordevan.app.ui.components.common.ComRowInfoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComRowInfoLambda implements Function2 {
    public final float startSpace;
    public final float endSpace;
    public final long tint;
    public final String label;
    public final int count;
    public final Function2 content;
    public final Function1 onClick;
    public final int changed;
    public final int changedFlags;

    public ComRowInfoLambda(float f, float f1, long l, String s, int i, Function2 function, Function1 function1, int i1, int i2) {
        startSpace = f;
        endSpace = f1;
        tint = l;
        label = s;
        count = i;
        content = function;
        onClick = function1;
        changed = i1;
        changedFlags = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be a non-null Integer, or the cast and getClass call throw; its
        // value is never used.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComRowInfoKt.ComRowInfo_0evErZE(startSpace, endSpace, tint, label, count, content, onClick, composer, updatedChanged, changedFlags);
        return Unit.INSTANCE;
    }
}
