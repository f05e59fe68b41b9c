/*
 * Wraps three TalarPostFragment actions as no-argument Kotlin functions, selected by the type
 * code.
 */
package galnenor.art.presentation.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TalarPostThunk implements Function0 {
    public final TalarPostFragment fragment;
    // Selects which callback body runs.
    public final int type;

    public TalarPostThunk(TalarPostFragment talarPostFragment, int type) {
        this.type = type;
        this.fragment = talarPostFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 hides the art details, 1 fades the status bar in and any other value fades it
        // out. ArtDetailThunk uses the reverse order for 1 and 2.
        switch (this.type) {
            case 0:
                this.fragment.hideArtDetails();
                return Unit.INSTANCE;
            case 1:
                this.fragment.fadeInStatusBar();
                return Unit.INSTANCE;
            default:
                this.fragment.fadeOutStatusBar();
                return Unit.INSTANCE;
        }
    }
}
