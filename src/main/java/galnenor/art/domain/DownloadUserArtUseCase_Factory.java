package galnenor.art.domain;

import ir.tapsell.plus.an1;

/**
 * Each get creates a fresh DownloadUserArtUseCase, reading the repository provider at call time.
 */
public final class DownloadUserArtUseCase_Factory implements an1 {
    private final an1 repositoryProvider;

    private DownloadUserArtUseCase_Factory(an1 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DownloadUserArtUseCase_Factory create(an1 repositoryProvider) {
        return new DownloadUserArtUseCase_Factory(repositoryProvider);
    }

    /**
     * Direct construction path that bypasses the provider.
     */
    public static DownloadUserArtUseCase newInstance(ArtsRepository repository) {
        return new DownloadUserArtUseCase(repository);
    }

    @Override
    public DownloadUserArtUseCase get() {
        return newInstance((ArtsRepository) repositoryProvider.get());
    }
}
