/*
 * Adapts a single function into one of several callbacks or state holders, picked by mode. The
 * argument is cast to the type that mode expects, and a wrong type throws ClassCastException,
 * except where the cast sits inside runCatching. Boolean and focus modes call function for its
 * side effect and return Unit. Mode 2 and the default build a DrawerState or
 * SwipeToDismissBoxState with function as the confirm callback, and the other modes return a value
 * derived from function's result.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.SliderRange
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.InspectorInfo
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator

// mode 选择对 function 的包装方式
class UiStateMapper(val mode: Int, val function: (Any?) -> Any?):(Any?)->Any?{
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (mode) {
            0 -> {
                val b = o as Boolean
                function(b)
                Unit
            }
            1 -> {
                val b = o as Boolean
                function(b)
                Unit
            }
            2 -> DrawerState(o as DrawerValue, function as (DrawerValue) -> Boolean)
            3 -> {
                // The copy is returned only if its message equals e's message or e.toString(). A
                // mismatch, or any exception from function or the cast, yields null.
                val e = o as Throwable
                runCatching {
                    val copy = function(e) as Throwable
                    if (e.message != copy.message && copy.message != e.toString()) null else copy
                }.getOrNull()
            }
            4 -> {
                val b = o as Boolean
                function(b)
                Unit
            }
            5 -> {
                o as Offset
                // The Offset is only cast, and function always receives an empty string.
                function("")
                Unit
            }
            6 -> {
                val scope = o as AnimatedContentTransitionScope<NavBackStackEntry>
                val destination = (scope.李() as NavBackStackEntry).destination as ComposeNavigator.Destination
                for (parent in destination.hierarchy) {
                }
                if (function != null) function(scope) as SizeTransform? else null
            }
            7 -> {
                o as InspectorInfo
                throw NullPointerException()
            }
            8 -> {
                val state = o as FocusState
                // function gets true only when state.钱() is true; otherwise nothing is called.
                if (state.钱()) {
                    function(true)
                }
                Unit
            }
            9 -> {
                val state = o as FocusState
                if (state.钱()) {
                    function(true)
                }
                Unit
            }
            10 -> {
                val range = o as SliderRange
                // Turns the SliderRange into a closed float range, so a slider range from 0.2 to
                // 0.8 reaches function as 0.2f..0.8f.
                function(range.start..range.endInclusive)
                Unit
            }
            11 -> {
                val set = o as SnapshotIdSet
                val snapshot = function(set) as Snapshot
                // The update of SnapshotKt.李 holds the monitor of SnapshotKt.孙, so it is
                // serialized with any other code that synchronizes on that object. The snapshot
                // from function is returned afterwards.
                synchronized(SnapshotKt.孙) {
                    SnapshotKt.李 = SnapshotKt.李.吴(snapshot.郑())
                }
                snapshot
            }
            12 -> {
                val l = o as Long
                function(l)
            }
            else -> SwipeToDismissBoxState(
                o as SwipeToDismissBoxValue,
                function as (SwipeToDismissBoxValue) -> Boolean
            )
        }
    }
}
