/*
 * Supplies ArtsApi instances to Dagger. get pulls a Retrofit from the provider given to create and
 * passes it to provideArtApi. provideArtApi delegates to the ArtApiModules singleton and rejects a
 * null result. This class keeps no ArtsApi between calls, so every get reaches the module again.
 */
package galnenor.art.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.art.data.ArtsApi;

import retrofit2.Retrofit;

public final class ArtApiModules_ProvideArtApiFactory implements Factory {
    private final Provider retrofitProvider;

    private ArtApiModules_ProvideArtApiFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ArtApiModules_ProvideArtApiFactory create(Provider retrofitProvider) {
        return new ArtApiModules_ProvideArtApiFactory(retrofitProvider);
    }

    public static ArtsApi provideArtApi(Retrofit retrofit) {
        ArtsApi api = ArtApiModules.INSTANCE.provideArtApi(retrofit);
        // The module's result passes through Preconditions.checkNotNullFromProvides before it is
        // returned.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public ArtsApi get() {
        // retrofitProvider is a raw Provider, so its value must be cast. A provider that yields
        // something other than Retrofit fails here with ClassCastException.
        return provideArtApi((Retrofit) retrofitProvider.get());
    }
}
