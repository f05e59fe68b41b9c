/*
 * Sends edit results and edit-state changes to a TalarArtEditFragment through one Function1 chosen
 * by type.
 */
package galnenor.art.presentation.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.viewmodel.EditArtViewModel;

public final class TalarArtEditCallback implements Function1 {
    public final TalarArtEditFragment fragment;
    // Selects which callback body runs.
    public final int type;

    public TalarArtEditCallback(TalarArtEditFragment talarArtEditFragment, int type) {
        this.type = type;
        this.fragment = talarArtEditFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 casts the argument to Unit for onEdited. Any other type expects an
        // EditArtViewModel.State.
        switch (this.type) {
            case 0:
                this.fragment.onEdited((Unit) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.onEditStateChanged((EditArtViewModel.State) obj);
                return Unit.INSTANCE;
        }
    }
}
