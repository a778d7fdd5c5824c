/*
 * A zero-argument supplier that reads a State on every call and maps its value according to a type
 * code. Depending on the code, the value is returned cast, compared or clamped as a number, or
 * wrapped in a lazy list, grid or staggered-grid interval content. Other codes call a stored
 * lambda for an item provider, convert a font style, or filter back-stack entries. Nothing is
 * cached, so each invoke reflects the state's current value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty

class StateValueSupplier(
    private val state: State<Any?>,
    private val type: Int,
) : () -> Any? {
    /**
     * If the state holds a type other than the one the code expects, the cast throws
     * ClassCastException.
     */
    override fun invoke(): Any? = when (type) {
        0 -> state.value as Boolean
        // True only for exactly zero, so 0.0001 gives false.
        1 -> (state.value as Number).toFloat() == 0f
        // The threshold is inclusive: 0.3 gives true and 0.29 gives false.
        2 -> (state.value as Number).toFloat() >= 0.3f
        3 -> {
            LazyGridIntervalContent(state.value as LazyGridScope.() -> Unit)
        }

        // The state holds a lambda that is called anew on every invoke, and its result must be a
        // LazyLayoutItemProvider.
        4 -> {
            (state.value as () -> Any?)() as LazyLayoutItemProvider
        }

        5 -> {
            LazyListIntervalContent(state.value as LazyListScope.() -> Unit)
        }
        6 -> {
            LazyStaggeredGridIntervalContent(state.value as LazyStaggeredGridScope.() -> Unit)
        }
        7 -> {
            (state.value as FontSpanStyleProperty).toSpanStyle()
        }
        // Keeps only the entries whose destination navigatorName is exactly "composable", and an
        // empty list stays empty.
        8 -> {
            (state.value as List<NavBackStackEntry>).filter {
                it.destination.navigatorName == "composable"
            }
        }
        9 -> {
            (state.value as Number).toFloat()
        }
        10 -> {
            (state.value as Number).toFloat()
        }
        11 -> {
            val floatValue = (state.value as Number).toFloat()
            // Negative values become 0 and others pass through. For example, -2.5 gives 0 and 1.5
            // stays 1.5. NaN is not less than 0, so it passes unchanged.
            if (floatValue < 0.0f) 0.0f else floatValue
        }
        12 -> {
            val floatValue = (state.value as Number).toFloat()
            if (floatValue < 0.0f) 0.0f else floatValue
        }
        13 -> {
            val floatValue = (state.value as Number).toFloat()
            if (floatValue < 0.0f) 0.0f else floatValue
        }
        14 -> {
            (state.value as Number).toFloat()
        }
        15 -> {
            (state.value as Number).toFloat()
        }
        16 -> {
            state.value as RippleAlpha
        }
        17 -> {
            state.value as Offset
        }
        18 -> {
            state.value as Offset
        }
        // This is a strictly positive test, so 0 and NaN both give false. Any code above 19 falls
        // to the else branch and gets the same test.
        19 -> {
            (state.value as Number).toFloat() > 0.0f
        }
        else -> {
            (state.value as Number).toFloat() > 0.0f
        }
    }
}
