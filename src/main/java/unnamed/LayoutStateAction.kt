/*
 * A one-argument callback that writes into, or reads from, a shared object reference depending on
 * a type code. Codes 0, 1 and any code above 3 overwrite the reference with the cast argument.
 * Code 2 sets the value of a MutableState already held there. Code 3 checks a held Bundle for a
 * key.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement

class LayoutStateAction(
    private val ref: Ref.ObjectRef<Any?>,
    private val type: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (type) {
        0 -> {
            ref.element = p1 as Placeable
            Unit
        }
        1 -> {
            ref.element = p1 as Placeable
            Unit
        }
        // The reference must already hold a MutableState. Only its value changes, not the
        // reference itself.
        2 -> {
            (ref.element as MutableState<LayoutCoordinates?>).value = p1 as LayoutCoordinates
            Unit
        }
        3 -> {
            val str = p1 as String
            val bundle = ref.element
            // Returns true when no Bundle is held or the key is missing. For example, a null
            // reference with any key gives true.
            bundle == null || !(bundle as Bundle).containsKey(str)
        }
        else -> {
            ref.element = p1 as JsonElement
            Unit
        }
    }

}
