/*
 * Keeps a reference to one AbstractComposeView and, when the pooling container reports release
 * through onRelease, calls a single method on that view.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainerListener;

public final class ComposeViewDetachListener implements PoolingContainerListener {
    public final AbstractComposeView view;

    public ComposeViewDetachListener(final AbstractComposeView view) {
        this.view = view;
    }

    @Override
    public final void onRelease() {
        this.view.李();
    }
}
