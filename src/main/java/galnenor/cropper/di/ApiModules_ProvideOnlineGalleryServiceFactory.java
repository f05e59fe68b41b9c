/*
 * Supplies the CropFilterApi by passing a Retrofit taken from the stored provider to
 * ApiModules.INSTANCE.provideOnlineGalleryService. The static method serves callers that already
 * hold a Retrofit, and get only fetches the Retrofit and routes through that method.
 */
package galnenor.cropper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.cropper.data.CropFilterApi;

import retrofit2.Retrofit;

public final class ApiModules_ProvideOnlineGalleryServiceFactory implements Factory {
    private final Provider retrofitProvider;

    private ApiModules_ProvideOnlineGalleryServiceFactory(Provider switchingProvider) {
        this.retrofitProvider = switchingProvider;
    }

    public static ApiModules_ProvideOnlineGalleryServiceFactory create(Provider switchingProvider) {
        return new ApiModules_ProvideOnlineGalleryServiceFactory(switchingProvider);
    }

    public static CropFilterApi provideOnlineGalleryService(Retrofit retrofit) {
        CropFilterApi provideOnlineGalleryService = ApiModules.INSTANCE.provideOnlineGalleryService(retrofit);
        // Since get delegates here, both get and direct static callers pass the result through
        // Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(provideOnlineGalleryService);
        // This line is reached only when the check did not throw, so a null returned by the module
        // never leaves this method.
        return provideOnlineGalleryService;
    }

    @Override
    public CropFilterApi get() {
        return provideOnlineGalleryService((Retrofit) this.retrofitProvider.get());
    }
}
