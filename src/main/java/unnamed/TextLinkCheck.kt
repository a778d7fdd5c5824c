/*
 * Kinds 0 and 1 return false for a null scope and otherwise a kind-2 check on the same scope,
 * which is true only when scope.钱 equals the text reached through the TextLayoutResult in scope.赵.
 */
package unnamed

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

class TextLinkCheck(@JvmField val scope: TextLinkScope?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (this.kind) {
            0 -> {
                if (scope != null) {
                    TextLinkCheck(scope, 2).invoke() as Boolean
                } else false
            }
            1 -> if (scope != null) {
                TextLinkCheck(scope, 2).invoke() as Boolean
            } else false
            else -> {
                // Kind 2 needs a non-null scope; with no layout result the comparison is against
                // null and gives false.
                val string: AnnotatedString = scope!!.钱
                val value = (scope.赵 as SnapshotMutableStateImpl<*>).value as TextLayoutResult?
                string == (if (value != null) value.赵.赵 else null)
            }
        }
}
