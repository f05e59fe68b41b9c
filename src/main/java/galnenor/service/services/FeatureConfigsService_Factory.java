/*
 * Creates FeatureConfigsService from a connection use case provider and a FeatureConfigsRepository
 * provider. get resolves both and delegates to newInstance, which calls the service constructor
 * with them in that order.
 */
package galnenor.service.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.service.data.FeatureConfigsRepository;

public final class FeatureConfigsService_Factory implements Factory {
    private final Provider featureConfigsRepositoryProvider;
    private final Provider getInternetConnectionUseCaseProvider;

    /**
     * Connection provider comes first and repository second, opposite to the field declarations;
     * create follows this order.
     */
    private FeatureConfigsService_Factory(Provider getInternetConnectionUseCaseProvider, Provider featureConfigsRepositoryProvider) {
        this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
        this.featureConfigsRepositoryProvider = featureConfigsRepositoryProvider;
    }

    public static FeatureConfigsService_Factory create(Provider getInternetConnectionUseCaseProvider, Provider featureConfigsRepositoryProvider) {
        return new FeatureConfigsService_Factory(getInternetConnectionUseCaseProvider, featureConfigsRepositoryProvider);
    }

    public static FeatureConfigsService newInstance(GetInternetConnectionUseCase getInternetConnectionUseCase, FeatureConfigsRepository featureConfigsRepository) {
        return new FeatureConfigsService(getInternetConnectionUseCase, featureConfigsRepository);
    }

    @Override
    public FeatureConfigsService get() {
        // Both providers are queried on every call, and each call yields a separate service
        // object.
        return newInstance((GetInternetConnectionUseCase) this.getInternetConnectionUseCaseProvider.get(), (FeatureConfigsRepository) this.featureConfigsRepositoryProvider.get());
    }
}
