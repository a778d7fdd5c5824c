/*
 * Adapts one object to many callback interfaces: each override casts the shared `target` to the
 * type it expects and forwards the call to it. `kind` picks the behaviour inside `apply`,
 * `construct`, `onActivityResult` and `transformEntry`. The other overrides ignore `kind`. A
 * `kind` and `target` that do not match the method being called fail with a ClassCastException at
 * the cast. Nothing is cached between calls, so each call reads `target` afresh and the instance
 * holds no state beyond its two constructor values.
 */
package unnamed

import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.navigationevent.OnBackCompletedFallback
import com.airbnb.lottie.network.LottieNetworkCacheProvider
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.internal.StaticLayoutBuilderConfigurer
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.common.base.Function
import com.google.common.collect.Maps
import com.google.common.collect.Multimap
import com.google.common.graph.EndpointPair
import com.google.common.graph.Network
import com.google.common.graph.ValueGraph
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.reflect.ReflectionHelper
import com.lordevan.base.utils.PermissionsFragment
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/** Shared implementation of several callback interfaces; [kind] selects the behaviour where it varies. */
class CallbackAdapter(
    val kind: Int,
    val target: Any
) : Function<Any?, Any?>, ActivityResultCallback<Any?>, AccessibilityViewCommand, ObjectConstructor<Any?>, OnApplyWindowInsetsListener, LottieNetworkCacheProvider, Maps.EntryTransformer<Any?, Any?, Any?>, MaterialShapeDrawable.OnCornerSizeChangeListener, OnBackCompletedFallback, ObserverHandle, StaticLayoutBuilderConfigurer {

    // com.google.common.base.Function
    override fun apply(input: Any?): Any? {
        // Kinds 0 and 1 read graphs and every other kind reads a multimap, so any unexpected kind
        // value is treated as the multimap case.
        when (kind) {
            0 -> {
                return (target as Network<Any?, Any?>).李(input)
            }
            1 -> {
                val graph = target as ValueGraph<Any?, Any?>
                val endpoints = input as EndpointPair<Any?>
                val value = graph.钱(endpoints.郑, endpoints.王)
                // The `!!` turns a missing value for the endpoint pair into a NullPointerException
                // instead of returning null to the caller.
                return value!!
            }
            else -> {
                // Kind 2 and above all reach this branch, including kinds meant for other
                // interfaces.
                return (target as Multimap<Any?, Any?>).get(input)
            }
        }
    }

    // com.google.gson.internal.ObjectConstructor
    override fun construct(): Any? {
        // Kind 4 expects a `Constructor` and runs it with no arguments; any other kind expects a
        // `Class` and creates the instance without calling a constructor.
        when (kind) {
            4 -> {
                val constructor = target as Constructor<*>
                return try {
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    // An InstantiationException is wrapped directly, with the constructor's
                    // description built by ReflectionHelper, and the original exception kept as
                    // the cause.
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.钱(constructor) + "' with no args", e)
                } catch (e: InvocationTargetException) {
                    Preconditions2.throwRuntimeWithCause("Failed to invoke constructor '" + ReflectionHelper.钱(constructor) + "' with no args", e.cause)
                    null
                } catch (e: IllegalAccessException) {
                    Preconditions2.throwRuntimeWithCause("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e)
                    null
                }
            }
            else -> {
                val clazz = target as Class<*>
                try {
                    // UnsafeAllocator creates the object without running any constructor, so field
                    // initialisers do not run; any exception it raises is rethrown with the class
                    // named in the message.
                    return UnsafeAllocator.INSTANCE.newInstance(clazz)
                } catch (e: Exception) {
                    throw RuntimeException("Unable to create instance of " + clazz + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
                }
            }
        }
    }

    // androidx.compose.runtime.snapshots.ObserverHandle
    override fun dispose() {
        // `target` must be the observer function that was registered; it is compared by equality
        // against each entry of the shared list.
        val function = target as Function2<*, *, *>
        // Holding the `SnapshotKt.孙` lock keeps the read of `SnapshotKt.王` and the write back of
        // the new list atomic with respect to other code taking the same lock.
        synchronized(SnapshotKt.孙) {
            val previousGlobalSnapshots: Iterable<Any?> = SnapshotKt.王
            // A new list is built rather than the old one being changed, so anyone still iterating
            // the previous list is unaffected. It is presized to the source size when that is a
            // Collection, otherwise to 10. If the observer was registered twice, one copy remains;
            // if it is absent, the copy equals the original.
            val filtered = previousGlobalSnapshots.filterTo(
                destination = ArrayList<Any?>(if (previousGlobalSnapshots is Collection<*>) previousGlobalSnapshots.size else 10),
                predicate = object : Function1<Any?, Boolean> {
                    // Only the first occurrence of the observer is removed
                    private var seen = false

                    override fun invoke(value: Any?): Boolean {
                        if (!seen && value == function) {
                            seen = true
                            return false
                        }
                        return true
                    }
                }
            )
            // The filtered copy replaces the shared reference while the lock is still held.
            SnapshotKt.王 = filtered
        }
    }

    // androidx.activity.result.ActivityResultCallback
    override fun onActivityResult(result: Any?) {
        when (kind) {
            2 -> {
                // The State's value is read at result time, so the latest function stored in it
                // receives the result, not the one present when this adapter was created.
                @Suppress("UNCHECKED_CAST")
                val state = (target as State<*>).value as Function1<Any?, Any?>
                state.invoke(result)
            }
            else -> {
                // Any kind other than 2 expects a PermissionsFragment target and a Map result.
                val fragment = target as PermissionsFragment
                val resultMap = result as Map<*, *>
                for ((key, value) in resultMap.entries) {
                    if (fragment.pendingPermissions.contains(key) && value as Boolean) {
                        // Nothing further is done with granted entries
                    }
                }
            }
        }
    }

    // com.google.common.collect.Maps.EntryTransformer
    override fun transformEntry(key: Any?, value: Any?): Any? {
        // The key is ignored; only the entry value is passed on. Kind 8 uses a Guava Function and
        // every other kind a DispatchAdapter.
        when (kind) {
            8 -> return (target as Function<Any?, Any?>).apply(value)
            else -> return (target as DispatchAdapter).apply(value)
        }
    }

    // androidx.core.view.accessibility.AccessibilityViewCommand
    override fun 钱(host: View): Boolean {
        // With no behaviour attached to the view, the command does nothing and returns false, so
        // the action reports as not handled.
        val view = target as BottomSheetDragHandleView
        val bottomSheetBehavior = view.陈
        if (bottomSheetBehavior != null) {
            val isFitToContentsEnabled = bottomSheetBehavior.王
            var i = bottomSheetBehavior.范
            // Example: state 4 becomes 3 when the 王 flag is set and 6 otherwise. State 3 becomes 4
            // or 6 the same way. Any other state becomes 4 when `view.褚` is false, else 3.
            if (i == 4) {
                i = if (isFitToContentsEnabled) 3 else 6
            } else if (i == 3) {
                i = if (isFitToContentsEnabled) 4 else 6
            } else if (!view.褚) {
                i = 4
            } else {
                i = 3
            }
            bottomSheetBehavior.周(i)
            return true
        }
        return false
    }

    // com.google.android.material.shape.MaterialShapeDrawable.OnCornerSizeChangeListener
    override fun onCornerSizeChange(cornerSizeDp: Float) {
        val button = target as MaterialButton
        // The new corner size is scaled by 0.11 and truncated, so a value of 100f gives 11. Only a
        // changed result triggers the update and redraw, which avoids repeated invalidation for
        // sizes that round to the same number.
        val heightDp = (cornerSizeDp * 0.11f).toInt()
        if (button.魏 != heightDp) {
            button.魏 = heightDp
            button.陈()
            button.invalidate()
        }
    }

    // androidx.navigationevent.OnBackCompletedFallback
    override fun onBackCompleted() {
        val dispatcher = target as OnBackPressedDispatcher
        // The dispatcher's stored runnable runs synchronously on the calling thread.
        dispatcher.赵.run()
    }

    // androidx.core.view.OnApplyWindowInsetsListener
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val target = this.target as View
        // Left and right padding are forced to zero, while top and bottom come from two values of
        // the insets. The insets object is returned as it was received.
        target.setPadding(0, insets.褚(), 0, insets.王())
        return insets
    }
}
