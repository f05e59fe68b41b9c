package galnenor.vitrine.data.repository;

import ir.tapsell.plus.an1;

import galnenor.vitrine.data.api.PromotedVitrineApi;

/**
 * Every get() asks the provider again and returns a new PromotedVitrineProductsRepositoryImp.
 */
public final class PromotedVitrineProductsRepositoryImp_Factory implements an1 {
    private final an1 apiProvider;

    private PromotedVitrineProductsRepositoryImp_Factory(an1 apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public PromotedVitrineProductsRepositoryImp get() {
        // Throws ClassCastException if the provider yields anything other than a
        // PromotedVitrineApi.
        return newInstance((PromotedVitrineApi) apiProvider.get());
    }

    public static PromotedVitrineProductsRepositoryImp_Factory create(an1 apiProvider) {
        return new PromotedVitrineProductsRepositoryImp_Factory(apiProvider);
    }

    public static PromotedVitrineProductsRepositoryImp newInstance(PromotedVitrineApi api) {
        return new PromotedVitrineProductsRepositoryImp(api);
    }
}
