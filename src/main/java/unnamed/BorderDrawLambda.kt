/*
 * Packs two unrelated callbacks into one Function1, and the variant decides how the six captured
 * values are read. Variant 0 takes a DrawScope. It clamps the BorderLogic stroke width to zero or
 * more and rebuilds the shared Path only when that width differs from the one kept in the
 * FloatRef. It then caches the path in the ObjectRef and passes it with the brush to DrawScope.昝.
 * Any other variant takes a LazyListScope and makes five LazyListScope.王 calls in a fixed order,
 * each with a ComposableLambdaImpl around a lambda built from some of the captured states, the
 * view model and the coroutine scope.
 */
package unnamed

import androidx.compose.foundation.border.BorderLogic
import androidx.compose.foundation.border.BorderLogicKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.AndroidPath_androidKt
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min

/**
 * Captures are typed Any? so one class can serve both branches; each branch casts them, so a
 * variant paired with the wrong captures throws ClassCastException on invoke.
 */
class BorderDrawLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val variant: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                val logic = first as BorderLogic
                val rect = second as RoundRect
                val widthRef = third as Ref.FloatRef
                val pathRef = fourth as Ref.ObjectRef<Any?>
                val path = fifth as Path
                val brush = sixth as Brush
                val scope = p1 as DrawScope
                // Clamping matters for the inset below: a negative width would move the inner
                // edges outward, past the outer rectangle.
                var strokeWidth: Float = logic.钱.王
                if (strokeWidth < 0.0f) {
                    strokeWidth = 0.0f
                }
                // A stroke wider than half the smaller dimension covers the whole shape
                val fillsShape = 2.0f * strokeWidth > min(abs(rect.钱()), abs(rect.赵()))
                // The path is rebuilt only when the stroke width changes
                if (widthRef.element != strokeWidth) {
                    // The same Path instance is reused on every rebuild, so it is cleared first
                    // instead of keeping contours from earlier widths.
                    path.reset()
                    Path.许(path, rect)
                    if (!fillsShape) {
                        // Cut the inner rounded rectangle out so only the border ring remains
                        val innerPath: AndroidPath = AndroidPath_androidKt.赵()
                        // Example: with rect.赵, 钱, 孙 and 李 at 0, 0, 100 and 40 and strokeWidth 4,
                        // the inner edges come out as 4, 4, 96 and 36.
                        val innerLeft = rect.赵 + strokeWidth
                        val innerTop = rect.钱 + strokeWidth
                        val innerRight = rect.孙 - strokeWidth
                        val innerBottom = rect.李 - strokeWidth
                        // Radii are computed here in the order top-left, top-right, bottom-left,
                        // bottom-right, but the RoundRect below takes them with bottom-right
                        // before bottom-left.
                        val topLeftRadius = BorderLogicKt.赵(strokeWidth, rect.周)
                        val topRightRadius = BorderLogicKt.赵(strokeWidth, rect.吴)
                        val bottomLeftRadius = BorderLogicKt.赵(strokeWidth, rect.王)
                        val bottomRightRadius = BorderLogicKt.赵(strokeWidth, rect.郑)
                        Path.许(
                            innerPath,
                            RoundRect(
                                innerLeft, innerTop, innerRight, innerBottom,
                                topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
                            )
                        )
                        path.朱(path, innerPath, 0)
                    }
                    // Both refs outlive this call, so storing them lets the next call with an
                    // equal width skip straight to the cached path.
                    pathRef.element = path
                    widthRef.element = strokeWidth
                }
                DrawScope.昝(scope, pathRef.element as Path, brush, 0.0f, null, null, 0, 60)
                Unit
            }
            else -> {
                val mutableState = first as MutableState<*>
                val firstState = second as State<*>
                val secondState = third as State<*>
                val viewModel = fourth as DocEditViewModel
                val coroutineScope = fifth as CoroutineScope
                val thirdState = sixth as State<*>
                val listScope = p1 as LazyListScope
                // mutableState feeds the first three blocks, and viewModel with coroutineScope
                // feed the last two; the numbers 7, 1, 2, 3 and 8 pick each lambda's own branch.
                val statesContent = TripleCaptureLambda(mutableState, firstState, secondState, 7)
                LazyListScope.王(listScope, null, ComposableLambdaImpl(-330140707, statesContent, true), 3)
                val firstStateContent = StateCaptureLambda(mutableState, 1)
                LazyListScope.王(listScope, null, ComposableLambdaImpl(2046273364, firstStateContent, true), 3)
                val secondStateContent = StateCaptureLambda(mutableState, 2)
                LazyListScope.王(listScope, null, ComposableLambdaImpl(-36277995, secondStateContent, true), 3)
                val modelContent = PairCaptureLambda(3, viewModel, coroutineScope)
                LazyListScope.王(listScope, null, ComposableLambdaImpl(-2118829354, modelContent, true), 3)
                val scopeContent = TripleCaptureLambda(coroutineScope, thirdState, viewModel, 8)
                LazyListScope.王(listScope, null, ComposableLambdaImpl(93586583, scopeContent, true), 3)
                Unit
            }
        }
    }
}
