/*
 * A one-argument callback bound to a SelectionManager, where the type code picks which event the
 * argument is cast to and handled as. Type 0 registers a dispose action, and types 1, 2 and any
 * unlisted code take a Long id. Type 3 takes layout coordinates, 4 a focus state, 5 a Boolean, 6
 * coordinates for computing a value from the stored rect, and 7 a Selection. Each branch reads or
 * changes state on the same manager. Most branches return Unit, while 0 returns the dispose result
 * and 6 returns its computed value or null.
 */
package unnamed

import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerModifierKt
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

class SelectionLambda : (Any?) -> Any?{
    val parameters0: SelectionManager
    val type: Int
    /**
     * The manager is stored once, and every branch reads or changes it.
     */
    constructor(manager: SelectionManager, type: Int){
        this.parameters0 = manager
    this.type=type
    }

    /**
     * The argument's runtime type must match the branch chosen by type, or the cast throws
     * ClassCastException.
     */
    override fun invoke(it: Any?): Any? {

        when (type) {
            0 -> {
                val scope = it as DisposableEffectScope
                // Returns the DisposableEffectResult, so 陈 on the manager runs only when the
                // effect is disposed.
                return scope.onDispose { parameters0.陈() }
            }
            1->{
                val handlePosition =it as Long
                // Only when this check on the handle value passes does it call 陈() and then pass
                // null to 沈.
                if (parameters0.赵.李().赵(handlePosition)) {
                    parameters0.陈()
                    parameters0.沈(null as Selection?)
                }

            }
            2->{
                val selectableId =it as Long
                val selection = parameters0.郑()
                // Each end of the selection, 赵 and then 钱, is compared with the id through its own
                // call to 郑(), and a null selection or end skips that comparison.
                if (selection != null) {
                    val info = selection.赵
                    if (info != null && selectableId == info.selectableId) {
                        parameters0.朱.value = null
                    }
                }
                val selection1 = parameters0.郑()
                if (selection1 != null) {
                    val info = selection1.钱
                    if (info != null && selectableId == info.selectableId) {
                        parameters0.秦.value = null
                    }
                }
                // This check is independent of the end matches above, so 朱() can run even when
                // neither end matched.
                if (parameters0.赵.李().赵(selectableId)) {
                    parameters0.朱()
                }

            }
            3->{
                val coordinates = it as LayoutCoordinates?
                parameters0.蒋 = coordinates
                if ((parameters0.陈.value as Boolean) && parameters0.郑() != null) {
                    // The position is the offset that coordinates.朱 gives for Offset.Zero, or null
                    // without coordinates. 韩() and 朱() run only when it differs from the stored 卫,
                    // so a layout at the same place triggers nothing.
                    val position: Offset? = if (coordinates != null) coordinates.朱(Offset.Zero) else null
                    if (parameters0.卫 != position) {
                        parameters0.卫 = position
                        parameters0.韩()
                        parameters0.朱()
                    }
                }

            }
            4->{
                val state = parameters0.陈
                val focusState = it as FocusState
                // 陈() runs only when the stored flag was true and the new focus state's 赵() is
                // false. The flag is then overwritten with 赵() in every case.
                if (!focusState.赵() && (state.value as Boolean)) {
                    parameters0.陈()
                }
                state.value = focusState.赵()
            }

            5 -> {
                parameters0.蒋(it as Boolean)
            }
            6 -> {
                var result: Any? = null
                val coordinates = it as LayoutCoordinates
                val rect = parameters0.褚.value as Rect?

                if (rect != null) {
                    val managerCoordinates = parameters0.蒋
                    if (managerCoordinates != null) {
                        result = TextContextMenuToolbarHandlerModifierKt.钱(rect, managerCoordinates, coordinates)
                    } else {
                        InlineClassHelperKt.李("Required value was null.")
                    }
                }

                return result
            }
            7->{
                // A null Selection is passed through to 沈 as is.
                parameters0.沈(it as Selection?)
            }
            else->{
                // Every code other than 0 to 7 lands here and expects a Long id. A passing check
                // sets 沈.value to Unit before 韩() and 朱() run.
                val selectableId =it as Long
                if (parameters0.赵.李().赵(selectableId)) {
                    parameters0.沈.value = Unit
                    parameters0.韩()
                    parameters0.朱()
                }
            }
        }

        // Branches without their own return end here with Unit.
        return Unit
    }
}
