/*
 * Sends its argument to one of three SearchHomeFragment methods, selected by the key set at
 * construction. View-model state goes to renderState, a list to updateAdapter and a Boolean to
 * retryLoad, and each branch returns Unit.
 */
package galnenor.vitrine.ui.fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.vitrine.ui.viewmodel.VitrineProductsViewModel;

public final class SearchHomeCallback implements Function1 {
    public final int dispatchKey;
    public final SearchHomeFragment fragment;

    public SearchHomeCallback(SearchHomeFragment searchHomeFragment, int dispatchKey) {
        this.dispatchKey = dispatchKey;
        this.fragment = searchHomeFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.dispatchKey) {
            case 0:
                this.fragment.renderState((VitrineProductsViewModel.State) obj);
                return Unit.INSTANCE;
            case 1:
                this.fragment.updateAdapter((List) obj);
                return Unit.INSTANCE;
            default:
                // Keys other than 0 and 1 end here, and unboxing makes a null argument throw
                // NullPointerException.
                this.fragment.retryLoad(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
