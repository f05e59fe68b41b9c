/*
 * Supplies TalarApi instances to Dagger. get asks the stored provider for a Retrofit and passes it
 * to provideTalarApi. provideTalarApi calls the ArtSingletonApiModule singleton and checks the
 * result for null before returning it. Nothing is cached here, so each get call runs the module
 * method again.
 */
package galnenor.art.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.art.data.api.TalarApi;

import retrofit2.Retrofit;

public final class ArtSingletonApiModule_ProvideTalarApiFactory implements Factory {
    private final Provider retrofitProvider;

    private ArtSingletonApiModule_ProvideTalarApiFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ArtSingletonApiModule_ProvideTalarApiFactory create(
            Provider retrofitProvider) {
        return new ArtSingletonApiModule_ProvideTalarApiFactory(retrofitProvider);
    }

    public static TalarApi provideTalarApi(Retrofit retrofit) {
        TalarApi api = ArtSingletonApiModule.INSTANCE.provideTalarApi(retrofit);
        // The module's result passes through Preconditions.checkNotNullFromProvides before being
        // returned.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public TalarApi get() {
        // The cast is required because retrofitProvider is raw. A non-Retrofit value throws
        // ClassCastException before the module is reached.
        return provideTalarApi((Retrofit) retrofitProvider.get());
    }
}
