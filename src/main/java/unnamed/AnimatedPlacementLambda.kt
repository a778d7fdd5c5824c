/*
 * One Function1 class serves four placement and transition bodies, selected by kind. Each
 * constructor stores its captures in the generic capturedA to capturedD and capturedInt fields,
 * and the chosen body casts them back to the types it needs. The first constructor fixes kind 0,
 * the five-argument list constructor fixes kind 3, and the six-argument constructor takes kind
 * from its last argument. A capture whose type does not match its kind fails with
 * ClassCastException on the first invoke, not at construction. Every body except the transition
 * returns Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.graphics.Rect

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.WindowBoundsCalculator
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.RectKt
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSizeKt

import kotlin.jvm.internal.Ref

/**
 * One-argument lambdas merged into one class; [kind] selects which body runs.
 */
class AnimatedPlacementLambda : Function1<Any?, Any?> {
    /**
     * 0 chooses a content transition, 1 records positioned coordinates, 2 places drawer content,
     * and any other value places a row layout.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped on purpose: kind 0 holds animation specs, 1 holds calculator, state and two int
     * states, 2 holds drawer state, placeables, flag and float state, and 3 holds three placeable
     * lists.
     */
    @JvmField
    val capturedA: Any?

    @JvmField
    val capturedB: Any?

    @JvmField
    val capturedC: Any?

    @JvmField
    val capturedInt: Int

    /**
     * For kind 3 this is an IntRef whose element is read at placement time, so changes made after
     * construction still move the items.
     */
    @JvmField
    val capturedD: Any?

    constructor(
        finiteAnimationSpec: FiniteAnimationSpec<*>,
        finiteAnimationSpec2: FiniteAnimationSpec<*>,
        finiteAnimationSpec3: FiniteAnimationSpec<*>,
        i: Int,
        finiteAnimationSpec4: FiniteAnimationSpec<*>,
    ) {
        kind = 0
        capturedA = finiteAnimationSpec
        capturedB = finiteAnimationSpec2
        capturedC = finiteAnimationSpec3
        // capturedInt is passed to both OffsetLambda instances in the transition.
        capturedInt = i
        capturedD = finiteAnimationSpec4
    }

    /**
     * The second parameter, not the last, becomes capturedInt; a wrong i2 silently routes the
     * captures to another body.
     */
    constructor(obj: Any?, i: Int, obj2: Any?, obj3: MutableState<*>, obj4: MutableState<*>, i2: Int) {
        kind = i2
        capturedA = obj
        capturedInt = i
        capturedB = obj2
        capturedC = obj3
        capturedD = obj4
    }

    constructor(
        arrayList: ArrayList<*>,
        arrayList2: ArrayList<*>,
        arrayList3: ArrayList<*>,
        intRef: Ref.IntRef,
        i: Int,
    ) {
        kind = 3
        capturedA = arrayList
        capturedB = arrayList2
        capturedC = arrayList3
        capturedD = intRef
        capturedInt = i
    }

    /**
     * p1 must be an AnimatedContentTransitionScope for kind 0, LayoutCoordinates for kind 1, and a
     * PlacementScope for every other kind.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> invokeTransition(p1 as AnimatedContentTransitionScope<*>)
            1 -> invokePositioned(p1 as LayoutCoordinates)
            2 -> invokeDrawerLayout(p1 as Placeable.PlacementScope)
            else -> invokeRowLayout(p1 as Placeable.PlacementScope)
        }
    }

    // Picks the enter/exit transition depending on the target display mode
    private fun invokeTransition(scope: AnimatedContentTransitionScope<*>): Any? {
        val spec = capturedA as FiniteAnimationSpec<*>
        val spec1 = capturedB as FiniteAnimationSpec<*>
        val spec2 = capturedC as FiniteAnimationSpec<*>
        val spec3 = capturedD as FiniteAnimationSpec<*>
        DatePickerKt.赵
        // The two branches use the same specs but swap which half gets OffsetLambda(capturedInt,
        // 0) and which gets IndexedLambda(25); spec goes to both of those, and spec3 only goes to
        // the second argument.
        return scope.赵(
            if ((scope.李() as DisplayMode).赵 == 1)
                AnimatedContentKt.钱(
                    EnterExitTransitionKt.朱(spec, IndexedLambda(25))
                        .钱(EnterExitTransitionKt.吴(spec1, 2)),
                    EnterExitTransitionKt.王(spec2, 2)
                        .钱(EnterExitTransitionKt.何(spec, OffsetLambda(capturedInt, 0)))
                )
            else
                AnimatedContentKt.钱(
                    EnterExitTransitionKt.朱(spec, OffsetLambda(capturedInt, 0))
                        .钱(EnterExitTransitionKt.吴(spec1, 2)),
                    EnterExitTransitionKt.何(spec, IndexedLambda(25))
                        .钱(EnterExitTransitionKt.王(spec2, 2))
                ),
            AnimatedContentKt.赵(SpecLambda(3, spec3))
        )
    }

    private fun invokePositioned(coordinates: LayoutCoordinates): Any? {
        val calculator = capturedA as WindowBoundsCalculator
        val state = capturedB as MutableState<LayoutCoordinates?>
        val anchorWidth = capturedC as MutableIntState
        val menuHeight = capturedD as MutableIntState
        // State is written first because the bounds computation below reads it back through
        // state.value.
        state.value = coordinates
        // Keeps the upper 32 bits of the packed Long; for example, 0x0000006400000032 gives 100.
        anchorWidth.秦((coordinates.赵() shr 32).toInt())
        val view = calculator.赵
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        // Copies the visible display frame of the view from calculator, edge for edge, into an
        // IntRect.
        val intRect = IntRect(rect.left, rect.top, rect.right, rect.bottom)
        val value = state.value
        menuHeight.秦(
            ExposedDropdownMenuKt.赵(
                intRect,
                if (value != null && value.周()) RectKt.赵(value.朱(0L), IntSizeKt.周(value.赵()))
                else androidx.compose.ui.geometry.Rect.周,
                capturedInt
            )
        )
        return Unit
    }

    private fun invokeDrawerLayout(scope: Placeable.PlacementScope): Any? {
        val drawerState = capturedA as DrawerState
        val placeables = capturedB as ArrayList<*>
        val anchorsInitialized = capturedC as MutableState<Boolean>
        val minValue = capturedD as MutableFloatState
        val draggableState: AnchoredDraggableState<*> = drawerState.孙
        val closedOffset = draggableState.钱().李(DrawerValue.Closed)
        val targetOffset = -capturedInt.toFloat()
        NavigationDrawerKt.赵
        // Anchors are rebuilt only on the first placement or when the closed anchor moved. For
        // example, with capturedInt 300 the target is -300f, and nothing is rebuilt while the
        // closed anchor already sits at -300f.
        if (!anchorsInitialized.value || closedOffset != targetOffset) {
            if (!anchorsInitialized.value) {
                anchorsInitialized.value = true
            }
            // minValue is set before StateLambda(7, minValue) is built, so the new anchors see the
            // current target.
            minValue.沈(targetOffset)
            AnchoredDraggableState.王(draggableState, AnchoredDraggableKt.赵(StateLambda(7, minValue)))
        }
        val size = placeables.size
        for (i in 0 until size) {
            // Every placeable goes to (0, 0) in list order, so placeables later in the list draw
            // on top of earlier ones.
            Placeable.PlacementScope.秦(scope, placeables[i] as Placeable, 0, 0)
        }
        return Unit
    }

    private fun invokeRowLayout(scope: Placeable.PlacementScope): Any? {
        val items = capturedA as ArrayList<*>
        val bottomItems = capturedB as ArrayList<*>
        val bottomItems2 = capturedC as ArrayList<*>
        val itemWidth = capturedD as Ref.IntRef
        val size = items.size
        for (i in 0 until size) {
            // Items are laid out left to right at fixed steps; with element 120, the item at i = 2
            // lands at x = 240.
            Placeable.PlacementScope.秦(scope, items[i] as Placeable, itemWidth.element * i, 0)
        }
        val size1 = bottomItems.size
        for (i in 0 until size1) {
            val placeable = bottomItems[i] as Placeable
            // Bottom-aligned against capturedInt; with capturedInt 200 and placeable.王 50, y is
            // 150.
            Placeable.PlacementScope.秦(scope, placeable, 0, capturedInt - placeable.王)
        }
        val size2 = bottomItems2.size
        for (i in 0 until size2) {
            val placeable = bottomItems2[i] as Placeable
            // Same bottom alignment as the previous list, at x = 0.
            Placeable.PlacementScope.秦(scope, placeable, 0, capturedInt - placeable.王)
        }
        return Unit
    }
}
