/*
 * Returns a result chosen by type: type 0 wraps a size derived from the paragraph's heading level
 * in a new int state, and any other type returns the value from
 * CodeHelpers.getTextFieldCharSequence for the same text.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText

class HeadingSizeLambda(
    val text: ParagraphDataText,
    val type: Int
): () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                // Each call makes a fresh state; for example "h2" gives 15, and any level not
                // listed gives 5.
                mutableIntStateOf(
                    when (text.getPreferences().getPs()
                        .getHn()) {
                        "h1" -> 20
                        "h2" -> 15
                        "h3" -> 10
                        "h4" -> 8
                        else -> 5
                    }
                )
            }
            else -> CodeHelpers.getTextFieldCharSequence(text).value
        }
    }
}
