/*
 * Sends its argument to one of three VitrineHomeFragment methods, selected by the key set at
 * construction. A list goes to updateAdapterItems, a Boolean to reloadOnClick and home view-model
 * state to applyState, and each branch returns Unit.
 */
package galnenor.vitrine.ui.fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.vitrine.ui.viewmodel.VitrineHomeViewModel;

public final class VitrineHomeCallback implements Function1 {
    public final int dispatchKey;
    public final VitrineHomeFragment fragment;

    public VitrineHomeCallback(VitrineHomeFragment vitrineHomeFragment, int dispatchKey) {
        this.dispatchKey = dispatchKey;
        this.fragment = vitrineHomeFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.dispatchKey) {
            case 0:
                this.fragment.updateAdapterItems((List) obj);
                return Unit.INSTANCE;
            case 1:
                // Unboxing makes a null argument for key 1 throw NullPointerException.
                this.fragment.reloadOnClick(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                this.fragment.applyState((VitrineHomeViewModel.State) obj);
                return Unit.INSTANCE;
        }
    }
}
