/*
 * Creates GetCropFiltersUseCase objects, each wrapping a CropFilterRepository that get fetches
 * from the provider at call time rather than when the factory is built.
 */
package galnenor.cropper.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.cropper.domain.repoistory.CropFilterRepository;

public final class GetCropFiltersUseCase_Factory implements Factory {
    private final Provider cropFilterRepositoryProvider;

    /**
     * Only the provider is kept, so building the factory does not force the repository to exist;
     * create is the only way in from outside because this constructor is private.
     */
    private GetCropFiltersUseCase_Factory(Provider switchingProvider) {
        this.cropFilterRepositoryProvider = switchingProvider;
    }

    public static GetCropFiltersUseCase_Factory create(Provider switchingProvider) {
        return new GetCropFiltersUseCase_Factory(switchingProvider);
    }

    public static GetCropFiltersUseCase newInstance(CropFilterRepository cropFilterRepository) {
        return new GetCropFiltersUseCase(cropFilterRepository);
    }

    @Override
    public GetCropFiltersUseCase get() {
        return newInstance((CropFilterRepository) this.cropFilterRepositoryProvider.get());
    }
}
