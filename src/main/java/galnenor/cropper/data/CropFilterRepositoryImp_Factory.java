/*
 * Builds CropFilterRepositoryImp objects: get takes a CropFilterApi from the stored provider and
 * passes it to newInstance, which constructs a new repository on every call.
 */
package galnenor.cropper.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CropFilterRepositoryImp_Factory implements Factory {
    private final Provider apiProvider;

    private CropFilterRepositoryImp_Factory(Provider switchingProvider) {
        this.apiProvider = switchingProvider;
    }

    public static CropFilterRepositoryImp_Factory create(Provider switchingProvider) {
        return new CropFilterRepositoryImp_Factory(switchingProvider);
    }

    public static CropFilterRepositoryImp newInstance(CropFilterApi cropFilterApi) {
        return new CropFilterRepositoryImp(cropFilterApi);
    }

    @Override
    public CropFilterRepositoryImp get() {
        // The raw provider is cast to CropFilterApi, so a provider that yields another type fails
        // here with ClassCastException.
        return newInstance((CropFilterApi) this.apiProvider.get());
    }
}
