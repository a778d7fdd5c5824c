/*
 * Handles a tap on annotated agreement text. The stored TextLayoutResult maps the tap Offset to a
 * character index, and the first string annotation covering that index is read. If its tag
 * matches, the handler navigates to the web view route with a bundled asset page. kind picks the
 * tags: 0 checks one tag, 1 checks two, and any other value checks a third. Until state holds a
 * layout result, taps do nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

import com.lordevan.app.ApplicationMain

/**
 * Opens the agreement page whose annotation lies under the tapped position.
 */
class AgreementLinkClickHandler(
    mutableState: MutableState<*>,
    annotatedString: AnnotatedString,
    i: Int,
) : Function1<Any?, Any?> {
    @JvmField
    val kind: Int = i

    /**
     * Must hold the TextLayoutResult of annotatedText; while it is null, every tap is ignored.
     */
    @JvmField
    val state: MutableState<*> = mutableState

    /**
     * Indices come from the layout held in state, so this must be the same text that was laid out,
     * or annotations are looked up at the wrong characters.
     */
    @JvmField
    val annotatedText: AnnotatedString = annotatedString

    /**
     * p1 must be an Offset, otherwise the cast throws ClassCastException; the result is always
     * Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val offset = p1 as Offset
        when (kind) {
            0 -> handleUserAgreementClick(offset)
            1 -> handleServiceAgreementClick(offset)
            else -> handleMembershipAgreementClick(offset)
        }
        return Unit
    }

    private fun handleUserAgreementClick(offset: Offset) {
        val value = state.value as TextLayoutResult?
        if (value != null) {
            val position = offset
            val index = value.multiParagraph.getOffsetForPosition(position)
            // The collapsed range index..index yields the annotations covering that character;
            // when several overlap, only the first is checked.
            val range = annotatedText.getStringAnnotations(index, index).firstOrNull() as AnnotatedString.Range<*>?
            if (range != null && range.tag == "USER_AGREEMENT") {
                ApplicationMain.navController.navigate(
                    "MINE/webView?url=" + "file:///android_asset/account_termination_agreement.html"
                )
            }
        }
    }

    private fun handleServiceAgreementClick(offset: Offset) {
        val value = state.value as TextLayoutResult?
        if (value != null) {
            val position = offset
            val index = value.multiParagraph.getOffsetForPosition(position)
            val range = annotatedText.getStringAnnotations(index, index).firstOrNull() as AnnotatedString.Range<*>?
            if (range != null) {
                val tag = range.tag
                // Any other tag, or a tap outside every annotation, does nothing.
                if (tag == "SERVICE_AGREEMENT") {
                    ApplicationMain.navController.navigate(
                        "MINE/webView?url=" + "file:///android_asset/terms_of_service.html"
                    )
                } else if (tag == "PRIVACY_POLICY") {
                    ApplicationMain.navController.navigate(
                        "MINE/webView?url=" + "file:///android_asset/privacy_policy.html"
                    )
                }
            }
        }
    }

    private fun handleMembershipAgreementClick(offset: Offset) {
        val value = state.value as TextLayoutResult?
        if (value != null) {
            val position = offset
            val index = value.multiParagraph.getOffsetForPosition(position)
            val range = annotatedText.getStringAnnotations(index, index).firstOrNull() as AnnotatedString.Range<*>?
            if (range != null && range.tag == "MEMBERSHIP_SERVICE_AGREE") {
                ApplicationMain.navController.navigate(
                    "MINE/webView?url=" + "file:///android_asset/membership_service_agreement.html"
                )
            }
        }
    }
}
