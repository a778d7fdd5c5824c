/*
 * Runs one of several one-shot Activity setup steps, picked by mode, and returns what that step
 * built or Unit. Mode 1 passes a mode-0 instance as the FullyDrawnReporter callback, so that
 * callback ends in reportFullyDrawn. Mode 4 builds a back dispatcher whose fallback is a
 * BackPressFallback and, on API 33 and above, hooks it up on the main thread.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.activity.ComponentActivity
import androidx.activity.FullyDrawnReporter
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.navigationevent.DirectNavigationEventInput

// mode 选择要执行的操作
class ActivityInitializer(val activity: ComponentActivity, val mode: Int):()->Any?{
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                activity.reportFullyDrawn()
                Unit
            }
            1 -> FullyDrawnReporter(activity.卫, ActivityInitializer(activity, 0) as () -> Unit)
            2 -> {
                val input = DirectNavigationEventInput()
                activity.钱().钱(input)
                input
            }
            3 -> SavedStateViewModelFactory(
                activity.application,
                activity,
                activity.intent?.extras
            )
            4 -> {
                val dispatcher = OnBackPressedDispatcher(BackPressFallback(activity, 0))
                if (Build.VERSION.SDK_INT >= 33) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        // Off the main thread the registration is posted, so it runs only after
                        // invoke has already returned the dispatcher.
                        Handler(Looper.getMainLooper()).post(BackInvokerRegistration(0, activity, dispatcher))
                    } else {
                        activity.郑.赵(BackInvokerObserver(0, dispatcher, activity))
                    }
                }
                dispatcher
            }
            else -> {
                activity?.finish()
                Unit
            }
        }
    }
}
