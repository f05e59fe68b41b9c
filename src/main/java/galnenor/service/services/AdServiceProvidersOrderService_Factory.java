/*
 * Builds AdServiceProvidersOrderService objects for Dagger. create stores three providers, and get
 * pulls one value from each, casts it to its use-case type and hands the three to newInstance.
 * newInstance then calls the service constructor in the same order, and callers can also use it
 * directly with ready use cases, skipping the providers.
 */
package galnenor.service.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.domain.usecase.SetOrderedAdProviderServicesUseCase;
import galnenor.service.domain.GetAdProvidersOrderUseCase;

/**
 * Builds AdServiceProvidersOrderService from three providers. All of them are typed Provider, so
 * only
 * argument position ties each provider to its use case.
 */
public final class AdServiceProvidersOrderService_Factory implements Factory {
    /**
     * Supplies the GetInternetConnectionUseCase, which get casts and passes first.
     */
    private final Provider connectionStateProvider;
    /**
     * Supplies the GetAdProvidersOrderUseCase, passed second.
     */
    private final Provider getAdProvidersOrderUseCaseProvider;
    /**
     * Supplies the SetOrderedAdProviderServicesUseCase, passed third.
     */
    private final Provider setOrderedAdProviderServicesUseCaseProvider;

    private AdServiceProvidersOrderService_Factory(Provider connectionStateProvider, Provider getAdProvidersOrderUseCaseProvider, Provider setOrderedAdProviderServicesUseCaseProvider) {
        this.connectionStateProvider = connectionStateProvider;
        this.getAdProvidersOrderUseCaseProvider = getAdProvidersOrderUseCaseProvider;
        this.setOrderedAdProviderServicesUseCaseProvider = setOrderedAdProviderServicesUseCaseProvider;
    }

    /**
     * The constructor is private, so every factory instance comes from here with the providers in
     * this order.
     */
    public static AdServiceProvidersOrderService_Factory create(Provider connectionStateProvider, Provider getAdProvidersOrderUseCaseProvider, Provider setOrderedAdProviderServicesUseCaseProvider) {
        return new AdServiceProvidersOrderService_Factory(connectionStateProvider, getAdProvidersOrderUseCaseProvider, setOrderedAdProviderServicesUseCaseProvider);
    }

    public static AdServiceProvidersOrderService newInstance(GetInternetConnectionUseCase getInternetConnectionUseCase, GetAdProvidersOrderUseCase getAdProvidersOrderUseCase, SetOrderedAdProviderServicesUseCase setOrderedAdProviderServicesUseCase) {
        return new AdServiceProvidersOrderService(getInternetConnectionUseCase, getAdProvidersOrderUseCase, setOrderedAdProviderServicesUseCase);
    }

    @Override
    public AdServiceProvidersOrderService get() {
        // Each provider's get runs once per call here, so whether services share a use case
        // depends on how that provider hands out values, not on this factory.
        return newInstance((GetInternetConnectionUseCase) this.connectionStateProvider.get(), (GetAdProvidersOrderUseCase) this.getAdProvidersOrderUseCaseProvider.get(), (SetOrderedAdProviderServicesUseCase) this.setOrderedAdProviderServicesUseCaseProvider.get());
    }
}
