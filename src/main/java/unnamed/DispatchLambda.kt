/*
 * Packs five one-argument bodies into one Function1 and picks the body by kind. The values amount,
 * first and second are fixed at construction, and the argument p supplies the per-call scope,
 * anchor builder or frame time. Kind 0 draws an image over the content, kind 1 scrolls a lazy
 * layout toward a target, kind 2 defines sheet anchors, kind 3 places a Placeable, and any other
 * kind advances an UpdatableAnimationState by one frame. The two secondary constructors fix kind
 * to 4 and 3 and move their arguments into the primary fields.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.DraggableAnchorsConfig
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong

/**
 * Several small one-argument lambdas share this class; [kind] selects the body that runs.
 */
class DispatchLambda(val amount: Float, val first: Any?, val second: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Kind 4: first holds the animation state, second the callback that receives each frame's
     * change, and amount scales the elapsed time.
     */
    constructor(state: UpdatableAnimationState, amount: Float, function: Function1<Any?, Any?>) : this(amount, state, function, 4)

    /**
     * Kind 3: amount is a Dp value that is turned into pixels at placement time.
     */
    constructor(placeable: Placeable, scope: MeasureScope, amount: Float) : this(amount, placeable, scope, 3)

    override fun invoke(p: Any?): Any? = when (this.kind) {
        0 -> {
            val imageBitmap = this.first as ImageBitmap
            val blendModeColorFilter = this.second as BlendModeColorFilter
            val scope = p as ContentDrawScope
            scope.drawContent()
            val drawContext = scope.drawContext
            val size = drawContext.size
            // The canvas is saved before transforming, and the finally block passes the context
            // and the earlier size to DrawTransforms.restore even if drawing throws.
            drawContext.canvas.save()
            try {
                drawContext.transform.translate(left = amount, top = 0f)
                // The rotation pivots on the origin after the shift, so the image turns about the
                // point (amount, 0) of the unshifted content.
                drawContext.transform.rotate(degrees = 45f, pivot = Offset.Zero)
                scope.drawImage(image = imageBitmap, colorFilter = blendModeColorFilter)
            } finally {
                DrawTransforms.restore(drawContext, size)
            }
            Unit
        }

        1 -> {
            val ref = this.first as Ref.FloatRef
            val scrollScope = this.second as LazyLayoutScrollScope
            val animationScope = p as AnimationScope<*, *>
            val f = amount
            val f3 = 0.0f
            // Clamp the animated value so it never passes the target distance.
            val f2 = if (f > 0.0f) {
                val floatValue = (animationScope.value as Number).toFloat()
                if (floatValue > f) f else floatValue
            } else if (f < 0.0f) {
                val floatValue2 = (animationScope.value as Number).toFloat()
                if (floatValue2 < f) f else floatValue2
            } else {
                f3
            }
            // ref holds the distance scrolled in earlier frames, so only the new part is
            // requested; for example, a clamped 100 minus 60 already scrolled asks for 40.
            val delta = f2 - ref.element
            val scrollBy: Float = scrollScope.scrollBy(delta)
            // Stop when the scroll was not fully consumed or the target was reached.
            if (delta != scrollBy || f2 != (animationScope.value as Number).toFloat()) {
                animationScope.cancelAnimation()
            }
            // ref grows by the requested delta, not by the amount scrollBy reports as consumed.
            ref.element += delta
            Unit
        }

        2 -> {
            val intSize = this.first as IntSize
            val state = this.second as SheetState
            val draggableAnchors = p as DraggableAnchorsConfig<SheetValue>
            val f4 = this.amount
            with(draggableAnchors) {
                // For example, with amount 1000 and height 600: Hidden at 1000, PartiallyExpanded
                // at 500 since 600 exceeds 500, and Expanded at 400. With height 300,
                // PartiallyExpanded is skipped and Expanded sits at 700.
                SheetValue.Hidden at f4
                if (intSize.height.toFloat() > f4 / 2 && !state.skipPartiallyExpanded) {
                    SheetValue.PartiallyExpanded at f4 / 2
                }
                if (intSize.height != 0) {
                    // max keeps the anchor at zero or above; a height of 1200 with amount 1000
                    // puts Expanded at 0, and height 0 adds no Expanded anchor.
                    SheetValue.Expanded at kotlin.math.max(a = 0f, b = f4 - intSize.height)
                }
            }
            Unit
        }

        3 -> {
            val placeable = this.first as Placeable
            val measureScope = this.second as MeasureScope
            // The Dp amount is rounded to whole pixels with the measure scope's density and passed
            // along with 0.
            Placeable.PlacementScope.沈(p as Placeable.PlacementScope, placeable, measureScope.roundToPx(Dp(this.amount)), 0)
            Unit
        }

        else -> {
            val updatableAnimationState = this.first as UpdatableAnimationState
            val f5 = this.amount
            val function1 = this.second as Function1<Any?, Any?>
            val longValue = (p as Long).toLong()
            // Long.MIN_VALUE marks that no frame has been seen yet; storing the first frame time
            // makes that frame's elapsed time zero.
            if (updatableAnimationState.钱 == Long.MIN_VALUE) {
                updatableAnimationState.钱 = longValue
            }
            val floatValue3 = updatableAnimationState.value
            val animationVector1D = UpdatableAnimationState.吴
            // Each frame starts the spec from the current value toward the fixed target vector,
            // with the stored velocity.
            val animationVector1D2 = AnimationVector1D(floatValue3)
            // With animations turned off, jump straight to the end of the spec.
            val animationVector1D3 = if (f5 == 0.0f) {
                updatableAnimationState.赵.getDurationNanos(initialValue = AnimationVector1D(floatValue3), targetValue = animationVector1D, initialVelocity = updatableAnimationState.孙)
            } else {
                ((longValue - updatableAnimationState.钱) / f5).roundToLong()
            }
            // The play time is only the gap since the previous frame divided by amount; for
            // example, frames at 1,000,000 and 17,000,000 ns with amount 2 give 8,000,000 ns.
            val floatValue4 = (updatableAnimationState.赵.getValueFromNanos(playTimeNanos = animationVector1D3, initialValue = animationVector1D2, targetValue = animationVector1D, initialVelocity = updatableAnimationState.孙) as AnimationVector1D).value
            // The velocity is evaluated at the same play time and stored, so the next frame
            // continues from it.
            updatableAnimationState.孙 = updatableAnimationState.赵.getVelocityFromNanos(playTimeNanos = animationVector1D3, initialValue = animationVector1D2, targetValue = animationVector1D, initialVelocity = updatableAnimationState.孙) as AnimationVector1D
            updatableAnimationState.钱 = longValue
            // The change is the old value minus the new one; for example, going from 10 to 7 gives
            // 3, which reaches function1 only after value has been updated.
            val f6 = updatableAnimationState.value - floatValue4
            updatableAnimationState.value = floatValue4
            function1.invoke(f6)
            Unit
        }
    }
}
