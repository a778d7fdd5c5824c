/*
 * Packs a Compose call and its captured arguments into one Function2 that the runtime can call
 * with a Composer and an Integer. The branch value chooses one of five targets: a bottom sheet
 * scaffold, a ComposableLambdaImpl, a table cell, a time picker or a modal wide navigation rail
 * dialog. The six Object slots have no fixed type. Each branch casts them to the types it needs,
 * so the constructor that set the branch must have put matching types in matching slots. Every
 * branch except 2 returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalWideNavigationRailProperties;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.WideNavigationRail_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab;
import com.lordevan.app.ui.screens.home.paragraph.dto.TabC;
import com.lordevan.app.ui.screens.home.paragraph.vo.TableParagraphKt;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeDispatchLambda implements Function2 {
    /**
     * Chooses the target in invoke. Values 0 to 3 each have their own case, and any other value
     * runs the rail dialog default case. Two constructors fix the branch (2 and 4), and the
     * generic constructor takes it as its last argument.
     */
    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Flags stored at construction and passed to the target in place of the incoming Integer.
     * Branch 1 and the default branch pass them through RecomposeScopeImplKt.赵 with bit 1 set.
     * Branches 0 and 3 pass them unchanged, and branch 2 passes them together with the incoming
     * value.
     */
    public final int changedFlags;
    public final Object sixth;

    /**
     * Builds the table-cell variant with branch fixed at 2. The slots are filled in the order case
     * 2 reads them back, with the view model in sixth.
     */
    public ComposeDispatchLambda(final BoxScope boxScope, final CoroutineScope coroutineScope, final MutableState cellState, final ParagraphDataTab tab, final TabC tableData, final int changed, final DocEditViewModel viewModel) {
        this.branch = 2;
        this.first = boxScope;
        this.second = coroutineScope;
        this.third = cellState;
        this.fourth = tab;
        this.fifth = tableData;
        this.changedFlags = changed;
        this.sixth = viewModel;
    }

    /**
     * Generic constructor for any branch. Slots are filled first to sixth in argument order, so
     * the caller must match the casts of the chosen case; for example, branch 3 expects a
     * Modifier, TimePickerState, TimePickerColors, MeasurePolicy and two Shapes.
     */
    public ComposeDispatchLambda(final Object operationOptionMap, final Object selectImageMap, final Object newImageSelector, final Object scope, final Object transformFilter, final Object view, final int changed, final int nonNaiveRetainingEntriesChanged) {
        this.branch = nonNaiveRetainingEntriesChanged;
        this.first = operationOptionMap;
        this.second = selectImageMap;
        this.third = newImageSelector;
        this.fourth = scope;
        this.fifth = transformFilter;
        this.sixth = view;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(final Object input, final Object changed) {
        // Shared return value for every branch except 2, which returns whatever the table cell
        // function returns.
        final Unit result = Unit.INSTANCE;
        switch (this.branch) {
            case 0 -> {
                // Slots map in order to sheet content, content, drag handle, floating action
                // button, dismiss callback and sheet state.
                final Function2 sheetContent = (Function2) this.first;
                final Function2 content = (Function2) this.second;
                final Function2 sheetDragHandle = (Function2) this.third;
                final Function2 floatingActionButton = (Function2) this.fourth;
                final Function0 onDismissRequest = (Function0) this.fifth;
                final SheetState sheetState = (SheetState) this.sixth;
                final Composer composer = (Composer) input;
                ((Integer) changed).intValue();
                // The incoming Integer is unboxed above and its value is dropped; this call gets
                // the stored changedFlags instead.
                BottomSheetScaffoldKt.钱(sheetContent, content, sheetDragHandle, floatingActionButton, onDismissRequest, sheetState, composer, this.changedFlags);
            }
            case 1 -> {
                final ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.first;
                final Composer composer2 = (Composer) input;
                ((Integer) changed).intValue();
                // Passes slots second through sixth as the five arguments of the captured lambda,
                // so in this branch the first slot must hold the ComposableLambdaImpl itself.
                composableLambda.杨(this.second, this.third, this.fourth, this.fifth, this.sixth, composer2, RecomposeScopeImplKt.赵(this.changedFlags) | 1);
            }
            case 2 -> {
                final BoxScope boxScope = (BoxScope) this.first;
                final CoroutineScope coroutineScope = (CoroutineScope) this.second;
                final MutableState cellDivider = (MutableState) this.third;
                final ParagraphDataTab docParagraph = (ParagraphDataTab) this.fourth;
                final TabC tableData = (TabC) this.fifth;
                final DocEditViewModel viewModel = (DocEditViewModel) this.sixth;
                final Composer composer6 = (Composer) input;
                // Only this branch uses the incoming value: it casts it straight to int and passes
                // it after the stored flags.
                final int changed2 = (int) changed;
                return TableParagraphKt.tableCellContent(boxScope, coroutineScope, cellDivider, docParagraph, tableData, this.changedFlags, viewModel, composer6, changed2);
            }
            case 3 -> {
                final Modifier modifier = (Modifier) this.first;
                final TimePickerState state = (TimePickerState) this.second;
                final TimePickerColors colors = (TimePickerColors) this.third;
                final MeasurePolicy measurePolicy = (MeasurePolicy) this.fourth;
                final Shape shape = (Shape) this.fifth;
                final Shape selectorShape = (Shape) this.sixth;
                final Composer composer3 = (Composer) input;
                ((Integer) changed).intValue();
                TimePickerKt.钱(modifier, state, colors, measurePolicy, shape, selectorShape, composer3, this.changedFlags);
            }
            default -> {
                // This branch reads the slots in its own order: the dismiss callback comes from
                // fifth and the drag-handle Function2 from first, matching the layout the last
                // constructor writes.
                final Function0 onDismissRequest = (Function0) this.fifth;
                final ModalWideNavigationRailProperties properties = (ModalWideNavigationRailProperties) this.second;
                final Function1 sheetContent = (Function1) this.third;
                final Function0 expandedContent = (Function0) this.fourth;
                final RailPredictiveBackState petImageMap = (RailPredictiveBackState) this.sixth;
                final Function2 sheetDragHandle = (Function2) this.first;
                final Composer composer4 = (Composer) input;
                ((Integer) changed).intValue();
                WideNavigationRail_androidKt.ModalWideNavigationRailDialog(onDismissRequest, properties, sheetContent, expandedContent, petImageMap, sheetDragHandle, composer4, RecomposeScopeImplKt.赵(this.changedFlags | 1));
            }
        }
        return result;
    }

    /**
     * Builds the rail dialog variant with branch 4, which invoke handles in its default case.
     * Arguments are remapped into slots so that the default case can cast them back.
     */
    public ComposeDispatchLambda(final Function0 onDismissRequest, final ModalWideNavigationRailProperties widthKey, final Function1 builder, final Function0 onClick, final RailPredictiveBackState currentSize, final Function2 builder2, final int changed) {
        this.branch = 4;
        this.fifth = onDismissRequest;
        this.second = widthKey;
        this.third = builder;
        this.fourth = onClick;
        this.sixth = currentSize;
        this.first = builder2;
        this.changedFlags = changed;
    }
}
