package unnamed

import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager

/**
 * Reports changes of a text field's selection and composition to the input method manager.
 */
class ImeNotifyListener(
    val inputMethodManager: ComposeInputMethodManager
) : TextFieldState.NotifyImeListener {

    /**
     * A restart request calls 钱 even when nothing changed, and updateSelection is skipped in that
     * case.
     */
    override fun onChange(
        previous: TextFieldCharSequence,
        current: TextFieldCharSequence,
        restartInputImmediately: Boolean
    ) {
        val oldRawSelectionStart = previous.selection
        val oldComposition = previous.composition

        val newRawSelectionStart = current.selection
        val newComposition = current.composition

        // Without a restart request, the input method only hears about a changed selection or composition.
        if (restartInputImmediately) {
            inputMethodManager.钱()
        } else if (
            oldRawSelectionStart != newRawSelectionStart ||
            oldComposition != newComposition
        ) {
            // With no composition, both composition ends are passed as -1.
            inputMethodManager.updateSelection(
                newRawSelectionStart.郑,
                newRawSelectionStart.吴,
                newComposition?.郑 ?: -1,
                newComposition?.吴 ?: -1
            )
        }
    }
}
