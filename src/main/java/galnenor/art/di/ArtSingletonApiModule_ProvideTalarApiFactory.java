package galnenor.art.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.art.data.api.TalarApi;

import retrofit2.Retrofit;

/**
 * Builds TalarApi from the Retrofit supplied by retrofitProvider.
 */
public final class ArtSingletonApiModule_ProvideTalarApiFactory implements an1 {
    private final an1 retrofitProvider;

    private ArtSingletonApiModule_ProvideTalarApiFactory(an1 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ArtSingletonApiModule_ProvideTalarApiFactory create(
            an1 retrofitProvider) {
        return new ArtSingletonApiModule_ProvideTalarApiFactory(retrofitProvider);
    }

    public static TalarApi provideTalarApi(Retrofit retrofit) {
        TalarApi api = ArtSingletonApiModule.INSTANCE.provideTalarApi(retrofit);
        // The module's result passes through cr2.v before being returned.
        cr2.v(api);
        return api;
    }

    @Override
    public TalarApi get() {
        // No instance is kept here. Every get calls the module again.
        return provideTalarApi((Retrofit) retrofitProvider.get());
    }
}
