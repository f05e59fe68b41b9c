/*
 * Builds SetAdHolderShownVideoUseCase for Dagger from an AdHolderRepository provider, resolving it
 * in get() and constructing through newInstance.
 */
package galnenor.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetAdHolderShownVideoUseCase_Factory implements Factory {
    private final Provider adHolderRepositoryProvider;

    private SetAdHolderShownVideoUseCase_Factory(Provider adHolderRepositoryProvider) {
        this.adHolderRepositoryProvider = adHolderRepositoryProvider;
    }

    @Override
    public SetAdHolderShownVideoUseCase get() {
        // A new use case per call; whether the repository is shared depends on what the provider
        // returns.
        return newInstance((AdHolderRepository) adHolderRepositoryProvider.get());
    }

    public static SetAdHolderShownVideoUseCase_Factory create(
            Provider adHolderRepositoryProvider) {
        return new SetAdHolderShownVideoUseCase_Factory(adHolderRepositoryProvider);
    }

    public static SetAdHolderShownVideoUseCase newInstance(AdHolderRepository adHolderRepository) {
        return new SetAdHolderShownVideoUseCase(adHolderRepository);
    }
}
