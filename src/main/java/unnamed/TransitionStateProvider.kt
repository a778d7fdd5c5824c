/*
 * Computes a value from a Transition on each call: kinds 0 and 1 give Booleans built from its
 * fields and 郑(), and any other kind returns transition.赵().
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState

/**
 * State readers over a [Transition]; [kind] selects which value is produced.
 */
class TransitionStateProvider(@JvmField val transition: Transition<*>, kind: Int) : Function0<Any?> {
    @JvmField
    val kind: Int = kind

    override fun invoke(): Any? {
        return when (kind) {
            // True only when the numeric value is exactly 0f and 郑() is false.
            0 -> !((transition.赵.赵() as Number).toFloat() != 0.0f || transition.郑())
            1 -> !((transition.李 as MutableState<*>).value == transition.赵.赵()
                    && !transition.郑()
                    && !((transition.王 as MutableState<*>).value as Boolean))
            else -> transition.赵()
        }
    }
}
