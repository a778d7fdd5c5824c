/*
 * On each invoke, combines the captured base insets with the WindowInsets argument through
 * WindowInsetsKt.李 and stores the result in the state held by the captured MutableWindowInsets.
 * All three selector branches perform this same update and return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.internal.MutableWindowInsets;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchBarInsetsUpdater implements Function1 {
    public final int selector;
    public final MutableWindowInsets windowInsets;
    public final WindowInsets insets;

    public SearchBarInsetsUpdater(MutableWindowInsets mutableWindowInsets, WindowInsets windowInsets, int i) {
        this.selector = i;
        this.windowInsets = mutableWindowInsets;
        this.insets = windowInsets;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-WindowInsets argument throws ClassCastException here, before any branch runs.
        WindowInsets newInsets = (WindowInsets) obj;
        switch (this.selector) {
            // The holder's 赵 field is cast to SnapshotMutableStateImpl, so a different state type
            // there throws ClassCastException; setValue writes through Compose's snapshot state,
            // and readers of it see the new insets.
            case 0:
                ((SnapshotMutableStateImpl) this.windowInsets.赵).setValue(WindowInsetsKt.李(this.insets, newInsets));
                return Unit.INSTANCE;
            case 1:
                {
                    float f = SearchBarKt.赵;
                    ((SnapshotMutableStateImpl) this.windowInsets.赵).setValue(WindowInsetsKt.李(this.insets, newInsets));
                    return Unit.INSTANCE;
                }
            default:
                {
                    float f = SearchBarKt.赵;
                    ((SnapshotMutableStateImpl) this.windowInsets.赵).setValue(WindowInsetsKt.李(this.insets, newInsets));
                    return Unit.INSTANCE;
                }
        }
    }
}
