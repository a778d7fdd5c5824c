/*
 * Re-invokes MyEditTitleContent for variant 0 or MyEditTitle for any other variant, with the
 * stored DocEditViewModel and the Composer received by invoke; neither call takes a defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lordevan.app.ui.screens.home.component.MyEditTitleKt;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyEditTitleLambda implements Function2 {
    /**
     * Fixed at construction; only 0 picks MyEditTitleContent.
     */
    public final int variant;
    public final DocEditViewModel editViewModel;
    public final int changed;

    public MyEditTitleLambda(DocEditViewModel editViewModel, int changed, int variant) {
        this.variant = variant;
        this.editViewModel = editViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        DocEditViewModel editViewModel = this.editViewModel;
        // The first argument must be a Composer; getClass on the cast Integer below throws
        // NullPointerException if the second argument is null, and the cast throws
        // ClassCastException if it is not an Integer.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (variant) {
            case 0:
                // Both paths OR in 1 and run changed through updateChangedFlags before calling
                // the composable.
                MyEditTitleKt.MyEditTitleContent(editViewModel, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                MyEditTitleKt.MyEditTitle(editViewModel, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
