/*
 * Applies one of several updates to a LegacyTextFieldState, chosen by `kind` and fed by the single
 * argument. Kinds 0 to 3 each return within their own branch. Any other kind falls through to the
 * final assignment, so its argument must be a Boolean.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

/** Text field state callbacks; [kind] selects which one this instance performs. */
class LegacyTextFieldCallback(
    val state: LegacyTextFieldState,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> {
                val layoutCoordinates = value as LayoutCoordinates
                val textLayoutResultProxy = this.state.李()
                if (textLayoutResultProxy != null) {
                    textLayoutResultProxy.孙 = layoutCoordinates
                }
                return Unit
            }
            1 -> {
                val mutableState: MutableState<Boolean> = this.state.许
                val textFieldValueIntermediate = value as TextFieldValue
                val annotatedString = textFieldValueIntermediate.annotatedString
                // A null `陈` compares unequal to any text, so it always counts as a change and
                // resets the handle state.
                if (annotatedString.text != this.state.陈?.text) {
                    this.state.褚.value = HandleState.None
                    // Only one flag is cleared per change: `许` if it is set, otherwise `尤`.
                    if (mutableState.value) {
                        mutableState.value = false
                    } else {
                        this.state.尤.value = false
                    }
                }
                // Both ranges are reset to zero before the new value is handed to `何`, so the
                // callback runs with cleared ranges.
                this.state.吴(TextRange.Zero)
                this.state.周(TextRange.Zero)
                this.state.何.invoke(textFieldValueIntermediate)
                this.state.钱.invalidate()
                return Unit
            }
            2 -> {
                this.state.秦.钱((value as ImeAction).value)
                return Unit
            }
            // Same call as kind 2, but its result is returned instead of Unit.
            3 -> return this.state.秦.钱((value as ImeAction).value)
        }
        // Reached for every kind outside 0 to 3; a non-Boolean argument throws a
        // ClassCastException here.
        this.state.朱.value = value as Boolean
        return Unit
    }
}
