/*
 * Fills a lazy list with one table of a document paragraph: a header item chosen by the expanded
 * flag, then one entry per element of the tab's rhs list. It reads expanded each time it runs, so
 * the header form follows that state. It passes the view model, coroutine scope and the various
 * State holders down to TableParagraphKt's item functions without reading them itself. The rhs
 * list is read when the lambda runs, so the entry count matches the list at that moment.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.text.TextStyle;

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab;
import com.lordevan.app.ui.screens.home.paragraph.dto.TabR;
import com.lordevan.app.ui.screens.home.paragraph.vo.TableParagraphKt;
import com.lordevan.app.ui.screens.home.paragraph.vo.TableParagraphKt$ParagraphTable$lambda$23$2$1$0$$inlined$itemsIndexed$default$2;
import com.lordevan.app.ui.screens.home.paragraph.vo.TableParagraphKt$ParagraphTable$lambda$23$2$1$0$$inlined$itemsIndexed$default$3;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class ParagraphTableLazyLambda implements Function1 {
    public final int columnCount;
    public final float offsetX;
    public final float spacing;
    public final float padding;
    public final DocEditViewModel viewModel;
    public final ParagraphDataTab tab;
    public final int rowIndex;
    /**
     * Read in invoke to pick the header form; it must hold a non-null Boolean, because the value
     * is cast and unboxed without a check.
     */
    public final MutableState expanded;
    public final CoroutineScope scope;
    public final TextStyle textStyle;
    public final int selectedIndex;
    public final float widthDp;
    public final State selectedTab;
    public final State focusState;
    public final State hovered;
    public final State enabledState;
    public final MutableFloatState heightState;

    public ParagraphTableLazyLambda(float offsetX, float spacing, float padding, float widthDp, int columnCount, int rowIndex, int selectedIndex, MutableFloatState heightState, MutableState expanded, State selectedTab, State hovered, State enabledState, State focusState, TextStyle textStyle, ParagraphDataTab tab, DocEditViewModel viewModel, CoroutineScope scope) {
        this.offsetX = offsetX;
        this.columnCount = columnCount;
        this.spacing = spacing;
        this.rowIndex = rowIndex;
        this.padding = padding;
        this.scope = scope;
        this.viewModel = viewModel;
        this.selectedIndex = selectedIndex;
        this.selectedTab = selectedTab;
        this.hovered = hovered;
        this.textStyle = textStyle;
        this.enabledState = enabledState;
        this.widthDp = widthDp;
        this.heightState = heightState;
        this.expanded = expanded;
        this.focusState = focusState;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope lazyListScope = (LazyListScope) receiver;
        // When expanded is true, the header gets the full set of table values: selected tab, tab,
        // offset, column count, spacing, row index, padding, scope and view model. When it is
        // false, the header gets only columnCount.
        if (((Boolean) this.expanded.getValue()).booleanValue()) {
            Function4 header = (itemScope, arg, composer, changed) -> TableParagraphKt.expandedHeaderItem(this.selectedTab, this.tab, this.offsetX, this.columnCount, this.spacing, this.rowIndex, this.padding, this.scope, this.viewModel, itemScope, arg, composer, changed);
            // Wraps the header function in a ComposableLambdaImpl with a fixed integer key and
            // true, then hands it to the scope's 李.
            lazyListScope.李(new ComposableLambdaImpl(-1589410560, header, true));
        } else {
            Function4 header = (itemScope, arg, composer, changed) -> TableParagraphKt.collapsedHeaderItem(this.columnCount, itemScope, arg, composer, changed);
            // The collapsed header uses its own key, which differs from the expanded header's key.
            lazyListScope.李(new ComposableLambdaImpl(-1252081655, header, true));
        }
        // rhs is a SnapshotStateList, so reading its size here is a read of Compose snapshot
        // state.
        SnapshotStateList<TabR> rhs = this.tab.getPreferences().getRhs();
        // Calls the scope's 赵 with the rhs count, null, an object built from rhs, and a composable
        // that holds rhs plus the row index, tab, view model, scope, selected index, state
        // holders, text style, width and height state. An empty rhs gives a count of 0 and no
        // entries.
        lazyListScope.赵(rhs.size(), null, new TableParagraphKt$ParagraphTable$lambda$23$2$1$0$$inlined$itemsIndexed$default$2(rhs), new ComposableLambdaImpl(2039820996, new TableParagraphKt$ParagraphTable$lambda$23$2$1$0$$inlined$itemsIndexed$default$3(rhs, this.rowIndex, this.tab, this.viewModel, this.scope, this.selectedIndex, this.hovered, this.enabledState, this.textStyle, this.focusState, this.widthDp, this.heightState), true));
        return Unit.INSTANCE;
    }
}
