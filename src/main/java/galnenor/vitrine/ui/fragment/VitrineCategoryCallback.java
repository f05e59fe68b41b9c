package galnenor.vitrine.ui.fragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.vitrine.ui.viewmodel.VitrineCategoryViewModel;

/**
 * Key 0 takes a category state and key 1 a List. Every other key is handled as a Boolean.
 */
public final class VitrineCategoryCallback implements Function1 {
    public final int dispatchKey;
    public final VitrineCategoryFragment fragment;

    public VitrineCategoryCallback(VitrineCategoryFragment vitrineCategoryFragment, int i) {
        this.dispatchKey = i;
        this.fragment = vitrineCategoryFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.dispatchKey) {
            case 0:
                return VitrineCategoryFragment$onViewCreated$3.c(this.fragment, (VitrineCategoryViewModel.State) obj);
            case 1:
                return VitrineCategoryFragment$onViewCreated$3.a(this.fragment, (List) obj);
            default:
                // Unboxing a null argument throws NullPointerException.
                return VitrineCategoryFragment$onViewCreated$3.b(this.fragment, ((Boolean) obj).booleanValue());
        }
    }
}
