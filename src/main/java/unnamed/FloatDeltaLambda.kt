/*
 * Binds a shared Ref.FloatRef and a callback into a one-argument function that lowers the shared
 * value by each incoming Float and reports the result, so several callers can drive one running
 * total.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class FloatDeltaLambda : Function1<Any?, Any> {
    /**
     * Both branches run identical bodies, so the value only selects between equivalent paths.
     */
    val branch: Int
    val accumulator: Ref.FloatRef
    val callback: Function1<Float, Unit>

    constructor(
        accumulator: Ref.FloatRef,
        callback: Function1<Float, Unit>,
        branch: Int,
    ) {
        this.branch = branch
        this.accumulator = accumulator
        this.callback = callback
    }


    // Subtracts the delta from the running value and reports the new value
    override fun invoke(p1: Any?): Any = when (branch) {
        0 -> {
            // With element at 10 and p1 of 3, element becomes 7 and the callback receives 7.
            accumulator.element -= p1 as Float
            callback.invoke(accumulator.element)
            Unit
        }

        else -> {
            accumulator.element -= p1 as Float
            callback.invoke(accumulator.element)
            Unit
        }
    }

}
