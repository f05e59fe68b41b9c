package galnenor.art.domain;

import ir.tapsell.plus.an1;

/**
 * Each get builds a fresh UploadTalarArtUseCase backed by ArtsRepository, not TalarRepository.
 */
public final class UploadTalarArtUseCase_Factory implements an1 {
    private final an1 repositoryProvider;

    private UploadTalarArtUseCase_Factory(an1 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UploadTalarArtUseCase_Factory create(an1 repositoryProvider) {
        return new UploadTalarArtUseCase_Factory(repositoryProvider);
    }

    /**
     * Direct construction path that bypasses the provider.
     */
    public static UploadTalarArtUseCase newInstance(ArtsRepository repository) {
        return new UploadTalarArtUseCase(repository);
    }

    @Override
    public UploadTalarArtUseCase get() {
        return newInstance((ArtsRepository) repositoryProvider.get());
    }
}
