package galnenor.vitrine.ui.fragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.vitrine.ui.viewmodel.VitrineHomeViewModel;

/**
 * Key 0 takes a List and key 1 a Boolean. Every other key is handled as a home state.
 */
public final class VitrineHomeCallback implements Function1 {
    public final int dispatchKey;
    public final VitrineHomeFragment fragment;

    public VitrineHomeCallback(VitrineHomeFragment vitrineHomeFragment, int i) {
        this.dispatchKey = i;
        this.fragment = vitrineHomeFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.dispatchKey) {
            case 0:
                return VitrineHomeFragment$onViewCreated$4.a(this.fragment, (List) obj);
            case 1:
                // Unboxing a null argument throws NullPointerException.
                return VitrineHomeFragment$onViewCreated$4.c(this.fragment, ((Boolean) obj).booleanValue());
            default:
                return VitrineHomeFragment$onViewCreated$4.b(this.fragment, (VitrineHomeViewModel.State) obj);
        }
    }
}
