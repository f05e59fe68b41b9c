/*
 * Answers, on each call, whether the view-model state captured at construction has items, with the
 * key telling which state type it is. Key 0 means category state, key 1 means designers state and
 * any other key means home state. A state of the wrong type for its key throws ClassCastException.
 */
package galnenor.vitrine.ui.fragment;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

import galnenor.vitrine.ui.viewmodel.VitrineCategoryViewModel;
import galnenor.vitrine.ui.viewmodel.VitrineDesignersViewModel;
import galnenor.vitrine.ui.viewmodel.VitrineHomeViewModel;

public final class VitrineStateFlagSupplier implements Function0 {
    public final int dispatchKey;
    public final Object state;

    public VitrineStateFlagSupplier(Object state, int dispatchKey) {
        this.dispatchKey = dispatchKey;
        this.state = state;
    }

    public final Object invoke() {
        int i = this.dispatchKey;
        Object obj = this.state;
        switch (i) {
            case 0:
                return Boolean.valueOf(hasItems(((VitrineCategoryViewModel.State) obj).getCategories().getData()));
            case 1:
                // Designers go through hasData on the whole getDesigners() value, while the other
                // keys test the unwrapped getData() list with hasItems.
                return Boolean.valueOf(MyCommentsObserversKt.hasData(((VitrineDesignersViewModel.State) obj).getDesigners()));
            default:
                return Boolean.valueOf(hasItems(((VitrineHomeViewModel.State) obj).getHomeVitrineModel().getData()));
        }
    }

    /**
     * A null list counts the same as an empty one.
     */
    private static boolean hasItems(Object data) {
        // Data that is neither null nor a Collection throws ClassCastException.
        return data != null && !((Collection) data).isEmpty();
    }
}
