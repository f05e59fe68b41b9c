/*
 * Builds LiquidGlassViewModel instances from two injected dependencies and one per-call
 * LiquidGlassLayer.LiquidGlass. create takes the providers in the order use case, then local
 * storage, matching the private constructor. get asks each provider on every call and hands both
 * results to newInstance, with the given LiquidGlass placed between them.
 */
package galnenor.design.ui.screens.sticker.glass;

import dagger.internal.Provider;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.ui.layers.LiquidGlassLayer;
import galnenor.domain.storage.LocalStorage;

public final class LiquidGlassViewModel_Factory {
    private final Provider localStorageProvider;
    private final Provider publishLayerUpdateUseCaseProvider;

    private LiquidGlassViewModel_Factory(Provider publishLayerUpdateUseCaseProvider, Provider localStorageProvider) {
        this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
        this.localStorageProvider = localStorageProvider;
    }

    public static LiquidGlassViewModel_Factory create(Provider publishLayerUpdateUseCaseProvider, Provider localStorageProvider) {
        return new LiquidGlassViewModel_Factory(publishLayerUpdateUseCaseProvider, localStorageProvider);
    }

    public static LiquidGlassViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase, LiquidGlassLayer.LiquidGlass liquidGlass, LocalStorage localStorage) {
        return new LiquidGlassViewModel(publishLayerUpdateUseCase, liquidGlass, localStorage);
    }

    /**
     * Both providers are typed only as Provider. If the two were swapped in create, nothing would
     * fail until this method's cast to PublishLayerUpdateUseCase throws ClassCastException.
     */
    public LiquidGlassViewModel get(LiquidGlassLayer.LiquidGlass liquidGlass) {
        return newInstance((PublishLayerUpdateUseCase) this.publishLayerUpdateUseCaseProvider.get(), liquidGlass, (LocalStorage) this.localStorageProvider.get());
    }
}
