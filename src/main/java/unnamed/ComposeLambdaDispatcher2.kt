/*
 * Implements one Function2 whose behavior is fixed by the integer kind given at construction: each
 * call casts the two captured values and the two call arguments to the types the chosen branch
 * expects, then forwards or computes. The branches fall into a few groups: composable content
 * calls that take a Composer and an Int; lazy grid slot calculation and lazy layout measurement;
 * scroll steps that turn an absolute target into a delta; encoding a value into a Bundle; and
 * filling a text context menu from a selection manager or selection state. If the captured values
 * do not match what a kind expects, the cast fails with ClassCastException. The Ref holders
 * captured by the scroll branches carry the last applied position from one invocation of the same
 * instance to the next.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Scroll2DScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.pager.`PagerScrollScopeKt$LazyLayoutScrollScope$1`
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.u8d75
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.u5468
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.GapComposerKt
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserverHolder
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.SavedStateEncoder

import com.lordevan.app.`ComposableSingletons$MainActivityKt`
import com.lordevan.app.MainActivityKt
import com.lordevan.app.ui.components.dialog.GlobalConfirmDialogKt
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.components.pay.vm.BenefitModelView
import com.lordevan.app.ui.components.recycle_bin.RecycleBinScreenKt
import com.lordevan.app.ui.components.recycle_bin.vm.RecycleBinVM
import com.lordevan.app.ui.screens.home.MyEditScreenKt
import com.lordevan.app.ui.screens.home.component.HomeBottomMenuKt
import com.lordevan.app.ui.screens.home.component.MyEditBottomKt
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
import com.lordevan.app.ui.screens.mine.LoginScreenKt
import com.lordevan.app.ui.screens.mine.MineMainScreenKt
import com.lordevan.app.ui.screens.mine.component.InvitationCodeScreenKt
import com.lordevan.app.ui.screens.mine.component.MineVipBuyScreenKt
import com.lordevan.app.ui.screens.mine.component.ShareablePosterScreenKt
import com.lordevan.app.ui.screens.mine.vm.UserViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

/**
 * Shared two-argument lambda; [kind] selects which body runs with the captured [first] and [second] values.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaDispatcher2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Maps to kind 23 and stores manager as first and function as second, the reverse of the
     * parameter order; branch 23 swaps them back when it forwards them.
     */
    constructor(function: Function2<*, *, *>, manager: SelectionManager) : this(23, manager, function)

    /**
     * What p1 and p2 mean depends on kind: composable branches get a Composer and an Int, the grid
     * branches get Density and Constraints, the scroll branches get the new absolute value in p1,
     * and the menu branches get a builder scope and a Context.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0 to 26, including negative values, falls into the final else branch,
        // so an unexpected kind runs the text field selection state menu code.
        return when (kind) {
            0 -> BasicTooltipKt.李(first as String, second as Function2<*, *, *>, p1 as Composer, p2 as Int)
            1 -> `ComposableSingletons$MainActivityKt`.mainNavHostContent(
                first as NavHostController,
                second as UserViewModel,
                p1 as Composer,
                p2 as Int,
            )
            2 -> DefaultTextContextMenuDropdownProvider_androidKt.周(
                first as TextContextMenuDataProvider,
                second as TextContextMenuSession,
                p1 as Composer,
                p2 as Int,
            )
            // The second captured value is passed through without a cast, so any type reaches the
            // movable content call.
            3 -> GapComposer.李(first as MovableContent<*>, second, p1 as Composer, p2 as Int)
            // Sorts the slot value p2 by type, with p1 as its slot index; because when takes the
            // first matching branch, reordering these checks changes which handling a value gets
            // if it matches more than one type. Values of any other type are ignored.
            4 -> {
                val rememberManager = first as RememberManager
                val slotWriter = second as SlotWriter
                val slotIndex = p1 as Int
                when (p2) {
                    is ComposeNodeLifecycleCallback -> rememberManager.郑(p2)
                    // reusable holders are left untouched
                    is ReusableRememberObserverHolder -> {}
                    is RememberObserverHolder -> {
                        // For holders, GapComposerKt.李 runs with the writer and index before the
                        // manager sees the holder; the same order is kept for recompose scopes
                        // below.
                        GapComposerKt.李(slotWriter, slotIndex, p2)
                        rememberManager.李(p2)
                    }
                    is RecomposeScopeImpl -> {
                        GapComposerKt.李(slotWriter, slotIndex, p2)
                        p2.李()
                    }
                }
                // Returns Unit explicitly so this branch yields a value to the when expression
                // that invoke returns.
                Unit
            }
            5 -> GlobalConfirmDialogKt.globalConfirmDialogContent(
                first as GlobalConfirmDialogViewModel,
                second as MutableState<*>,
                p1 as Composer,
                p2 as Int,
            )
            6 -> HomeBottomMenuKt.homeBottomMenuContent(
                first as HomeMainViewModel,
                second as GlobalConfirmDialogViewModel,
                p1 as Composer,
                p2 as Int,
            )
            7 -> InvitationCodeScreenKt.invitationCodeListContent(first as List<*>, second as List<*>, p1 as Composer, p2 as Int)
            // Computes column widths and their x positions for a vertical grid. For example, if
            // the cells yield three widths of 100 and the arrangement is Start with no spacing,
            // positions come out as 0, 100 and 200.
            8 -> {
                val cells = first as GridCells
                val horizontal = second as Arrangement.Horizontal
                val density = p1 as Density
                val constraints = p2 as Constraints
                // Constraints report an unbounded width as Int.MAX_VALUE; in that case the message
                // is passed to 赵, since the cell widths are computed from this maximum.
                if (constraints.maxWidth == Int.MAX_VALUE) {
                    InlineClassHelperKt.赵("LazyVerticalGrid's width should be bound by parent.")
                }
                val gridWidth = constraints.maxWidth
                val sizes = with(cells) {
                    // Spacing is rounded to whole pixels first, so the widths and the arrangement
                    // below both work in integer pixels.
                    density.calculateCrossAxisCellSizes(gridWidth, with(density) { horizontal.spacing.roundToPx() })
                }.toIntArray()
                // One position slot per cell size; arrange fills this array in place.
                val positions = IntArray(sizes.size)
                // Arrangement is always done here with LayoutDirection.Ltr, whatever the
                // surrounding layout direction is.
                with(horizontal) { density.arrange(gridWidth, sizes, LayoutDirection.Ltr, positions) }
                LazyGridSlots(sizes, positions)
            }
            // Same as kind 8 but along the height, for a horizontal grid; a vertical arrangement
            // takes no layout direction.
            9 -> {
                val cells = first as GridCells
                val vertical = second as Arrangement.Vertical
                val density = p1 as Density
                val constraints = p2 as Constraints
                if (constraints.maxHeight == Int.MAX_VALUE) {
                    InlineClassHelperKt.赵("LazyHorizontalGrid's height should be bound by parent.")
                }
                val gridHeight = constraints.maxHeight
                val sizes = with(cells) {
                    density.calculateCrossAxisCellSizes(gridHeight, with(density) { vertical.spacing.roundToPx() })
                }.toIntArray()
                val positions = IntArray(sizes.size)
                with(vertical) { density.arrange(gridHeight, sizes, positions) }
                LazyGridSlots(sizes, positions)
            }
            // Wraps the subcompose scope together with the item factory, then runs the policy's
            // measure with that wrapper as its receiver and returns the result.
            10 -> {
                val factory = first as LazyLayoutItemContentFactory
                val policy = second as LazyLayoutMeasurePolicy
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                with(policy) { LazyLayoutMeasureScopeImpl(factory, measureScope).measure(constraints) }
            }
            11 -> LoginScreenKt.loginInputContent(first as String, second as Function1<*, *>, p1 as Composer, p2 as Int)
            12 -> MainActivityKt.mainActivityContent(first as State<*>, second as State<*>, p1 as Composer, p2 as Int)
            13 -> MineMainScreenKt.mineMainScreenContent(first as MutableState<*>, second as State<*>, p1 as Composer, p2 as Int)
            14 -> MineVipBuyScreenKt.vipBenefitContent(first as BenefitModelView, second as State<*>, p1 as Composer, p2 as Int)
            15 -> MyEditBottomKt.editBottomActionsContent(
                first as CoroutineScope,
                second as DocEditViewModel,
                p1 as Composer,
                p2 as Int,
            )
            16 -> MyEditBottomKt.editBottomStateContent(
                first as MutableState<*>,
                second as MutableState<*>,
                p1 as Composer,
                p2 as Int,
            )
            17 -> MyEditScreenKt.editScreenContent(first as State<*>, second as DocEditViewModel, p1 as Composer, p2 as Int)
            // Turns an absolute target into a relative scroll: previous holds the position applied
            // so far and advances only by what was consumed. For example, previous 0, target 50
            // and 30 consumed leave previous at 30, so the next call with target 60 asks for 30
            // again.
            18 -> {
                val previous = first as Ref.FloatRef
                val scrollScope = second as `PagerScrollScopeKt$LazyLayoutScrollScope$1`
                val currentValue = p1 as Float
                val delta = currentValue - previous.element
                // The delta goes to scrollBy on the scope's 赵, and only its return value is added
                // to previous.
                val consumed = scrollScope.赵.scrollBy(delta)
                previous.element += consumed
                Unit
            }
            19 -> RecycleBinScreenKt.recycleBinContent(
                first as GlobalConfirmDialogViewModel,
                second as RecycleBinVM,
                p1 as Composer,
                p2 as Int,
            )
            // Same delta scheme as kind 18, against a plain ScrollScope; the new previous is
            // written as old previous plus consumed. Example: previous 10, target 25, consumed 15
            // gives 25.
            20 -> {
                val previous = first as Ref.FloatRef
                val scrollScope = second as ScrollScope
                val currentValue = p1 as Float
                val previousValue = previous.element
                previous.element = scrollScope.scrollBy(currentValue - previousValue) + previousValue
                Unit
            }
            // Two-axis version: the last applied Offset is kept packed in a Long and rebuilt with
            // Offset(previous.element). Example: previous (0, 0), target (10, 20), consumed (10,
            // 5) stores (10, 5), so the next call still requests the missing 15 on y.
            21 -> {
                val previous = first as Ref.LongRef
                val scrollScope = second as Scroll2DScope
                val currentValue = p1 as Offset
                val previousValue = Offset(previous.element)
                previous.element = (previousValue + scrollScope.scrollBy(currentValue - previousValue)).packedValue
                Unit
            }
            // Same two-axis scheme for a nested scroll scope, with the consumed amount returned by
            // its 赵 call.
            22 -> {
                val previous = first as Ref.LongRef
                val scrollScope = second as NestedScrollScope
                val currentValue = p1 as Offset
                // The request is the target minus the stored Offset; previous moves by the
                // returned amount rather than jumping to the target.
                val consumed = scrollScope.赵(currentValue - Offset(previous.element))
                previous.element = (Offset(previous.element) + consumed).packedValue
                Unit
            }
            // Restores the argument order swapped by the secondary constructor: the function
            // first, then the manager.
            23 -> SelectionContainerKt.钱(second as Function2<*, *, *>, first as SelectionManager, p1 as Composer, p2 as Int)
            // Encodes p2 into a fresh empty Bundle with the captured serializer and configuration
            // and returns that Bundle; p1 is not used.
            24 -> {
                val serializer = first as KSerializer<Any?>
                val configuration = second as SavedStateConfiguration
                val bundle = bundleOf(*emptyArray<Pair<String, Any?>>())
                SavedStateEncoder(bundle, configuration).encodeSerializableValue(serializer, p2)
                bundle
            }
            25 -> ShareablePosterScreenKt.posterPagerContent(first as PagerState, second as List<*>, p1 as Composer, p2 as Int)
            // Builds text context menu entries for TextFieldSelectionManager, passing enabled, the
            // current text, a selection range and a u5468 built from the manager, scope and
            // context.
            26 -> {
                val manager = first as TextFieldSelectionManager
                val coroutineScope = second as CoroutineScope
                val builderScope = p1 as TextContextMenuBuilderScope
                val context = p2 as Context
                val enabled = manager.褚()
                val annotatedString: AnnotatedString? = manager.沈()
                val text = annotatedString?.text
                // The range may be null; then null is passed on instead of a mapped range, and
                // text is also null when 沈 returns no string.
                val range = manager.张
                val transformedRange: TextRange?
                if (range != null) {
                    val mapping: OffsetMapping = manager.钱
                    // Both range ends are mapped separately through the manager's OffsetMapping,
                    // so the menu receives positions in the mapped text.
                    transformedRange = TextRange(mapping.钱(range.start), mapping.钱(range.end))
                } else {
                    transformedRange = null
                }
                PlatformSelectionBehaviors_androidKt.赵(
                    builderScope,
                    context,
                    enabled,
                    text,
                    transformedRange,
                    manager.陈,
                    u5468(manager, coroutineScope, context),
                )
                Unit
            }
            else -> {
                val selectionState = first as TextFieldSelectionState
                val coroutineScope = second as CoroutineScope
                val builderScope = p1 as TextContextMenuBuilderScope
                val context = p2 as Context
                val enabled = selectionState.韩()
                val textFieldState: TransformedTextFieldState = selectionState.赵
                val text: CharSequence = textFieldState.吴().冯
                val selection = textFieldState.吴().陈
                PlatformSelectionBehaviors_androidKt.赵(
                    builderScope,
                    context,
                    enabled,
                    text,
                    TextRange(selection),
                    selectionState.王,
                    u8d75(selectionState, coroutineScope, context),
                )
                Unit
            }
        }
    }
}
