/*
 * Reports, on each call, whether the products held by the state captured at construction have
 * data, by passing state.getProducts() to MyCommentsObserversKt.hasData.
 */
package galnenor.vitrine.ui.fragment;

import kotlin.jvm.functions.Function0;

import galnenor.vitrine.ui.viewmodel.VitrineProductsViewModel;

public final class VitrineProductsStateFlag implements Function0 {
    public final int dispatchKey;
    public final VitrineProductsViewModel.State state;

    public VitrineProductsStateFlag(VitrineProductsViewModel.State state, int dispatchKey) {
        this.dispatchKey = dispatchKey;
        this.state = state;
    }

    public final Object invoke() {
        // All three branches run the same check, so the key does not change the result.
        switch (this.dispatchKey) {
            case 0:
                return Boolean.valueOf(MyCommentsObserversKt.hasData(this.state.getProducts()));
            case 1:
                return Boolean.valueOf(MyCommentsObserversKt.hasData(this.state.getProducts()));
            default:
                return Boolean.valueOf(MyCommentsObserversKt.hasData(this.state.getProducts()));
        }
    }
}
