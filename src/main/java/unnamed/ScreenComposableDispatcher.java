/*
 * Re-invokes one of seven screen-level composables with a captured target object and two captured
 * masks, with kind choosing which. Invoke ignores the change value it receives apart from a type
 * check, and always returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lordevan.app.ui.components.event.EventVm;
import com.lordevan.app.ui.components.message.NotificationsScreenKt;
import com.lordevan.app.ui.components.message.vm.MessageViewModel;
import com.lordevan.app.ui.components.pay.vm.BenefitModelView;
import com.lordevan.app.ui.components.recycle_bin.RecycleBinScreenKt;
import com.lordevan.app.ui.components.recycle_bin.vm.RecycleBinVM;
import com.lordevan.app.ui.components.search.SearchScreenKt;
import com.lordevan.app.ui.components.search.vm.SearchModelView;
import com.lordevan.app.ui.screens.home.HomeMainScreenKt;
import com.lordevan.app.ui.screens.home.component.MyEditBottomKt;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;
import com.lordevan.app.ui.screens.mine.component.MyBenefitsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableDispatcher implements Function2 {
    public final int kind;
    /**
     * Holds whatever the chosen branch casts it to: a Modifier for kind 0 and other types for the
     * rest.
     */
    public final Object modifier;
    public final int changed;
    public final int changed1;

    /**
     * The argument order differs from the fields: target, first mask, second mask, then kind last.
     */
    public ScreenComposableDispatcher(Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = obj;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed1;
        int i3 = this.changed;
        Object target = this.modifier;
        switch (i) {
            case 0:
                ((Integer) changedArg).getClass();
                // Kinds 0 and 1 pass both masks unchanged, unlike the later kinds.
                AndroidCursorHandle_androidKt.钱((Modifier) target, (Composer) composerArg, i3, i2);
                return unit;
            case 1:
                ((Integer) changedArg).getClass();
                HomeMainScreenKt.updateEmptyDocList((EventVm) target, (Composer) composerArg, i3, i2);
                return unit;
            case 2:
                ((Integer) changedArg).intValue();
                // Kinds 2 onward set the low bit of the first mask and pass it through
                // RecomposeScopeImplKt.赵, while the second mask goes through unchanged.
                MyBenefitsScreenKt.MyBenefitsScreen((BenefitModelView) target, (Composer) composerArg, RecomposeScopeImplKt.赵(i3 | 1), i2);
                return unit;
            case 3:
                ((Integer) changedArg).intValue();
                MyEditBottomKt.MyEditBottom((DocEditViewModel) target, (Composer) composerArg, RecomposeScopeImplKt.赵(i3 | 1), i2);
                return unit;
            case 4:
                ((Integer) changedArg).intValue();
                NotificationsScreenKt.NotificationsScreen((MessageViewModel) target, (Composer) composerArg, RecomposeScopeImplKt.赵(i3 | 1), i2);
                return unit;
            case 5:
                ((Integer) changedArg).intValue();
                RecycleBinScreenKt.RecycleBinScreen((RecycleBinVM) target, (Composer) composerArg, RecomposeScopeImplKt.赵(i3 | 1), i2);
                return unit;
            // Every kind above 5 reaches the search screen.
            default:
                ((Integer) changedArg).intValue();
                SearchScreenKt.SearchScreen((SearchModelView) target, (Composer) composerArg, RecomposeScopeImplKt.赵(i3 | 1), i2);
                return unit;
        }
    }
}
