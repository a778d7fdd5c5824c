/*
 * Supplies the body of one lazy-grid item: it holds a cover view model and a document-edit view
 * model, and when the grid invokes it with an item scope, a composer and a changed mask it
 * forwards all of them to a CommonCoverScreenKt helper.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.lordevan.app.ui.components.filter_cover.CommonCoverScreenKt;
import com.lordevan.app.ui.components.filter_cover.CoverViewModel;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.jvm.functions.Function3;

public final class CoverGridItemLambda implements Function3 {
    /**
     * 0 routes to showBoldFuncItem and any other value to showUnderlineFuncItem.
     */
    public final int variant;
    public final CoverViewModel coverViewModel;
    public final DocEditViewModel docEditViewModel;

    public CoverGridItemLambda(CoverViewModel coverViewModel, DocEditViewModel docEditViewModel, int i) {
        this.variant = i;
        this.coverViewModel = coverViewModel;
        this.docEditViewModel = docEditViewModel;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object composerArg, Object changedArg) {
        int i = this.variant;
        LazyGridItemScope itemScope = (LazyGridItemScope) itemScopeArg;
        Composer composer = (Composer) composerArg;
        // The changed mask arrives boxed and is passed through unchanged. Whatever the helper
        // returns becomes this invoke's result.
        int changed = (Integer) changedArg;
        switch (i) {
            case 0:
                return CommonCoverScreenKt.showBoldFuncItem(coverViewModel, docEditViewModel, itemScope, composer, changed);
            default:
                return CommonCoverScreenKt.showUnderlineFuncItem(coverViewModel, docEditViewModel, itemScope, composer, changed);
        }
    }
}
