package galnenor.account.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.account.network.SubscriptionApi;

import retrofit2.Retrofit;

/**
 * Produces SubscriptionApi from the Retrofit given by retrofitProvider. The factory stores nothing
 * but the provider, so each get() calls the module anew.
 */
public final class ApiModules_ProvideSubscriptionServiceFactory implements an1 {
    private final an1 retrofitProvider;

    private ApiModules_ProvideSubscriptionServiceFactory(an1 switchingProvider) {
        this.retrofitProvider = switchingProvider;
    }

    public static ApiModules_ProvideSubscriptionServiceFactory create(an1 switchingProvider) {
        return new ApiModules_ProvideSubscriptionServiceFactory(switchingProvider);
    }

    /**
     * Can be used without a factory instance; the module's result is passed to cr2.v before
     * returning.
     */
    public static SubscriptionApi provideSubscriptionService(Retrofit retrofit) {
        SubscriptionApi provideSubscriptionService = ApiModules.INSTANCE.provideSubscriptionService(retrofit);
        cr2.v(provideSubscriptionService);
        return provideSubscriptionService;
    }

    @Override
    public SubscriptionApi get() {
        return provideSubscriptionService((Retrofit) this.retrofitProvider.get());
    }
}
