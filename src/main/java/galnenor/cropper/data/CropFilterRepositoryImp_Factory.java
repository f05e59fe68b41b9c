package galnenor.cropper.data;

import ir.tapsell.plus.an1;

/**
 * Builds a new CropFilterRepositoryImp on every get call; no instance is cached here.
 */
public final class CropFilterRepositoryImp_Factory implements an1 {
    private final an1 apiProvider;

    private CropFilterRepositoryImp_Factory(an1 switchingProvider) {
        this.apiProvider = switchingProvider;
    }

    public static CropFilterRepositoryImp_Factory create(an1 switchingProvider) {
        return new CropFilterRepositoryImp_Factory(switchingProvider);
    }

    public static CropFilterRepositoryImp newInstance(CropFilterApi cropFilterApi) {
        return new CropFilterRepositoryImp(cropFilterApi);
    }

    @Override
    public CropFilterRepositoryImp get() {
        // The api provider is read on each call, so each repository wraps whatever that provider
        // returns at that moment.
        return newInstance((CropFilterApi) this.apiProvider.get());
    }
}
