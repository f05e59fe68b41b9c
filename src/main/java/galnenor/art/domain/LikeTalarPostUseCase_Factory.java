package galnenor.art.domain;

import ir.tapsell.plus.an1;

import galnenor.art.domain.repository.TalarRepository;

/**
 * Unlike LikeArtUseCase_Factory, this one takes a TalarRepository and a SetTalarArtUseCase,
 * although the field keeps the name setArtUseCaseProvider.
 */
public final class LikeTalarPostUseCase_Factory implements an1 {
    private final an1 repositoryProvider;

    private final an1 setArtUseCaseProvider;

    private LikeTalarPostUseCase_Factory(an1 repositoryProvider,
            an1 setArtUseCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.setArtUseCaseProvider = setArtUseCaseProvider;
    }

    public static LikeTalarPostUseCase_Factory create(an1 repositoryProvider,
            an1 setArtUseCaseProvider) {
        return new LikeTalarPostUseCase_Factory(repositoryProvider, setArtUseCaseProvider);
    }

    public static LikeTalarPostUseCase newInstance(TalarRepository repository,
            SetTalarArtUseCase setArtUseCase) {
        return new LikeTalarPostUseCase(repository, setArtUseCase);
    }

    @Override
    public LikeTalarPostUseCase get() {
        // The casts fix which types the two providers must yield. Swapping them fails at runtime.
        return newInstance((TalarRepository) repositoryProvider.get(), (SetTalarArtUseCase) setArtUseCaseProvider.get());
    }
}
