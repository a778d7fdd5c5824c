/*
 * Per-frame callbacks for a snapping fling animation. Each call reads the animation value from
 * animationScope.周, turns it into a scroll delta relative to offset, and passes it through
 * SnapFlingBehaviorKt.孙 or scope.吴 and consumer. offset is shared across frames and holds the
 * amount already applied, so each frame moves only by the difference. animationScope.赵 is called
 * to end the animation early in the cases below.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import java.util.concurrent.CancellationException
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class SnapFlingLambda : Function1<Any?, Any> {
    val branch: Int
    val velocity: Float
    val offset: Ref.FloatRef
    val scope: ScrollScope
    val consumer: Function1<Float, Unit>

    constructor(
        velocity: Float,
        offset: Ref.FloatRef,
        scope: ScrollScope,
        consumer: Function1<Float, Unit>,
        branch: Int,
    ) {
        this.branch = branch
        this.velocity = velocity
        this.offset = offset
        this.scope = scope
        this.consumer = consumer
    }


    override fun invoke(p1: Any?): Any = when (branch) {
        0 -> {
            val animationScope = p1 as AnimationScope<*, *>
            val currentAbs: Float =
                Math.abs(((animationScope.周 as SnapshotMutableStateImpl<*>).value as Number).toFloat())
            val velocityAbs: Float = Math.abs(velocity)
            val valueState: MutableState<*> = animationScope.周
            // Once the absolute current value reaches the absolute velocity, the delta goes to the
            // target from SnapFlingBehaviorKt.周 and the animation ends; with velocity -200, a
            // current value of 150 continues while -210 stops.
            if (currentAbs >= velocityAbs) {
                val targetOffset: Float = SnapFlingBehaviorKt.周(
                    ((valueState as SnapshotMutableStateImpl<*>).value as Number).toFloat(),
                    velocity
                )
                SnapFlingBehaviorKt.孙(animationScope, scope, consumer, targetOffset - offset.element)
                animationScope.赵()
                // offset jumps to the target so any later frame measures its delta from there.
                offset.element = targetOffset
            } else {
                val impl = valueState as SnapshotMutableStateImpl<*>
                SnapFlingBehaviorKt.孙(
                    animationScope, scope, consumer,
                    (impl.value as Number).toFloat() - offset.element
                )
                // offset 40 with a current value of 55 passes a delta of 15 and leaves offset at
                // 55.
                offset.element = (impl.value as Number).toFloat()
            }
            Unit
        }

        else -> {
            val animationScope = p1 as AnimationScope<*, *>
            val targetOffset: Float = SnapFlingBehaviorKt.周(
                ((animationScope.周 as SnapshotMutableStateImpl<*>).value as Number).toFloat(),
                velocity
            )
            val target: Float = targetOffset - offset.element
            // A CancellationException from scope.吴 ends the animation and is counted as 0
            // consumed, so consumer still runs and offset is left unchanged.
            val consumed: Float = try {
                scope.吴(target)
            } catch (e: CancellationException) {
                animationScope.赵()
                0.0f
            }
            consumer.invoke(consumed)
            // Cancel when less than requested was consumed or the value moved off the target
            if (Math.abs(target - consumed) > 0.5f ||
                targetOffset != ((animationScope.周 as SnapshotMutableStateImpl<*>).value as Number).toFloat()
            ) {
                animationScope.赵()
            }
            // offset grows by what was actually consumed rather than by target; with target 10 and
            // 6 consumed it grows by 6, and the 4-unit gap above 0.5 has already ended the
            // animation.
            offset.element += consumed
            Unit
        }
    }

}
