/*
 * Replays one of two composable calls with a stored Function0 callback when invoked with a
 * Composer and an Integer: mode 0 calls ExposedDropdownMenu_androidKt.OnPlatformWindowBoundsChange
 * and every other mode calls ReportDrawnKt.ReportDrawnWhen.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallbackWrapper implements Function2 {
    public final Function0 callback;

    public final int changedFlags;

    public final int mode;

    /**
     * Mode is taken as given, so any value outside 0 and 1, negatives included, also selects
     * ReportDrawnWhen.
     */
    public ComposableCallbackWrapper(int changedFlags, int mode, Function0 callback) {
        this.mode = mode;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int i = mode;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Function0 callback = this.callback;
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        switch (i) {
            case 0:
                // Every branch ORs in bit 0 before updateChangedFlags, so stored flags of 4 become
                // 5.
                int dropdownFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ExposedDropdownMenu_androidKt.OnPlatformWindowBoundsChange(callback, composer, dropdownFlags);
                return unit;
            case 1:
                int reportFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReportDrawnKt.ReportDrawnWhen(callback, composer, reportFlags);
                return unit;
            default:
                int defaultReportFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReportDrawnKt.ReportDrawnWhen(callback, composer, defaultReportFlags);
                return unit;
        }
    }
}
