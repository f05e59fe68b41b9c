package galnenor.art.domain;

import ir.tapsell.plus.an1;

/**
 * Each get builds a new ReportArtUseCase with the repository fetched at that moment.
 */
public final class ReportArtUseCase_Factory implements an1 {
    private final an1 repositoryProvider;

    private ReportArtUseCase_Factory(an1 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ReportArtUseCase_Factory create(an1 repositoryProvider) {
        return new ReportArtUseCase_Factory(repositoryProvider);
    }

    /**
     * Direct construction path that bypasses the provider.
     */
    public static ReportArtUseCase newInstance(ArtsRepository repository) {
        return new ReportArtUseCase(repository);
    }

    @Override
    public ReportArtUseCase get() {
        return newInstance((ArtsRepository) repositoryProvider.get());
    }
}
