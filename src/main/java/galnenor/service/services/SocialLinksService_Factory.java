/*
 * Makes SocialLinksService objects from a social links use case provider and a
 * SocialLinksDataStore provider. get resolves both, casts them and calls newInstance, which passes
 * them to the service constructor in that order.
 */
package galnenor.service.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.SocialLinksDataStore;
import galnenor.service.domain.GetSocialLinksUseCase;

public final class SocialLinksService_Factory implements Factory {
    private final Provider getSocialLinksUseCaseProvider;
    private final Provider socialLinksDataStoreProvider;

    /**
     * Use case provider comes first and data store provider second; create and newInstance keep
     * the same order.
     */
    private SocialLinksService_Factory(Provider getSocialLinksUseCaseProvider, Provider socialLinksDataStoreProvider) {
        this.getSocialLinksUseCaseProvider = getSocialLinksUseCaseProvider;
        this.socialLinksDataStoreProvider = socialLinksDataStoreProvider;
    }

    public static SocialLinksService_Factory create(Provider getSocialLinksUseCaseProvider, Provider socialLinksDataStoreProvider) {
        return new SocialLinksService_Factory(getSocialLinksUseCaseProvider, socialLinksDataStoreProvider);
    }

    public static SocialLinksService newInstance(GetSocialLinksUseCase getSocialLinksUseCase, SocialLinksDataStore socialLinksDataStore) {
        return new SocialLinksService(getSocialLinksUseCase, socialLinksDataStore);
    }

    @Override
    public SocialLinksService get() {
        // Queries both providers afresh on each call and builds a new service every time.
        return newInstance((GetSocialLinksUseCase) this.getSocialLinksUseCaseProvider.get(), (SocialLinksDataStore) this.socialLinksDataStoreProvider.get());
    }
}
