package ir.tapsell.plus;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.customview.poolingcontainer.PoolingContainerListener;

// Disposes the compose view's composition when it is released from its pooling container
public final class ComposeViewReleaseListener implements PoolingContainerListener {

    public final AbstractComposeView view;

    /**
     * Bound to one view; each AbstractComposeView needs its own instance.
     */
    public ComposeViewReleaseListener(AbstractComposeView view) {
        this.view = view;
    }

    @Override
    public void onRelease() {
        // Disposes the captured view, whichever container triggers the release.
        view.disposeComposition();
    }
}
