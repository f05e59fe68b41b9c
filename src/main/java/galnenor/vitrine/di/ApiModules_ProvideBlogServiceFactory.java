package galnenor.vitrine.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.vitrine.data.api.VitrineApi;

import retrofit2.Retrofit;

/**
 * Produces VitrineApi from the Retrofit taken from retrofitProvider. No result is kept here, so
 * each get() calls the module again.
 */
public final class ApiModules_ProvideBlogServiceFactory implements Factory {
    private final Provider retrofitProvider;

    private ApiModules_ProvideBlogServiceFactory(Provider switchingProvider) {
        this.retrofitProvider = switchingProvider;
    }

    public static ApiModules_ProvideBlogServiceFactory create(Provider switchingProvider) {
        return new ApiModules_ProvideBlogServiceFactory(switchingProvider);
    }

    /**
     * Static path for callers that already hold a Retrofit; the result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static VitrineApi provideBlogService(Retrofit retrofit) {
        VitrineApi provideBlogService = ApiModules.INSTANCE.provideBlogService(retrofit);
        Preconditions.checkNotNullFromProvides(provideBlogService);
        return provideBlogService;
    }

    @Override
    public VitrineApi get() {
        return provideBlogService((Retrofit) this.retrofitProvider.get());
    }
}
