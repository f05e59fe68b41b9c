/*
 * Sends its argument to one of three VitrineCategoryFragment methods, selected by the key set at
 * construction. Category view-model state goes to renderState, a list to updateCategoryItems and a
 * Boolean to onReloadClicked, and each branch returns Unit.
 */
package galnenor.vitrine.ui.fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.vitrine.ui.viewmodel.VitrineCategoryViewModel;

public final class VitrineCategoryCallback implements Function1 {
    public final int dispatchKey;
    public final VitrineCategoryFragment fragment;

    public VitrineCategoryCallback(VitrineCategoryFragment vitrineCategoryFragment, int dispatchKey) {
        this.dispatchKey = dispatchKey;
        this.fragment = vitrineCategoryFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.dispatchKey) {
            case 0:
                this.fragment.renderState((VitrineCategoryViewModel.State) obj);
                return Unit.INSTANCE;
            case 1:
                this.fragment.updateCategoryItems((List) obj);
                return Unit.INSTANCE;
            default:
                // Keys other than 0 and 1 end here, and unboxing makes a null argument throw
                // NullPointerException.
                this.fragment.onReloadClicked(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
