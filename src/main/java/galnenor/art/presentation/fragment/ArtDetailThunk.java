/*
 * Wraps three ArtDetailFragment actions as no-argument Kotlin functions, and the type given at
 * construction chooses which one runs.
 */
package galnenor.art.presentation.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArtDetailThunk implements Function0 {
    public final ArtDetailFragment fragment;
    // Selects which callback body runs.
    public final int type;

    public ArtDetailThunk(ArtDetailFragment artDetailFragment, int type) {
        this.type = type;
        this.fragment = artDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 hides the details, 1 fades the status bar out and any other value fades it in.
        // TalarPostThunk maps 1 and 2 the other way round.
        switch (this.type) {
            case 0:
                this.fragment.hideDetails();
                return Unit.INSTANCE;
            case 1:
                this.fragment.fadeOutStatusBar();
                return Unit.INSTANCE;
            default:
                this.fragment.fadeInStatusBar();
                return Unit.INSTANCE;
        }
    }
}
