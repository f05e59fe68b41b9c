/*
 * Uses one class for two unrelated callbacks, with the key deciding what the target is. Key 0
 * treats it as a BaseVitrineFragment, forwards a user-profile state to bindAvatar and returns
 * Unit. Any other key treats it as a products view-model state and returns a Boolean telling
 * whether the given ContinuousDeferredData counts as empty.
 */
package galnenor.vitrine.ui.fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.ContinuousDeferredData;
import galnenor.base.ui.viewmodel.UserProfileViewModel;
import galnenor.vitrine.ui.viewmodel.VitrineProductsViewModel;

public final class VitrineStateDispatcher implements Function1 {
    public final int dispatchKey;
    public final Object target;

    public VitrineStateDispatcher(Object target, int dispatchKey) {
        this.dispatchKey = dispatchKey;
        this.target = target;
    }

    public final Object invoke(Object obj) {
        switch (this.dispatchKey) {
            case 0:
                ((BaseVitrineFragment) this.target).bindAvatar((UserProfileViewModel.State) obj);
                return Unit.INSTANCE;
            default:
                VitrineProductsViewModel.State state = (VitrineProductsViewModel.State) this.target;
                List data = (List) ((ContinuousDeferredData) obj).getData();
                // A too-short search counts null as empty; otherwise only a loaded empty list does.
                boolean isEmptySearch = state.isStringLimited() && (data == null || data.isEmpty());
                // For example, with null data a limited state gives true and an unlimited one
                // gives false. An empty list gives true either way, and a one-item list gives
                // false either way.
                boolean isEmptyAllProducts = !state.isStringLimited() && data != null && data.isEmpty();
                return Boolean.valueOf(isEmptySearch || isEmptyAllProducts);
        }
    }
}
