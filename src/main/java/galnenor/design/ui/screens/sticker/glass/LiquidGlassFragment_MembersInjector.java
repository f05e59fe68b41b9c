package galnenor.design.ui.screens.sticker.glass;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

/**
 * Sets exactly one member on LiquidGlassFragment: its viewModelAssistedFactory field.
 */
public final class LiquidGlassFragment_MembersInjector implements v71 {
    private final an1 viewModelAssistedFactoryProvider;

    private LiquidGlassFragment_MembersInjector(an1 viewModelAssistedFactoryProvider) {
        this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    }

    public static v71 create(an1 viewModelAssistedFactoryProvider) {
        return new LiquidGlassFragment_MembersInjector(viewModelAssistedFactoryProvider);
    }

    public void injectMembers(LiquidGlassFragment liquidGlassFragment) {
        // The value is fetched from the provider on each injection. The cast fails here if it is
        // not a LiquidGlassViewModelAssistedFactory.
        LiquidGlassFragment_MembersInjector.injectViewModelAssistedFactory(liquidGlassFragment, (LiquidGlassViewModel.LiquidGlassViewModelAssistedFactory) this.viewModelAssistedFactoryProvider.get());
    }

    public static void injectViewModelAssistedFactory(LiquidGlassFragment liquidGlassFragment, LiquidGlassViewModel.LiquidGlassViewModelAssistedFactory liquidGlassViewModelAssistedFactory) {
        liquidGlassFragment.viewModelAssistedFactory = liquidGlassViewModelAssistedFactory;
    }

    /**
     * Untyped overload. Passing anything but a LiquidGlassFragment throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((LiquidGlassFragment) obj);
    }
}
