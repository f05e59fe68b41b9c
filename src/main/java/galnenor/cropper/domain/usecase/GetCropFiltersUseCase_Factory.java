package galnenor.cropper.domain.usecase;

import ir.tapsell.plus.an1;

import galnenor.cropper.domain.repoistory.CropFilterRepository;

/**
 * Wraps a CropFilterRepository provider. Every get yields a new GetCropFiltersUseCase around the
 * repository that provider returns at that moment.
 */
public final class GetCropFiltersUseCase_Factory implements an1 {
    private final an1 cropFilterRepositoryProvider;

    private GetCropFiltersUseCase_Factory(an1 switchingProvider) {
        this.cropFilterRepositoryProvider = switchingProvider;
    }

    public static GetCropFiltersUseCase_Factory create(an1 switchingProvider) {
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
