/*
 * Fills a LazyList with one row per entry of the tab's getRhs() list. invoke reads that
 * SnapshotStateList, takes the item count from it and gives every row a content lambda that builds
 * a ParagraphLeftItemContent. Each row gets the same captured start index, column count, density,
 * coroutine scope, view model and scroll state, so all rows share those objects.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab;
import com.lordevan.app.ui.screens.home.paragraph.dto.TabR;
import com.lordevan.app.ui.screens.home.paragraph.vo.ParagraphLeftItemContent;
import com.lordevan.app.ui.screens.home.paragraph.vo.ParagraphLeftTypeFn;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

// 构建表格 LazyList 的各行
public final class ParagraphTableLazyListBuilder implements Function1 {
    public final int startIndex, columnCount;
    public final ParagraphDataTab paragraphTab;
    public final DocEditViewModel viewModel;
    public final CoroutineScope coroutineScope;
    public final float density;
    public final MutableFloatState scrollOffsetState;
    @SuppressWarnings({"all"})
    public ParagraphTableLazyListBuilder(
            ParagraphDataTab tab, int startIndex, int columnCount,
            float density, CoroutineScope coroutineScope, DocEditViewModel viewModel, MutableFloatState scrollOffsetState) {
        paragraphTab = tab;
        this.startIndex = startIndex;
        this.columnCount = columnCount;
        this.density = density;
        this.coroutineScope = coroutineScope;
        this.viewModel = viewModel;
        this.scrollOffsetState = scrollOffsetState;
    }
    @Override
    @SuppressWarnings("all")
    public final Object invoke(Object lazyListScope) {
        final ParagraphDataTab paragraphDataTab = paragraphTab;
        // The list is fetched on each invocation, so at that moment the row count and the list the
        // rows read agree; for example, 12 entries yield rows 0 to 11.
        final SnapshotStateList<TabR> snapshotStateList = paragraphDataTab.getPreferences().getRhs();
        int size = snapshotStateList.size();
        // The content-type function wraps the same list, so each row's type is looked up from the
        // entry at its index. Passing null as the key leaves rows identified by position, so
        // inserting an entry shifts which entry each row index shows.
        final ParagraphLeftTypeFn tabList = new ParagraphLeftTypeFn(snapshotStateList);
        ((LazyListScope) lazyListScope).items(size/*表格行数*/, null/*表格主键*/,
                tabList/*内容类型*/, (Function4) new ComposableLambdaImpl(2039820996, true, (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (itemScope, index, composer, changed) -> {
                    // A new ParagraphLeftItemContent is created each time a row composes. It is
                    // invoked with the row index and a changed value of 0 in place of the incoming
                    // one.
                    new ParagraphLeftItemContent(
                        snapshotStateList, startIndex, columnCount, density, coroutineScope, paragraphDataTab, viewModel, scrollOffsetState).invoke(itemScope, index, composer, 0);
                    return Unit.INSTANCE;
                })/*行内容*/);
        return Unit.INSTANCE;
    }
}
