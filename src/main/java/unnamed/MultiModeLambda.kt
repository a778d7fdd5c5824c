/*
 * A one-argument callback whose behaviour depends on a type code and on values that are cast back
 * per branch. Code 0 edits a TextFieldBuffer, 1 reports summed item sizes to a prefetch callback,
 * 2 prunes entries of a recompose scope's instance map, 3 places one scrolled child, and any
 * higher code places two lists of placeables. intArgument means something different in each
 * branch: a cursor offset, a value passed to the result scope, the token to match, a scroll cap,
 * or the second list's y offset. A mismatched invoke argument makes its cast throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListPrefetchResultScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.钱
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextRange
import java.io.Serializable

class MultiModeLambda : (Any?) -> Unit {
    /**
     * type picks the invoke branch, and the other fields only make sense for the branch that type
     * selects.
     */
    private val type: Int
    private val first: Any?
    private val intArgument: Int
    private val second: Any?

    constructor(intArgument: Int, type: Int, first: Any?, second: Any?) {
        this.type = type
        this.first = first
        this.intArgument = intArgument
        this.second = second
    }

    /**
     * This constructor only narrows the parameter types. It assigns the same fields, so either
     * constructor can feed any branch.
     */
    constructor(first: Serializable, second: ArrayList<*>, intArgument: Int, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.intArgument = intArgument
    }

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val text = first as String
                val annotations = second as List<*>
                val buffer = p1 as TextFieldBuffer
                // If buffer.卫 is non-null, its start..end range is the one replaced by text.
                // Otherwise the current selection is replaced.
                val composition = buffer.卫
                if (composition != null) {
                    val start = composition.start
                    钱(buffer, start, composition.end, text)
                    // Empty text adds no range, so 郑 only receives start..start+length together
                    // with the annotations.
                    if (text.length > 0) {
                        buffer.郑(start, text.length + start, annotations)
                    }
                } else {
                    val start = buffer.selection.start
                    钱(buffer, start, buffer.selection.end, text)
                    if (text.length > 0) {
                        buffer.郑(start, text.length + start, annotations)
                    }
                }
                // Place the cursor relative to the inserted text.
                val cursor = buffer.selection.start
                // A positive intArgument counts forward from cursor minus one, while zero or a
                // negative value counts back over the text. For example, cursor 10 with
                // intArgument 3 gives 12, and cursor 10, text length 4, intArgument 0 gives 6. The
                // result is then clamped to 0..buffer.length.
                val newCursor = (if (intArgument > 0) cursor + intArgument - 1 else cursor + intArgument - text.length)
                    .coerceIn(0, buffer.length)
                buffer.selection = TextRange(newCursor, newCursor)
            }
            1 -> {
                val callback = first as ((Any?) -> Any?)?
                val result = second as LazyListMeasureResult
                val scope = p1 as LazyLayoutPrefetchState.PrefetchResultScope
                // Without a callback, nothing is measured or reported.
                if (callback != null) {
                    val count = scope.钱()
                    var mainAxisSize = 0
                    // Each 孙(index) Long is split in two: vertical lists add the low 32 bits and
                    // horizontal ones the high 32 bits. For example, (120 shl 32) or 40 adds 40
                    // when vertical and 120 when horizontal.
                    for (index in 0 until count) {
                        mainAxisSize += (if (result.orientation == Orientation.Vertical) scope.孙(index) and 0xffffffffL
                        else scope.孙(index) shr 32).toInt()
                    }
                    // The summed size and intArgument build a new LazyListPrefetchResultScopeImpl
                    // for the callback.
                    callback(LazyListPrefetchResultScopeImpl(intArgument, mainAxisSize))
                }
            }
            2 -> {
                val recomposeScope = first as RecomposeScopeImpl
                val instances = second as MutableObjectIntMap<Any>
                val composition = p1 as Composition
                // Pruning runs only when the scope's 周 equals intArgument, the map equals the
                // scope's 吴, and the composition is a CompositionImpl. In any other case nothing
                // is removed.
                if (recomposeScope.周 == intArgument && instances == recomposeScope.吴 && composition is CompositionImpl) {
                    // Drop every tracked instance whose token differs from the current one.
                    instances.removeIf { instance, token ->
                        val shouldRemove = token != intArgument
                        // Each removed instance is first passed with the scope to 孙 on the
                        // composition's 蒋.
                        if (shouldRemove) {
                            val observations = composition.蒋
                            observations.孙(instance, recomposeScope)
                            // A derived state that is no longer a key in the observations map goes
                            // to composition.杨.李. In either case it is then removed from the
                            // scope's 郑, if 郑 is non-null.
                            if (instance is DerivedState<*>) {
                                if (!observations.map.containsKey(instance)) {
                                    composition.杨.李(instance)
                                }
                                recomposeScope.郑?.remove(instance)
                            }
                        }
                        // removeIf drops the entry only when this is true, so entries whose token
                        // equals intArgument stay.
                        shouldRemove
                    }
                }
            }
            3 -> {
                val node = first as ScrollNode
                val placeable = second as Placeable
                val scope = p1 as Placeable.PlacementScope
                var scroll = (node.何.赵 as SnapshotMutableIntStateImpl).intValue
                // Negative scroll is clamped to 0 and then capped at intArgument. For example,
                // scroll 250 with a cap of 200 gives offset -200, and scroll -5 gives 0.
                if (scroll < 0) {
                    scroll = 0
                }
                val offset = -(if (scroll <= intArgument) scroll else intArgument)
                val vertical = node.吕
                // The negated offset goes on the y axis when node.吕 is true and on the x axis
                // otherwise.
                val xOffset = if (vertical) 0 else offset
                val yOffset = if (vertical) offset else 0
                // scope.郑 is true only around the single 尤 call and is reset right after it.
                scope.郑 = true
                scope.尤(placeable, xOffset, yOffset)
                scope.郑 = false
            }
            else -> {
                val firstRow = first as ArrayList<Placeable>
                val secondRow = second as ArrayList<Placeable>
                val scope = p1 as Placeable.PlacementScope
                // Every placeable of the first list goes at (0, 0), and every one of the second
                // list at (0, intArgument).
                for (i in 0 until firstRow.size) {
                    scope.沈(firstRow[i], 0, 0)
                }
                for (i in 0 until secondRow.size) {
                    scope.沈(secondRow[i], 0, intArgument)
                }
            }
        }
    }

}
