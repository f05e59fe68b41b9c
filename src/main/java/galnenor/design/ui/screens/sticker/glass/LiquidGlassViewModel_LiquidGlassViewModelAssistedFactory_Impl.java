package galnenor.design.ui.screens.sticker.glass;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

import galnenor.design.ui.layers.LiquidGlassLayer;

/**
 * Adapts LiquidGlassViewModel_Factory to the assisted-factory interface, so callers pass only the
 * LiquidGlass.
 */
public final class LiquidGlassViewModel_LiquidGlassViewModelAssistedFactory_Impl implements LiquidGlassViewModel.LiquidGlassViewModelAssistedFactory {
    private final LiquidGlassViewModel_Factory delegateFactory;

    public LiquidGlassViewModel_LiquidGlassViewModelAssistedFactory_Impl(LiquidGlassViewModel_Factory factory) {
        this.delegateFactory = factory;
    }

    @Override // galnenor.design.ui.screens.sticker.glass.LiquidGlassViewModel.LiquidGlassViewModelAssistedFactory
    public LiquidGlassViewModel create(LiquidGlassLayer.LiquidGlass liquidGlass) {
        return this.delegateFactory.get(liquidGlass);
    }

    /**
     * Both static methods wrap an identical new instance in mv0. They differ only in their
     * declared return type.
     */
    public static zm1 create(LiquidGlassViewModel_Factory factory) {
        return new mv0(new LiquidGlassViewModel_LiquidGlassViewModelAssistedFactory_Impl(factory));
    }

    public static an1 createFactoryProvider(LiquidGlassViewModel_Factory factory) {
        return new mv0(new LiquidGlassViewModel_LiquidGlassViewModelAssistedFactory_Impl(factory));
    }
}
