/*
 * Accumulates drag deltas for one selection handle and turns the total drag into a new selection
 * on each call. The running drag is kept in dragOffset as a packed Offset shared with the creator
 * of the lambda, and it is added to startOffset to get the handle position. The selection state is
 * told where the handle is, and the text offset under it becomes the moving end, while the other
 * end comes from the current selection. Nothing is selected while no text layout exists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

import kotlin.jvm.internal.Ref

/**
 * Drag callback for a text field selection handle; moves the selection end
 * that belongs to [handle].
 */
@Suppress("ktlint")
class SelectionDragLambda(
    val handle: Handle,
    val selectionState: TextFieldSelectionState,
    val dragOffset: Ref.LongRef,
    val startOffset: Ref.LongRef,
    val isStart: Boolean,
): (Any?, Any?) -> Any {
    override fun invoke(arg1: Any?, arg2: Any?): Any {
        val delta = arg2 as Offset
        // Deltas are summed into the shared packed value, so the position is start plus the total
        // drag, not only the last delta.
        dragOffset.element = (Offset(dragOffset.element) + delta).packedValue
        val textFieldState = selectionState.textFieldState
        val layoutResult = selectionState.textLayoutState.layoutResult
        // Without a layout no offset can be found, but the drag total above has still grown, so a
        // later call starts from the full drag.
        if (layoutResult != null) {
            val paragraph = layoutResult.multiParagraph
            val position = Offset(startOffset.element) + Offset(dragOffset.element)
            selectionState.updateHandleDragging(handle, position)
            // Dragging the start handle replaces only the start offset and keeps the current end,
            // and dragging the end handle does the reverse.
            val start = if (isStart) {
                paragraph.getOffsetForPosition(selectionState.handleDragPosition)
            } else {
                textFieldState.visualText.selection.start
            }
            val end = if (isStart) {
                textFieldState.visualText.selection.end
            } else {
                paragraph.getOffsetForPosition(selectionState.handleDragPosition)
            }
            val previous = textFieldState.visualText.selection
            val sequence = textFieldState.visualText
            // The raw offsets pass through character-with-word-accelerate adjustment here, and the
            // result is applied only by the check below.
            val updated = selectionState.updateSelection(
                sequence,
                start,
                end,
                isStart,
                SelectionAdjustment.CharacterWithWordAccelerate,
                false,
                false,
                HapticFeedbackType(9),
            )
            // Keep a non-collapsed selection from collapsing while dragging
            if (previous.collapsed || !updated.collapsed) {
                textFieldState.selectCharsIn(updated)
            }
        }
        return Unit
    }
}
