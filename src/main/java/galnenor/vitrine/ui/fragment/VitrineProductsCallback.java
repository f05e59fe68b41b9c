/*
 * Sends its argument to one of three VitrineProductsFragment methods, selected by the key set at
 * construction. A list goes to updateProducts, a Boolean to retryLoad and products view-model
 * state to renderState, and each branch returns Unit.
 */
package galnenor.vitrine.ui.fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.vitrine.ui.viewmodel.VitrineProductsViewModel;

public final class VitrineProductsCallback implements Function1 {
    public final VitrineProductsFragment fragment;
    public final int dispatchKey;

    public VitrineProductsCallback(VitrineProductsFragment vitrineProductsFragment, int dispatchKey) {
        this.dispatchKey = dispatchKey;
        this.fragment = vitrineProductsFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.dispatchKey) {
            case 0:
                this.fragment.updateProducts((List) obj);
                return Unit.INSTANCE;
            case 1:
                // Unboxing makes a null argument for key 1 throw NullPointerException.
                this.fragment.retryLoad(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                this.fragment.renderState((VitrineProductsViewModel.State) obj);
                return Unit.INSTANCE;
        }
    }
}
