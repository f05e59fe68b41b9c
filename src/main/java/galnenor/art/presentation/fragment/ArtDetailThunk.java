package galnenor.art.presentation.fragment;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback on an ArtDetailFragment. Type 1 runs the primary action, and every type
 * other than 0 and 1 runs the secondary one.
 */
public final class ArtDetailThunk implements Function0 {
    public final ArtDetailFragment fragment;
    // Selects which callback body runs.
    public final int type;

    public ArtDetailThunk(ArtDetailFragment artDetailFragment, int i) {
        this.type = i;
        this.fragment = artDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ArtDetailFragment$onViewCreated$10.onFragmentAction(this.fragment);
            case 1:
                return ArtDetailFragment$onViewCreated$5$1.onPrimaryAction(this.fragment);
            default:
                return ArtDetailFragment$onViewCreated$5$1.onSecondaryAction(this.fragment);
        }
    }
}
