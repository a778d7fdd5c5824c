/*
 * Replays a bottom-menu create item when Compose invokes it with a composer. The resource id,
 * label and click action captured at construction are forwarded, with a stored changed mask, to
 * one of two item composables.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.lordevan.app.ui.screens.home.component.HomeBottomImportOrExportKt;
import com.lordevan.app.ui.screens.home.component.HomeBottomMenuKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeBottomLambda implements Function2 {
    /**
     * 0 calls HomeBottomImportOrExportKt.CreateItemRecomposed; any other value calls
     * HomeBottomMenuKt.updateCreateItem.
     */
    public final int variant;
    public final int changed;
    public final Function0 onClick;
    public final String label;
    public final int resId;

    public HomeBottomLambda(int i, String str, Function0 function0, int i2, int i3) {
        this.variant = i3;
        this.resId = i;
        this.label = str;
        this.onClick = function0;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changed;
        Function0 onClickAction = this.onClick;
        String labelText = this.label;
        int itemResId = this.resId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                HomeBottomImportOrExportKt.CreateItemRecomposed(itemResId, labelText, onClickAction, composer, changedFlags);
                break;
            default:
                HomeBottomMenuKt.updateCreateItem(itemResId, labelText, onClickAction, composer, changedFlags);
                break;
        }
        return unit;
    }
}
