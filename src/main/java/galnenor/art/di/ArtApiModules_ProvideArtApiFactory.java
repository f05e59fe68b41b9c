package galnenor.art.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.art.data.ArtsApi;

import retrofit2.Retrofit;

/**
 * Builds ArtsApi from the Retrofit taken from retrofitProvider.
 */
public final class ArtApiModules_ProvideArtApiFactory implements an1 {
    private final an1 retrofitProvider;

    private ArtApiModules_ProvideArtApiFactory(an1 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ArtApiModules_ProvideArtApiFactory create(an1 retrofitProvider) {
        return new ArtApiModules_ProvideArtApiFactory(retrofitProvider);
    }

    public static ArtsApi provideArtApi(Retrofit retrofit) {
        ArtsApi api = ArtApiModules.INSTANCE.provideArtApi(retrofit);
        // The module's result passes through cr2.v before it is returned.
        cr2.v(api);
        return api;
    }

    @Override
    public ArtsApi get() {
        // Each get calls the module again. Nothing is cached here.
        return provideArtApi((Retrofit) retrofitProvider.get());
    }
}
