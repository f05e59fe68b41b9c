package galnenor.art.domain;

import ir.tapsell.plus.an1;

/**
 * Each get builds a new GetArtsUseCase from whatever repositoryProvider returns.
 */
public final class GetArtsUseCase_Factory implements an1 {
    private final an1 repositoryProvider;

    private GetArtsUseCase_Factory(an1 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetArtsUseCase_Factory create(an1 repositoryProvider) {
        return new GetArtsUseCase_Factory(repositoryProvider);
    }

    /**
     * Direct construction path that bypasses the provider.
     */
    public static GetArtsUseCase newInstance(ArtsRepository repository) {
        return new GetArtsUseCase(repository);
    }

    @Override
    public GetArtsUseCase get() {
        return newInstance((ArtsRepository) repositoryProvider.get());
    }
}
