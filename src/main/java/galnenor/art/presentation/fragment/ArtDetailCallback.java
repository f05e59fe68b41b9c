/*
 * Adapts one ArtDetailFragment to a Kotlin one-argument function, so a single class can serve
 * several observers. The int type, fixed at construction, picks which fragment method receives the
 * argument, and every branch returns Unit.
 */
package galnenor.art.presentation.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.art.domain.Art;
import galnenor.art.presentation.viewmodel.ArtViewModel;

public final class ArtDetailCallback implements Function1 {
    public final ArtDetailFragment fragment;
    // Selects which callback body runs.
    public final int type;

    public ArtDetailCallback(ArtDetailFragment artDetailFragment, int type) {
        this.type = type;
        this.fragment = artDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 expects an Art, 1 a Boolean and 2 an ArtViewModel.State. Any other value falls to
        // the default and expects an Integer, so an argument of the wrong kind throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                this.fragment.bindArt((Art) obj);
                return Unit.INSTANCE;
            case 1:
                // Unboxing means a null Boolean throws NullPointerException before the fragment is
                // reached.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.fragment.onRetrieveStateChanged(booleanValue);
                return Unit.INSTANCE;
            case 2:
                this.fragment.onArtStateChanged((ArtViewModel.State) obj);
                return Unit.INSTANCE;
            default:
                int intValue = ((Integer) obj).intValue();
                this.fragment.downloadOnAdShown(intValue);
                return Unit.INSTANCE;
        }
    }
}
