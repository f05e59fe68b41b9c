/*
 * Routes submit-screen events to an ArtSubmitFragment as a Kotlin Function1, with the type fixed
 * at construction choosing the handler.
 */
package galnenor.art.presentation.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.viewmodel.SubmitArtViewModel;

public final class ArtSubmitCallback implements Function1 {
    public final ArtSubmitFragment fragment;
    // Selects which callback body runs.
    public final int type;

    public ArtSubmitCallback(ArtSubmitFragment artSubmitFragment, int type) {
        this.type = type;
        this.fragment = artSubmitFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 forwards a SubmitArtViewModel.State. Every other type expects a Long, which is
        // unboxed for onArtSubmitted, so a null argument throws NullPointerException.
        switch (this.type) {
            case 0:
                this.fragment.onSubmitStateChanged((SubmitArtViewModel.State) obj);
                return Unit.INSTANCE;
            default:
                long longValue = ((Long) obj).longValue();
                this.fragment.onArtSubmitted(longValue);
                return Unit.INSTANCE;
        }
    }
}
