package galnenor.cropper.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.cropper.data.CropFilterApi;

import retrofit2.Retrofit;

/**
 * Supplies the CropFilterApi from ApiModules.INSTANCE, reading the Retrofit instance from the
 * stored provider on each get call.
 */
public final class ApiModules_ProvideOnlineGalleryServiceFactory implements an1 {
    private final an1 retrofitProvider;

    private ApiModules_ProvideOnlineGalleryServiceFactory(an1 switchingProvider) {
        this.retrofitProvider = switchingProvider;
    }

    public static ApiModules_ProvideOnlineGalleryServiceFactory create(an1 switchingProvider) {
        return new ApiModules_ProvideOnlineGalleryServiceFactory(switchingProvider);
    }

    public static CropFilterApi provideOnlineGalleryService(Retrofit retrofit) {
        CropFilterApi provideOnlineGalleryService = ApiModules.INSTANCE.provideOnlineGalleryService(retrofit);
        // Since get delegates here, both get and direct static callers pass the result through
        // cr2.v before it is returned.
        cr2.v(provideOnlineGalleryService);
        return provideOnlineGalleryService;
    }

    @Override
    public CropFilterApi get() {
        return provideOnlineGalleryService((Retrofit) this.retrofitProvider.get());
    }
}
