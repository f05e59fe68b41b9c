/*
 * Fills the viewModelAssistedFactory field of a LiquidGlassFragment for Dagger. create stores the
 * provider, and each injectMembers call fetches a factory from it. The value is assigned through
 * the static helper, which can also be called directly with a factory already at hand.
 */
package galnenor.design.ui.screens.sticker.glass;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LiquidGlassFragment_MembersInjector implements MembersInjector {
    private final Provider viewModelAssistedFactoryProvider;

    private LiquidGlassFragment_MembersInjector(Provider viewModelAssistedFactoryProvider) {
        this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    }

    public static MembersInjector create(Provider viewModelAssistedFactoryProvider) {
        return new LiquidGlassFragment_MembersInjector(viewModelAssistedFactoryProvider);
    }

    public void injectMembers(LiquidGlassFragment liquidGlassFragment) {
        LiquidGlassFragment_MembersInjector.injectViewModelAssistedFactory(liquidGlassFragment, (LiquidGlassViewModel.LiquidGlassViewModelAssistedFactory) this.viewModelAssistedFactoryProvider.get());
    }

    public static void injectViewModelAssistedFactory(LiquidGlassFragment liquidGlassFragment, LiquidGlassViewModel.LiquidGlassViewModelAssistedFactory liquidGlassViewModelAssistedFactory) {
        liquidGlassFragment.viewModelAssistedFactory = liquidGlassViewModelAssistedFactory;
    }

    /**
     * Untyped MembersInjector entry point. It casts to LiquidGlassFragment, so any other object
     * throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((LiquidGlassFragment) obj);
    }
}
