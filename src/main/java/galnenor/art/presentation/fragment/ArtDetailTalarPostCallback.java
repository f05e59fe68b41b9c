/*
 * Defers a download request as a no-argument function. It holds a fragment and a serializable
 * item, and when invoked it hands the item to that fragment's onDownloadRequested.
 */
package galnenor.art.presentation.fragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import galnenor.art.domain.Art;
import galnenor.art.domain.model.UserTalarPost;
import galnenor.base.ui.common.fragment.GalnenorFragment;

public final class ArtDetailTalarPostCallback implements Function0 {
    public final GalnenorFragment fragment;
    public final Serializable argument;
    // Selects which callback body runs.
    public final int type;

    public ArtDetailTalarPostCallback(GalnenorFragment galnenorFragment, Serializable serializable, int type) {
        this.type = type;
        this.fragment = galnenorFragment;
        this.argument = serializable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 needs an ArtDetailFragment with an Art, and any other type needs a
        // TalarPostFragment with a UserTalarPost. The casts throw ClassCastException if the
        // constructor was given a mismatched pair.
        switch (this.type) {
            case 0:
                ((ArtDetailFragment) this.fragment).onDownloadRequested((Art) this.argument);
                return Unit.INSTANCE;
            default:
                ((TalarPostFragment) this.fragment).onDownloadRequested((UserTalarPost) this.argument);
                return Unit.INSTANCE;
        }
    }
}
