/*
 * Exposes two static selection handlers of TextFieldSelectionState as a no-argument function. Each
 * call passes the held selection state and both LongRef holders through unchanged. The actionType
 * fixed at construction picks the handler every time invoke runs: 0 and 1 route to 王, while 2 and
 * any other value route to 冯.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

/**
 * 根据 actionType 调用文本选择状态的对应处理
 */
class SelectionActionRunner(
    private val focusRef: Ref.LongRef,
    private val selectionState: TextFieldSelectionState,
    private val anchorRef: Ref.LongRef,
    private val actionType: Int
) : () -> Unit {
    /**
     * Takes the same values with anchorRef before selectionState and only reorders them into the
     * primary constructor, so both argument orders build identical runners.
     */
    constructor(
        focusRef: Ref.LongRef,
        anchorRef: Ref.LongRef,
        selectionState: TextFieldSelectionState,
        actionType: Int
    ) : this(focusRef, selectionState, anchorRef, actionType)

    override fun invoke() {
        when (actionType) {
            0 -> {
                TextFieldSelectionState.王(
                    selectionState,
                    focusRef,
                    anchorRef,
                )
            }

            1 -> {
                TextFieldSelectionState.王(
                    selectionState,
                    focusRef,
                    anchorRef,
                )
            }

            2 -> {
                TextFieldSelectionState.冯(
                    selectionState,
                    focusRef,
                    anchorRef,
                )
            }

            else -> {
                TextFieldSelectionState.冯(
                    selectionState,
                    focusRef,
                    anchorRef,
                )
            }
        }
    }
}
