package galnenor.art.presentation.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.viewmodel.EditArtViewModel;
import galnenor.art.presentation.viewmodel.SearchTalarViewModel;
import galnenor.base.domain.ContinuousDeferredData;

/**
 * For types 0 and 1, target is an ArtEditFragment and the argument a Unit or
 * EditArtViewModel.State. Any other type treats target as a SearchTalarViewModel.State and takes a
 * ContinuousDeferredData.
 */
public final class ArtEditCallback implements Function1 {
    // Selects which callback body runs.
    public final int type;
    public final Object target;

    public ArtEditCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return ArtEditFragment$onViewCreated$3.onEvent((ArtEditFragment) this.target, (Unit) obj);
            case 1:
                return ArtEditFragment$onViewCreated$3.onState((ArtEditFragment) this.target, (EditArtViewModel.State) obj);
            default:
                return SearchTalarFragment$onViewCreated$4.onStateData((SearchTalarViewModel.State) this.target, (ContinuousDeferredData) obj);
        }
    }
}
