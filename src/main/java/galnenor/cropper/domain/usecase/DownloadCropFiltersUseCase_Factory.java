/*
 * Builds DownloadCropFiltersUseCase objects around a CropFilterRepository fetched from the stored
 * provider on each get call, so how long the repository lives is decided by that provider, not
 * here.
 */
package galnenor.cropper.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.cropper.domain.repoistory.CropFilterRepository;

public final class DownloadCropFiltersUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    private DownloadCropFiltersUseCase_Factory(Provider switchingProvider) {
        this.repositoryProvider = switchingProvider;
    }

    public static DownloadCropFiltersUseCase_Factory create(Provider switchingProvider) {
        return new DownloadCropFiltersUseCase_Factory(switchingProvider);
    }

    public static DownloadCropFiltersUseCase newInstance(CropFilterRepository cropFilterRepository) {
        return new DownloadCropFiltersUseCase(cropFilterRepository);
    }

    @Override
    public DownloadCropFiltersUseCase get() {
        // The cast is to the repository interface, so any implementation the provider yields is
        // accepted.
        return newInstance((CropFilterRepository) this.repositoryProvider.get());
    }
}
