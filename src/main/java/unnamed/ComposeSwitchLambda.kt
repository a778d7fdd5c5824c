/*
 * Packs up to three captured values and an integer selector into one two-argument function object,
 * so a single class can stand for many different callbacks. invoke switches on branch: most
 * branches cast the captures to the types a screen-content function expects and forward them with
 * a Composer and an Int. Branches 5 and 6 instead compute staggered-grid slot sizes and positions
 * from padding, a cell spec and an arrangement. Branch 12 and the else branch update shared Ref
 * holders during scrolling and cursor dragging. The captures are cast on every call, so a mismatch
 * between the constructor used and the branch can fail with a ClassCastException only at invoke
 * time.
 */
package unnamed

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.lordevan.app.ui.components.dialog.GlobalConfirmDialogKt
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.components.event.EventVm
import com.lordevan.app.ui.components.guide.GuideScreenKt
import com.lordevan.app.ui.components.guide.vm.GuideVm
import com.lordevan.app.ui.components.pay.vm.BenefitModelView
import com.lordevan.app.ui.screens.home.MyEditScreenKt
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
import com.lordevan.app.ui.screens.mine.MineMainScreenKt
import com.lordevan.app.ui.screens.mine.component.InvitationCodeScreenKt
import com.lordevan.app.ui.screens.mine.component.MineVipBuyScreenKt
import com.lordevan.app.ui.screens.mine.component.MyBenefitsScreenKt
import com.lordevan.app.ui.screens.mine.vm.UserViewModel
import com.lordevan.app.ui.screens.struct.vm.StructViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ComposeSwitchLambda : Function2<Any?, Any?, Any> {
    /**
     * Selector read by invoke. The first constructor always sets 2, the other two take it from the
     * caller, and any value outside 0..12 falls to the else branch.
     */
    val branch: Int
    /**
     * The three slots are untyped, and each branch decides which type each slot holds: model is a
     * Modifier in branch 0 but a Ref.FloatRef in branch 12, so the same slot means different
     * things per branch.
     */
    val model: Any?
    val state: Any?
    val requester: Any?

    constructor(
        model: GlobalConfirmDialogViewModel,
        requester: FocusRequester,
        state: MutableState<*>,
    ) {
        // Typed entry for branch 2, which casts requester back to FocusRequester and state to
        // MutableState, matching these parameter types.
        branch = 2
        this.model = model
        this.requester = requester
        this.state = state
    }

    /**
     * Stores into the same fields as the next constructor; only the parameter order and the
     * declared type of state differ, so callers must pass values in the slot their branch reads.
     */
    constructor(
        state: MutableState<*>,
        model: Any?,
        requester: Any?,
        branch: Int,
    ) {
        this.branch = branch
        this.state = state
        this.model = model
        this.requester = requester
    }

    /**
     * Fully untyped variant; nothing is checked here, and a wrong type surfaces only when invoke
     * casts it.
     */
    constructor(
        model: Any?,
        state: Any?,
        requester: Any?,
        branch: Int,
    ) {
        this.branch = branch
        this.model = model
        this.state = state
        this.requester = requester
    }

    /**
     * p1 and p2 change meaning per branch: Composer and an Int for the content branches, Density
     * and Constraints for 5 and 6, a Float for 12, and a PointerInputChange and an Offset for the
     * else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (branch) {
        0 -> AndroidTextContextMenuToolbarProvider_androidKt.赵(
            model as Modifier,
            state as MutableState<Any?>,
            requester as Function2<Composer, Int, Unit>,
            p1 as Composer, p2 as Int
        )

        1 -> ContextMenuUiKt.赵(
            model as Modifier,
            state as ContextMenuColors,
            requester as Function1<Boolean, Unit>,
            p1 as Composer, p2 as Int
        )

        // requester is passed before state here, the reverse of the field declaration order.
        2 -> GlobalConfirmDialogKt.confirmDialogContent(
            model as GlobalConfirmDialogViewModel,
            requester as FocusRequester,
            state as MutableState<Any?>,
            p1 as Composer, p2 as Int
        )

        // The slot-to-parameter mapping differs per content branch: branch 4 passes state first
        // and model second, and branch 8 passes three MutableStates with state first, so the
        // constructor must have stored each value in the slot its branch reads.
        3 -> GuideScreenKt.guideScreenContent(
            model as GuideVm,
            state as GlobalConfirmDialogViewModel,
            requester as EventVm,
            p1 as Composer, p2 as Int
        )

        4 -> InvitationCodeScreenKt.invitationCodeContent(
            state as MutableState<Any?>,
            model as CoroutineScope,
            requester as UserViewModel,
            p1 as Composer, p2 as Int
        )

        // Builds the slots of a vertical staggered grid: the size read by Constraints.冯 minus both
        // paddings is split by cells.赵 into per-cell sizes, and horizontal.孙 fills in their
        // positions.
        5 -> {
            val values = model as PaddingValues
            val cells = state as StaggeredGridCells
            val horizontal = requester as Arrangement.Horizontal
            val density = p1 as Density
            val constraints = p2 as Constraints
            // An unbounded value (Int.MAX_VALUE) cannot be divided among cells, so it is reported
            // through InlineClassHelperKt.赵 with the width message.
            if (Constraints.冯(constraints.赵) == Int.MAX_VALUE) {
                InlineClassHelperKt.赵("LazyVerticalStaggeredGrid's width should be bound by parent.")
            }
            // The layout direction is fixed to Ltr rather than read from the layout, so both the
            // padding lookup and the arrangement below use left-to-right.
            val direction = LayoutDirection.Ltr
            val padding = PaddingKt.李(values, direction)
            val totalPadding = PaddingKt.孙(values, direction) + padding
            // Both padding amounts are summed and converted by density.郭 before subtracting; a
            // constrained size of 1000 with padding converting to 32 leaves a gridSize of 968.
            val gridSize = Constraints.冯(constraints.赵) - density.郭(totalPadding)
            val sizes = cells.赵(density, gridSize, density.郭(horizontal.赵()))
            // One zeroed entry per cell size; horizontal.孙 writes the positions into this array in
            // place, so its length must equal sizes.size.
            val positions = IntArray(sizes.size)
            horizontal.孙(density, gridSize, sizes, direction, positions)
            LazyStaggeredGridSlots(positions, sizes)
        }

        // Mirror of branch 5 for a horizontal grid: it reads Constraints.王, takes both paddings
        // from values.李 and values.赵, and vertical.钱 takes no layout direction.
        6 -> {
            val values = model as PaddingValues
            val cells = state as StaggeredGridCells
            val vertical = requester as Arrangement.Vertical
            val density = p1 as Density
            val constraints = p2 as Constraints
            if (Constraints.王(constraints.赵) == Int.MAX_VALUE) {
                InlineClassHelperKt.赵("LazyHorizontalStaggeredGrid's height should be bound by parent.")
            }
            val padding = values.李()
            val totalPadding = values.赵() + padding
            val gridSize = Constraints.王(constraints.赵) - density.郭(totalPadding)
            val sizes = cells.赵(density, gridSize, density.郭(vertical.赵()))
            val positions = IntArray(sizes.size)
            vertical.钱(density, gridSize, sizes, positions)
            LazyStaggeredGridSlots(positions, sizes)
        }

        7 -> MineMainScreenKt.mineDialogContent(
            model as GlobalConfirmDialogViewModel,
            state as MutableState<Any?>,
            requester as State<*>,
            p1 as Composer, p2 as Int
        )

        8 -> MineMainScreenKt.mineMainContent(
            state as MutableState<Any?>,
            model as MutableState<Any?>,
            requester as MutableState<Any?>,
            p1 as Composer, p2 as Int
        )

        9 -> MineVipBuyScreenKt.vipBuyContent(
            model as BenefitModelView,
            state as GlobalConfirmDialogViewModel,
            requester as CoroutineScope,
            p1 as Composer, p2 as Int
        )

        10 -> MyBenefitsScreenKt.benefitsListContent(
            model as LazyListState,
            state as List<*>,
            requester as TextMeasurer,
            p1 as Composer, p2 as Int
        )

        11 -> MyEditScreenKt.editScreenContent(
            model as DocEditViewModel,
            state as StructViewModel,
            requester as HomeMainViewModel,
            p1 as Composer, p2 as Int
        )

        // Passes on only the part of p1 not yet consumed: with ref at 30 and p1 of 50, 20 goes
        // through the logic and scope chain; if 15 comes back, ref becomes 45.
        12 -> {
            val ref = model as Ref.FloatRef
            val logic = state as ScrollingLogic
            val scope = requester as NestedScrollScope
            val floatValue = p1 as Float
            val consumed: Float =
                logic.吴(logic.冯(scope.赵(logic.陈(logic.吴(floatValue - ref.element)))))
            // keep the running total of what was consumed
            ref.element += consumed
            Unit
        }

        else -> {
            // Cursor-drag handler. dragOffset is combined with each new delta through Offset.郑 and
            // kept across calls, and the cursor handle is placed from startPosition combined with
            // that stored offset, so startPosition is read on every event.
            val dragOffset = model as Ref.LongRef
            val selectionState = state as TextFieldSelectionState
            val startPosition = requester as Ref.LongRef
            val change = p1 as PointerInputChange
            val offset = p2 as Offset
            dragOffset.element = Offset.郑(dragOffset.element, offset.赵)
            selectionState.姜(Handle.Cursor, Offset.郑(startPosition.element, dragOffset.element))
            // The change is passed to change.赵 and haptic feedback is sent only when
            // selectionState.施 returns true for selectionState.杨(); the feedback is skipped when
            // selectionState.卫 is null.
            if (selectionState.施(selectionState.杨())) {
                change.赵()
                val feedback: HapticFeedback? = selectionState.卫
                feedback?.赵(9)
            }
            Unit
        }
    }

}
