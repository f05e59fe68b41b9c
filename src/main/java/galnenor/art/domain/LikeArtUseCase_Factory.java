package galnenor.art.domain;

import ir.tapsell.plus.an1;

/**
 * Needs two providers: the ArtsRepository first and the SetArtUseCase second, matching the
 * constructor order.
 */
public final class LikeArtUseCase_Factory implements an1 {
    private final an1 repositoryProvider;

    private final an1 setArtUseCaseProvider;

    private LikeArtUseCase_Factory(an1 repositoryProvider,
            an1 setArtUseCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.setArtUseCaseProvider = setArtUseCaseProvider;
    }

    public static LikeArtUseCase_Factory create(an1 repositoryProvider,
            an1 setArtUseCaseProvider) {
        return new LikeArtUseCase_Factory(repositoryProvider, setArtUseCaseProvider);
    }

    public static LikeArtUseCase newInstance(ArtsRepository repository,
            SetArtUseCase setArtUseCase) {
        return new LikeArtUseCase(repository, setArtUseCase);
    }

    @Override
    public LikeArtUseCase get() {
        // Both providers are read on every get. The argument order must match newInstance.
        return newInstance((ArtsRepository) repositoryProvider.get(), (SetArtUseCase) setArtUseCaseProvider.get());
    }
}
