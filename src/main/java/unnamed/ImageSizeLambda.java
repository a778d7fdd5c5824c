/*
 * Computes size values lazily. Kinds 0 and 1 subtract twice a State float from size. Kind 2, built
 * only by the second constructor, wraps an image width in a new mutable int state.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.State;

import com.lordevan.app.ui.screens.home.paragraph.dto.ImageDTO;

import kotlin.jvm.functions.Function0;

public final class ImageSizeLambda implements Function0 {

    public final int kind;

    public final float size;

    public final Object source;

    public ImageSizeLambda(float size, State state, int kind) {
        this.kind = kind;
        this.size = size;
        this.source = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Example: size 300 with a state value of 16 yields 268.0.
                return Float.valueOf(this.size - (((Number) ((State) this.source).getValue()).floatValue() * 2.0f));
            case 1:
                return Float.valueOf(this.size - (((Number) ((State) this.source).getValue()).floatValue() * 2.0f));
            default:
                // A width of zero or below falls back to size truncated to int. For example, 120.7
                // becomes 120.
                return SnapshotIntStateKt.mutableIntStateOf(((ImageDTO) this.source).getW() <= 0 ? (int) this.size : ((ImageDTO) this.source).getW());
        }
    }

    public ImageSizeLambda(ImageDTO imageDTO, float f) {
        this.kind = 2;
        this.source = imageDTO;
        this.size = f;
    }
}
