package galnenor.vitrine.ui.fragment;

import kotlin.jvm.functions.Function1;

import galnenor.base.domain.ContinuousDeferredData;
import galnenor.base.ui.viewmodel.UserProfileViewModel;
import galnenor.vitrine.ui.viewmodel.VitrineProductsViewModel;

/**
 * One function object serves two unrelated callbacks, and dispatchKey chooses between them.
 */
public final class VitrineStateDispatcher implements Function1 {
    public final int dispatchKey;
    public final Object target;

    public VitrineStateDispatcher(Object obj, int i) {
        this.dispatchKey = i;
        this.target = obj;
    }

    public final Object invoke(Object obj) {
        // Key 0 needs a BaseVitrineFragment target. Any other key treats target as a
        // VitrineProductsViewModel.State and the argument as ContinuousDeferredData.
        switch (this.dispatchKey) {
            case 0:
                return BaseVitrineFragment$onViewCreated$3.b((BaseVitrineFragment) this.target, (UserProfileViewModel.State) obj);
            default:
                return SearchHomeFragment$onViewCreated$3.d((VitrineProductsViewModel.State) this.target, (ContinuousDeferredData) obj);
        }
    }
}
