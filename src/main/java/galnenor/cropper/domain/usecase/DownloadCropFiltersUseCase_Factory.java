package galnenor.cropper.domain.usecase;

import ir.tapsell.plus.an1;

import galnenor.cropper.domain.repoistory.CropFilterRepository;

/**
 * Wraps a CropFilterRepository provider. Every get yields a new DownloadCropFiltersUseCase around
 * the repository that provider returns at that moment.
 */
public final class DownloadCropFiltersUseCase_Factory implements an1 {
    private final an1 repositoryProvider;

    private DownloadCropFiltersUseCase_Factory(an1 switchingProvider) {
        this.repositoryProvider = switchingProvider;
    }

    public static DownloadCropFiltersUseCase_Factory create(an1 switchingProvider) {
        return new DownloadCropFiltersUseCase_Factory(switchingProvider);
    }

    public static DownloadCropFiltersUseCase newInstance(CropFilterRepository cropFilterRepository) {
        return new DownloadCropFiltersUseCase(cropFilterRepository);
    }

    @Override
    public DownloadCropFiltersUseCase get() {
        return newInstance((CropFilterRepository) this.repositoryProvider.get());
    }
}
