package galnenor.vitrine.ui.fragment;

import kotlin.jvm.functions.Function0;

import galnenor.vitrine.ui.viewmodel.VitrineCategoryViewModel;
import galnenor.vitrine.ui.viewmodel.VitrineDesignersViewModel;
import galnenor.vitrine.ui.viewmodel.VitrineHomeViewModel;

/**
 * Re-evaluates a boolean on the captured state at each call. Which check runs depends on
 * dispatchKey.
 */
public final class VitrineStateFlagSupplier implements Function0 {
    public final int dispatchKey;
    public final Object state;

    public VitrineStateFlagSupplier(Object obj, int i) {
        this.dispatchKey = i;
        this.state = obj;
    }

    public final Object invoke() {
        int i = this.dispatchKey;
        Object obj = this.state;
        // The state is untyped and cast per key. Key 0 expects a category state, 1 a designers
        // state, and anything else a home state. A mismatch throws ClassCastException.
        switch (i) {
            case 0:
                return Boolean.valueOf(VitrineCategoryFragment$onViewCreated$3.d((VitrineCategoryViewModel.State) obj));
            case 1:
                return Boolean.valueOf(VitrineDesignersFragment$onViewCreated$4.a((VitrineDesignersViewModel.State) obj));
            default:
                return Boolean.valueOf(VitrineHomeFragment$onViewCreated$4.d((VitrineHomeViewModel.State) obj));
        }
    }
}
