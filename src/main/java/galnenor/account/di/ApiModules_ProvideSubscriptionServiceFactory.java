/*
 * Dagger factory that supplies the SubscriptionApi created by
 * ApiModules.provideSubscriptionService. It keeps a single Retrofit provider; get reads it and
 * passes the Retrofit to the static provideSubscriptionService, which runs the module's result
 * through a null check before returning it.
 */
package galnenor.account.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.account.network.SubscriptionApi;

import retrofit2.Retrofit;

public final class ApiModules_ProvideSubscriptionServiceFactory implements Factory {
    /**
     * Whatever this yields is cast to Retrofit in get, so a provider of another type fails there
     * with ClassCastException.
     */
    private final Provider retrofitProvider;

    private ApiModules_ProvideSubscriptionServiceFactory(Provider switchingProvider) {
        this.retrofitProvider = switchingProvider;
    }

    public static ApiModules_ProvideSubscriptionServiceFactory create(Provider switchingProvider) {
        return new ApiModules_ProvideSubscriptionServiceFactory(switchingProvider);
    }

    /**
     * Can be used without a factory instance; the module's result is passed to
     * Preconditions.checkNotNullFromProvides before
     * returning.
     */
    public static SubscriptionApi provideSubscriptionService(Retrofit retrofit) {
        SubscriptionApi provideSubscriptionService = ApiModules.INSTANCE.provideSubscriptionService(retrofit);
        Preconditions.checkNotNullFromProvides(provideSubscriptionService);
        return provideSubscriptionService;
    }

    @Override
    public SubscriptionApi get() {
        // No caching at this level: each call reads the provider and re-invokes the module method.
        return provideSubscriptionService((Retrofit) this.retrofitProvider.get());
    }
}
