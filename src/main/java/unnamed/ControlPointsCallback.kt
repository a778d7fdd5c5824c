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
                // A copy with the new width replaces the image, so its width state is rebuilt.
                // FullScreenLocalImage then calls onResized, which makes ParagraphImg record the edit.
                val img = third as ParagraphDataImg
                img.data.value = img.data.value.copy(w = width)
            }
        }
    }
}
