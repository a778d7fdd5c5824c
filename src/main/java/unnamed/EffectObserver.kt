/*
 * Runs a lifecycle-bound effect for one observer. Kind 0 calls the effect on ON_START and calls 赵
 * on its result at ON_STOP, while any other kind pairs ON_RESUME with ON_PAUSE. The result lives
 * in resultRef between the paired events.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

import kotlin.jvm.internal.Ref

/**
 * 观察生命周期事件以触发可重启效果。
 */
class EffectObserver(
    val owner: LifecycleOwner,
    val resultRef: Ref.ObjectRef<Any?>,
    val effect: (Any?) -> Any?,
    val kind: Int
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                // The cast uses owner, not source, and runs on every event, throwing if owner is
                // not that scope type.
                val scope = owner as LifecycleStartStopEffectScope
                when (event) {
                    Lifecycle.Event.ON_START -> resultRef.element = effect(scope)
                    Lifecycle.Event.ON_STOP -> {
                        (resultRef.element as LifecycleStopOrDisposeEffectResult?)?.赵()
                        // Cleared so a repeated ON_STOP finds null and calls nothing.
                        resultRef.element = null
                    }
                    else -> { }
                }
            }
            else -> {
                val scope = owner as LifecycleResumePauseEffectScope
                when (event) {
                    Lifecycle.Event.ON_RESUME -> resultRef.element = effect(scope)
                    Lifecycle.Event.ON_PAUSE -> {
                        // Null when no ON_RESUME ran first, in which case only the reset happens.
                        val result = resultRef.element as LifecyclePauseOrDisposeEffectResult?
                        if (result != null) {
                            result.赵()
                        }
                        resultRef.element = null
                    }
                    else -> { }
                }
            }
        }
    }
}
