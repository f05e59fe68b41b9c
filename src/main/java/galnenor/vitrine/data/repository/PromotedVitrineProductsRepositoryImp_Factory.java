/*
 * Builds PromotedVitrineProductsRepositoryImp from a provider of PromotedVitrineApi. The create
 * method stores the provider, get resolves it on each call, and newInstance passes the api to the
 * constructor.
 */
package galnenor.vitrine.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.vitrine.data.api.PromotedVitrineApi;

public final class PromotedVitrineProductsRepositoryImp_Factory implements Factory {
    private final Provider apiProvider;

    private PromotedVitrineProductsRepositoryImp_Factory(Provider apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public PromotedVitrineProductsRepositoryImp get() {
        // The raw provider requires this cast, and a provider that supplies a
        // non-PromotedVitrineApi value throws ClassCastException here at runtime.
        return newInstance((PromotedVitrineApi) apiProvider.get());
    }

    public static PromotedVitrineProductsRepositoryImp_Factory create(Provider apiProvider) {
        return new PromotedVitrineProductsRepositoryImp_Factory(apiProvider);
    }

    public static PromotedVitrineProductsRepositoryImp newInstance(PromotedVitrineApi api) {
        return new PromotedVitrineProductsRepositoryImp(api);
    }
}
