/*
 * One callback object serves two roles, picked by kind. Kind 0 draws: it applies matrix, offset,
 * scale and pivot state to the canvas transform, then draws the root of a loaded CanvasState. Kind
 * 1 builds the content transform for an animated navigation change and tracks a z-index per
 * back-stack key. Each secondary constructor fixes the kind and packs its arguments into the
 * shared fields, whose names give both meanings; invoke casts them back for that kind. The z-index
 * map outlives a single call, so each transition starts from values that earlier ones stored.
 */
package unnamed

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

import com.lordevan.app.ui.screens.struct.data.StructNode
import com.lordevan.app.ui.screens.struct.state.CanvasState
import com.lordevan.app.ui.screens.struct.strategy.drawNode
import com.lordevan.app.ui.screens.struct.strategy.readFloat
import com.lordevan.base.state.BaseViewState

/**
 * Fields are loosely typed so both roles share one layout; a field passed in the wrong role only
 * fails as a cast at invoke time.
 */
class CanvasAnimationLambda private constructor(
    val kind: Int,
    val offsetOrZIndexMap: Any?,
    val scaleOrNavigator: Any?,
    val pivotOrEnter: Any?,
    val viewStateOrExit: Any?,
    val selectedNodeOrSizeTransform: Any?,
    val matrixOrBackStack: State<*>,
    val measurerOrReverseState: Any?
) : (Any?) -> Any? {

    /**
     * Argument order differs from storage order: matrix lands in matrixOrBackStack and offset in
     * the first slot.
     */
    constructor(
        matrix: State<Any?>, offset: State<Any?>, scale: State<Any?>, pivot: State<Any?>,
        measurer: TextMeasurer, viewState: State<Any?>, selectedNode: State<Any?>
    ) : this(0, offset, scale, pivot, viewState, selectedNode, matrix, measurer)

    constructor(
        zIndexMap: MutableObjectFloatMap<Any>, navigator: ComposeNavigator,
        transitionIn: Function1<Any?, Any?>, transitionOut: Function1<Any?, Any?>, sizeTransform: Function1<Any?, Any?>,
        backStack: State<List<*>>, reverseState: MutableState<Boolean>
    ) : this(1, zIndexMap, navigator, transitionIn, transitionOut, sizeTransform, backStack, reverseState)

    /**
     * Any kind other than 0 takes the transition branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val offset = offsetOrZIndexMap as State<Offset>
            @Suppress("UNCHECKED_CAST")
            val scale = scaleOrNavigator as State<Float>
            @Suppress("UNCHECKED_CAST")
            val pivot = pivotOrEnter as State<Offset>
            val measurer = measurerOrReverseState as TextMeasurer
            @Suppress("UNCHECKED_CAST")
            val viewState = viewStateOrExit as State<Any?>
            @Suppress("UNCHECKED_CAST")
            val selectedNode = selectedNodeOrSizeTransform as State<StructNode>
            @Suppress("UNCHECKED_CAST")
            val matrix = matrixOrBackStack as State<Matrix>
            p1 as DrawScope
            val ctx = p1.drawContext
            val save = ctx.size
            // The canvas is saved before its transform changes, and the finally block passes ctx
            // and the saved size to DrawContextUtils.restore even if drawing throws.
            ctx.canvas.save()
            try {
                val transform = ctx.transform
                Matrix.李(matrix.value.values)
                Matrix.冯(matrix.value.values, offset.value.x, offset.value.y)
                val values = matrix.value.values
                Matrix.郑(readFloat(scale), scale.value, pivot.value.x, values)
                // Applied before any node is drawn, so drawNode works in transformed coordinates.
                transform.transform(matrix.value)
                // Only a LoadSuccess carrying a CanvasState draws; any other state or data draws
                // nothing but still goes through save and restore.
                when (val content = viewState.value) {
                    is BaseViewState.LoadSuccess<*> -> {
                        (content.data as? CanvasState)?.let { canvasState ->
                            drawNode(
                                scope = p1,
                                node = canvasState.root,
                                measurer = measurer,
                                selectedNode = selectedNode.value
                            )
                        }
                    }
                    else -> { }
                }
            } finally { DrawContextUtils.restore(ctx, save) }
            Unit
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            p1 as AnimatedContentTransitionScope<NavBackStackEntry>
            @Suppress("UNCHECKED_CAST")
            val zIndexMap = offsetOrZIndexMap as MutableObjectFloatMap<Any>
            val navigator = scaleOrNavigator as ComposeNavigator
            @Suppress("UNCHECKED_CAST")
            val transitionIn = pivotOrEnter as Function1<Any?, Any?>
            @Suppress("UNCHECKED_CAST")
            val transitionOut = viewStateOrExit as Function1<Any?, Any?>
            @Suppress("UNCHECKED_CAST")
            val sizeTransform = selectedNodeOrSizeTransform as Function1<Any?, Any?>
            @Suppress("UNCHECKED_CAST")
            val backStack = matrixOrBackStack as State<List<*>>
            @Suppress("UNCHECKED_CAST")
            val reverseState = measurerOrReverseState as MutableState<Boolean>
            // When p1.钱() is not in the back stack, the else branch returns a fixed transform and
            // leaves the z-index map untouched.
            if (backStack.value.contains(p1.钱())) {
                // entry already in the back stack
                val zIndex = zIndexMap.getOrPut(p1.钱().卫) { 0f }
                val targetZIndex =
                    if (p1.李().卫 != p1.钱().卫) {
                        // With a stored 2f and different keys, either flag being true gives 1f;
                        // otherwise the result is 3f.
                        if (navigator.孙.value || reverseState.value) zIndex - 1 else zIndex + 1
                    } else {
                        zIndex
                    }
                // Stored under the other key so a later change from that entry starts at this
                // value.
                zIndexMap[p1.李().卫] = targetZIndex
                ContentTransform(
                    transitionIn(p1) as EnterTransition,
                    transitionOut(p1) as ExitTransition,
                    targetZIndex,
                    sizeTransform(p1) as SizeTransform?
                )
            } else {
                AnimatedContentKt.钱(EnterTransition.赵, ExitTransition.赵)
            }
        }
    }
}
