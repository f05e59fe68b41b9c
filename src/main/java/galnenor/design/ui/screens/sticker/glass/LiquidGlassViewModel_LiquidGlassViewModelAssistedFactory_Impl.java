/*
 * Implements the LiquidGlassViewModel assisted factory by delegating to
 * LiquidGlassViewModel_Factory. create passes the caller's LiquidGlass through, and the delegate
 * adds the use case and local storage. The static methods wrap a new instance in InstanceFactory
 * so Dagger can supply this factory as a provider.
 */
package galnenor.design.ui.screens.sticker.glass;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import galnenor.design.ui.layers.LiquidGlassLayer;

public final class LiquidGlassViewModel_LiquidGlassViewModelAssistedFactory_Impl implements LiquidGlassViewModel.LiquidGlassViewModelAssistedFactory {
    private final LiquidGlassViewModel_Factory delegateFactory;

    public LiquidGlassViewModel_LiquidGlassViewModelAssistedFactory_Impl(LiquidGlassViewModel_Factory factory) {
        this.delegateFactory = factory;
    }

    /**
     * Each call builds a new view model, because the delegate's get always reaches the
     * constructor. The delegate's providers are asked afresh every time.
     */
    @Override // galnenor.design.ui.screens.sticker.glass.LiquidGlassViewModel.LiquidGlassViewModelAssistedFactory
    public LiquidGlassViewModel create(LiquidGlassLayer.LiquidGlass liquidGlass) {
        return this.delegateFactory.get(liquidGlass);
    }

    /**
     * Both static methods wrap an identical new instance in InstanceFactory. They differ only in
     * their
     * declared return type.
     */
    public static Provider create(LiquidGlassViewModel_Factory factory) {
        return InstanceFactory.create(new LiquidGlassViewModel_LiquidGlassViewModelAssistedFactory_Impl(factory));
    }

    public static dagger.internal.Provider createFactoryProvider(LiquidGlassViewModel_Factory factory) {
        return InstanceFactory.create(new LiquidGlassViewModel_LiquidGlassViewModelAssistedFactory_Impl(factory));
    }
}
