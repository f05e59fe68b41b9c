/*
 * Sends its argument to one of three VitrineDesignersFragment methods, selected by the key set at
 * construction. Designers view-model state goes to renderState, a list to updateDesigners and a
 * Boolean to retryLoad, and each branch returns Unit.
 */
package galnenor.vitrine.ui.fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.vitrine.ui.viewmodel.VitrineDesignersViewModel;

public final class VitrineDesignersCallback implements Function1 {
    public final VitrineDesignersFragment fragment;
    public final int dispatchKey;

    public VitrineDesignersCallback(VitrineDesignersFragment vitrineDesignersFragment, int dispatchKey) {
        this.dispatchKey = dispatchKey;
        this.fragment = vitrineDesignersFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.dispatchKey) {
            case 0:
                this.fragment.renderState((VitrineDesignersViewModel.State) obj);
                return Unit.INSTANCE;
            case 1:
                this.fragment.updateDesigners((List) obj);
                return Unit.INSTANCE;
            default:
                // Keys other than 0 and 1 end here, and unboxing makes a null argument throw
                // NullPointerException.
                this.fragment.retryLoad(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
