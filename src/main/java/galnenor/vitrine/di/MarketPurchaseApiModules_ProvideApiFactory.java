package galnenor.vitrine.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.vitrine.data.MyketApi;

import retrofit2.Retrofit;

/**
 * Produces MyketApi from the Retrofit taken from retrofitProvider. No result is kept here, so
 * each get() calls the module again.
 */
public final class MarketPurchaseApiModules_ProvideApiFactory implements Factory {
    private final Provider retrofitProvider;

    private MarketPurchaseApiModules_ProvideApiFactory(Provider switchingProvider) {
        this.retrofitProvider = switchingProvider;
    }

    public static MarketPurchaseApiModules_ProvideApiFactory create(Provider switchingProvider) {
        return new MarketPurchaseApiModules_ProvideApiFactory(switchingProvider);
    }

    /**
     * Static path for callers that already hold a Retrofit; the result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static MyketApi provideApi(Retrofit retrofit) {
        MyketApi provideApi = MarketPurchaseApiModules.INSTANCE.provideApi(retrofit);
        Preconditions.checkNotNullFromProvides(provideApi);
        return provideApi;
    }

    @Override
    public MyketApi get() {
        return provideApi((Retrofit) this.retrofitProvider.get());
    }
}
