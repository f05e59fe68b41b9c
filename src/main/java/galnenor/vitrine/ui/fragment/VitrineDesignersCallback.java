package galnenor.vitrine.ui.fragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.vitrine.ui.viewmodel.VitrineDesignersViewModel;

/**
 * Key 0 takes a designers state and key 1 a List. Every other key is handled as a Boolean.
 */
public final class VitrineDesignersCallback implements Function1 {
    public final VitrineDesignersFragment fragment;
    public final int dispatchKey;

    public VitrineDesignersCallback(VitrineDesignersFragment vitrineDesignersFragment, int i) {
        this.dispatchKey = i;
        this.fragment = vitrineDesignersFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.dispatchKey) {
            case 0:
                return VitrineDesignersFragment$onViewCreated$4.d(this.fragment, (VitrineDesignersViewModel.State) obj);
            case 1:
                return VitrineDesignersFragment$onViewCreated$4.b(this.fragment, (List) obj);
            default:
                // Unboxing a null argument throws NullPointerException.
                return VitrineDesignersFragment$onViewCreated$4.c(this.fragment, ((Boolean) obj).booleanValue());
        }
    }
}
