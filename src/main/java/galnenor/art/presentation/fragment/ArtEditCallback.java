/*
 * Serves both the art edit screen and the Talar search screen through one Function1. The untyped
 * target is cast according to the type, so each caller must pair a type with a matching target or
 * get ClassCastException.
 */
package galnenor.art.presentation.fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.viewmodel.EditArtViewModel;
import galnenor.art.presentation.viewmodel.SearchTalarViewModel;
import galnenor.base.domain.ContinuousDeferredData;

public final class ArtEditCallback implements Function1 {
    // Selects which callback body runs.
    public final int type;
    public final Object target;

    public ArtEditCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Types 0 and 1 need an ArtEditFragment target and forward a Unit edit event or an
        // EditArtViewModel.State, then return Unit. Any other type needs a
        // SearchTalarViewModel.State target and returns a Boolean derived from the data.
        switch (this.type) {
            case 0:
                ((ArtEditFragment) this.target).onEdited((Unit) obj);
                return Unit.INSTANCE;
            case 1:
                ((ArtEditFragment) this.target).onEditStateChanged((EditArtViewModel.State) obj);
                return Unit.INSTANCE;
            default:
                // A too-short query counts as empty even without data; otherwise only a loaded,
                // empty list does.
                List<?> data = (List<?>) ((ContinuousDeferredData) obj).getData();
                if (((SearchTalarViewModel.State) this.target).isStringLimited()) {
                    return data == null || data.isEmpty();
                }
                // With no limit, a null list gives false and an empty list gives true. With the
                // limit, both give true, and a list of two users gives false either way.
                return data != null && data.isEmpty();
        }
    }
}
