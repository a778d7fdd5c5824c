/*
 * Composable lambda that repeats one call with a captured Function1 and changed int. Modes 0 and 1
 * both call ReportDrawnKt.ReportDrawnAfter, and any other mode calls Coil's
 * SingletonImageLoadersKt.setSingletonImageLoaderFactory. Each invoke discards its int argument
 * and passes the stored changed value with its lowest bit set, run through updateChangedFlags.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import coil3.compose.SingletonImageLoadersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReportDrawnContent implements Function2 {
    public final int mode;
    /**
     * Handed unchanged to whichever call the mode selects.
     */
    public final Function1 content;
    public final int changed;


    /**
     * mode is the last parameter; 0 and 1 produce identical calls.
     */
    public ReportDrawnContent(Function1 content, int changed, int mode) {
        this.mode = mode;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer reportComposer = (Composer) obj;
                ((Number) obj2).intValue();
                // Example: a stored changed of 0 becomes 0 | 1 = 1 before updateChangedFlags.
                ReportDrawnKt.ReportDrawnAfter(this.content, reportComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer reportAfterComposer = (Composer) obj;
                ((Number) obj2).intValue();
                // Same call and arguments as case 0, so passing 1 instead of 0 changes nothing.
                ReportDrawnKt.ReportDrawnAfter(this.content, reportAfterComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer loaderComposer = (Composer) obj;
                ((Number) obj2).intValue();
                SingletonImageLoadersKt.setSingletonImageLoaderFactory(this.content, loaderComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
