/*
 * Turns each two-float call into an anchored drag step. It passes both values to the scope's
 * dragTo, then records the first one in the shared FloatRef so the caller can read the last offset
 * afterwards.
 */
package unnamed

import androidx.compose.material3.internal.AnchoredDragScope
import kotlin.jvm.internal.Ref

class AnchoredDragAction(
    private val scope : AnchoredDragScope,
    private val offsetRef : Ref.FloatRef,
    private val type: Int,
) : (Float, Float) -> Unit {
    override fun invoke(p1 : Float, p2 : Float) {
        // All three branches do the same thing, so the type value never changes the outcome.
        when(type){
            0 -> {
                scope.dragTo(p1, p2)
                offsetRef.element = p1
            }
            1 -> {
                scope.dragTo(p1, p2)
                offsetRef.element = p1
            }
            else -> {
                scope.dragTo(p1, p2)
                offsetRef.element = p1
            }
        }
    }

}
