package galnenor.art.domain;

import ir.tapsell.plus.an1;

/**
 * Each get creates a fresh GetMyArtsUseCase, reading the repository provider at call time.
 */
public final class GetMyArtsUseCase_Factory implements an1 {
    private final an1 repositoryProvider;

    private GetMyArtsUseCase_Factory(an1 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetMyArtsUseCase_Factory create(an1 repositoryProvider) {
        return new GetMyArtsUseCase_Factory(repositoryProvider);
    }

    /**
     * Direct construction path that bypasses the provider.
     */
    public static GetMyArtsUseCase newInstance(ArtsRepository repository) {
        return new GetMyArtsUseCase(repository);
    }

    @Override
    public GetMyArtsUseCase get() {
        return newInstance((ArtsRepository) repositoryProvider.get());
    }
}
