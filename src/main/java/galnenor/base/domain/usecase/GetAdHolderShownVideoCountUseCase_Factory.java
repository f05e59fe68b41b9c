/*
 * Builds GetAdHolderShownVideoCountUseCase for Dagger from an AdHolderRepository provider; get()
 * fetches the repository and passes it to newInstance.
 */
package galnenor.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAdHolderShownVideoCountUseCase_Factory implements Factory {
    private final Provider adHolderRepositoryProvider;

    private GetAdHolderShownVideoCountUseCase_Factory(Provider adHolderRepositoryProvider) {
        this.adHolderRepositoryProvider = adHolderRepositoryProvider;
    }

    @Override
    public GetAdHolderShownVideoCountUseCase get() {
        // Each call asks the provider again and constructs a new use case; the cast fails with
        // ClassCastException if the provider yields another type.
        return newInstance((AdHolderRepository) adHolderRepositoryProvider.get());
    }

    public static GetAdHolderShownVideoCountUseCase_Factory create(
            Provider adHolderRepositoryProvider) {
        return new GetAdHolderShownVideoCountUseCase_Factory(adHolderRepositoryProvider);
    }

    public static GetAdHolderShownVideoCountUseCase newInstance(AdHolderRepository adHolderRepository) {
        return new GetAdHolderShownVideoCountUseCase(adHolderRepository);
    }
}
