/*
 * Decides by MIME type how a paste into a paragraph is handled. Images go to an ImagePasteCallback
 * on the shared paste-target list, and text goes to a callback bound to the paragraph and the
 * DocEditViewModel. Matched content is handed to TransferableContent consume with that callback,
 * and its result is returned. Content of any other type is returned unchanged, so it is not
 * consumed here.
 */
package unnamed;

import android.content.ClipDescription;

import androidx.compose.foundation.content.ReceiveContentListener;
import androidx.compose.foundation.content.TransferableContent;
import androidx.compose.foundation.content.TransferableContent_androidKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.ClipMetadata;

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

public final class ParagraphPasteReceiver implements ReceiveContentListener {
    /**
     * 0 serves frame-title paragraphs, which accept images and HTML; any other value serves text
     * paragraphs, which also accept plain text.
     */
    public final int variant;
    public final DocEditViewModel docEditViewModel;
    public final ParagraphData paragraph;
    public final SnapshotStateList pasteTargets;

    public ParagraphPasteReceiver(SnapshotStateList snapshotStateList, ParagraphData paragraphData, DocEditViewModel docEditViewModel, int i) {
        this.variant = i;
        this.pasteTargets = snapshotStateList;
        this.paragraph = paragraphData;
        this.docEditViewModel = docEditViewModel;
    }

    @Override
    public final TransferableContent onReceive(TransferableContent it) {
        int i = this.variant;
        DocEditViewModel docEditViewModel = this.docEditViewModel;
        ParagraphData paragraphData = this.paragraph;
        SnapshotStateList targets = this.pasteTargets;
        switch (i) {
            case 0:
                // The cast runs before any MIME check, so a paragraph of another type throws
                // ClassCastException even for content this branch would ignore.
                ParagraphDataFrameTitle title = (ParagraphDataFrameTitle) paragraphData;
                ClipMetadata metadata = it.clipMetadata;
                // Images are tested first, so a clip that carries both an image and HTML goes to
                // the image callback.
                if (metadata.clipDescription.hasMimeType("image/*")) {
                    return TransferableContent_androidKt.consume(it, new ImagePasteCallback(targets, 0));
                }
                if (metadata.clipDescription.hasMimeType("text/html")) {
                    return TransferableContent_androidKt.consume(it, new FrameTitleAction(title, docEditViewModel));
                }
                break;
            default:
                ParagraphDataText text = (ParagraphDataText) paragraphData;
                ClipDescription description = it.clipMetadata.clipDescription;
                if (description.hasMimeType("image/*")) {
                    return TransferableContent_androidKt.consume(it, new ImagePasteCallback(targets, 1));
                }
                if (description.hasMimeType("text/plain")) {
                    // Plain text is tested before HTML, so a clip offering both goes to the
                    // callback built with 0.
                    return TransferableContent_androidKt.consume(it, new TextPasteCallback(text, docEditViewModel, 0));
                }
                if (description.hasMimeType("text/html")) {
                    return TransferableContent_androidKt.consume(it, new TextPasteCallback(text, docEditViewModel, 1));
                }
                break;
        }
        return it;
    }
}
