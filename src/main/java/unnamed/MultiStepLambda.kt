/*
 * Holds four captured values, a Boolean and a branch selector set by whichever constructor is
 * used, and dispatches a one-argument call to one of three jobs. Branch 0 sets graphics-layer
 * scale, alpha and origin for a transition. Branch 1 marks two flags and hands a back-stack entry
 * to NavControllerImpl.沈. The other branch places a text selection handle and resets drag state.
 * Each constructor fixes its branch, so the slot meanings always match the body invoke runs.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionHandlesKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import kotlin.Unit
import kotlin.collections.ArrayDeque
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class MultiStepLambda : Function1<Any?, Any> {
    val branch: Int
    /**
     * Each constructor stores its arguments in a fixed slot order that invoke reverses with casts:
     * primary is a MutableTransitionState in branch 0 but a Ref.LongRef in branch 2, and flag is
     * predictiveBack, composeNavigator or inferDirection depending on the branch.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val quaternary: Any?
    val flag: Boolean

    constructor(
        firstRef: Ref.BooleanRef,
        secondRef: Ref.BooleanRef,
        controller: NavControllerImpl,
        composeNavigator: Boolean,
        backQueue: ArrayDeque<NavBackStackEntry?>,
    ) {
        branch = 1
        this.primary = firstRef
        this.secondary = secondRef
        this.flag = composeNavigator
        this.tertiary = controller
        this.quaternary = backQueue
    }

    constructor(
        handle: Handle,
        state: TextFieldSelectionState,
        newPosition: Ref.LongRef,
        ref: Ref.LongRef,
        inferDirection: Boolean,
    ) {
        branch = 2
        this.primary = newPosition
        this.secondary = state
        this.flag = inferDirection
        this.tertiary = handle
        this.quaternary = ref
    }

    constructor(
        predictiveBack: Boolean,
        transitionState: MutableTransitionState<Boolean>,
        originState: MutableState<TransformOrigin>,
        scaleState: State<Float>,
        alphaState: State<Float>,
    ) {
        branch = 0
        this.flag = predictiveBack
        this.primary = transitionState
        this.secondary = originState
        this.tertiary = scaleState
        this.quaternary = alphaState
    }


    override fun invoke(p1: Any?): Any = when (branch) {
        // With flag false, scale and alpha follow the animated scaleState and alphaState. With
        // flag true, they snap from the Boolean in transitionState.孙: true gives scale 1 and alpha
        // 1, and false gives scale 0.8 and alpha 0.
        0 -> {
            val transitionState = primary as MutableTransitionState<Boolean>
            val originState = secondary as State<TransformOrigin>
            val scaleState = tertiary as State<Float>
            val alphaState = quaternary as State<Float>
            val layerScope = p1 as GraphicsLayerScope
            var scale = 0.8f
            var alpha = 1.0f
            // The same scale is computed inline here for layerScope.曹 and again into scale for
            // layerScope.杨, so both receive equal values.
            layerScope.曹(
                if (!flag) {
                    scaleState.value
                } else if ((transitionState.孙 as SnapshotMutableStateImpl<*>).value as Boolean) 1.0f else 0.8f
            )
            if (!flag) {
                scale = scaleState.value
            } else if ((transitionState.孙 as SnapshotMutableStateImpl<*>).value as Boolean) {
                scale = 1.0f
            }
            layerScope.杨(scale)
            if (!flag) {
                alpha = alphaState.value
            } else if (!((transitionState.孙 as SnapshotMutableStateImpl<*>).value as Boolean)) {
                alpha = 0.0f
            }
            layerScope.孙(alpha)
            layerScope.盛(originState.value.赵)
            Unit
        }

        1 -> {
            val firstRef = primary as Ref.BooleanRef
            val secondRef = secondary as Ref.BooleanRef
            val controller = tertiary as NavControllerImpl
            val backQueue = quaternary as ArrayDeque<NavBackStackEntry?>
            val entry = p1 as NavBackStackEntry
            // Both shared flags are set to true before controller.沈 is called with the entry, the
            // flag and backQueue.
            firstRef.element = true
            secondRef.element = true
            controller.沈(entry, flag, backQueue)
            Unit
        }

        else -> {
            val endHandleOffset = primary as Ref.LongRef
            val selectionState = secondary as TextFieldSelectionState
            val handle = tertiary as Handle
            val endHandleDragPosition = quaternary as Ref.LongRef
            // The handle offset is recomputed from selectionState.朱(flag) and stored in the shared
            // ref, then selectionState.姜 places the handle at that value.
            endHandleOffset.element = SelectionHandlesKt.赵(selectionState.朱(flag))
            selectionState.姜(handle, endHandleOffset.element)
            // reset the drag position
            endHandleDragPosition.element = 0L
            // Written after the handle is placed, together with the drag-position reset above.
            selectionState.孔 = -1
            Unit
        }
    }

}
