package unnamed

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataImg

/**
 * Width callback for an image's resize control points (see ui/components/img/controlPoint). kind
 * picks the branch; the only kind built is 20, from ParagraphImg. first (the confirm dialog view
 * model) and second (the DocEditViewModel) are kept as the caller passes them but no branch reads
 * them.
 */
class ControlPointsCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Int) -> Unit {

    override fun invoke(width: Int) {
        when (kind) {
            20 -> {
                // The control points have set the width on the image already, so the copy equals it
                // and the state keeps its value. FullScreenLocalImage then calls onResized, which
                // makes ParagraphImg record the edit and recompose it with the new width.
                val img = third as ParagraphDataImg
                img.data.value = img.data.value.copy(w = width)
            }
        }
    }
}
