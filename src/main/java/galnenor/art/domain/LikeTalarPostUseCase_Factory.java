/*
 * Builds LikeTalarPostUseCase from two providers given to create. repositoryProvider yields a
 * TalarRepository, and setArtUseCaseProvider, despite its name, yields a SetTalarArtUseCase. get
 * resolves both and passes them to newInstance, which constructs a new use case on each call.
 */
package galnenor.art.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.art.domain.repository.TalarRepository;

public final class LikeTalarPostUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    private final Provider setArtUseCaseProvider;

    private LikeTalarPostUseCase_Factory(Provider repositoryProvider,
            Provider setArtUseCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.setArtUseCaseProvider = setArtUseCaseProvider;
    }

    public static LikeTalarPostUseCase_Factory create(Provider repositoryProvider,
            Provider setArtUseCaseProvider) {
        return new LikeTalarPostUseCase_Factory(repositoryProvider, setArtUseCaseProvider);
    }

    public static LikeTalarPostUseCase newInstance(TalarRepository repository,
            SetTalarArtUseCase setArtUseCase) {
        // The arguments are passed in constructor order: the TalarRepository first, then the
        // SetTalarArtUseCase.
        return new LikeTalarPostUseCase(repository, setArtUseCase);
    }

    @Override
    public LikeTalarPostUseCase get() {
        // Both values come from raw providers and are cast. A provider supplying a different type
        // throws ClassCastException here.
        return newInstance((TalarRepository) repositoryProvider.get(), (SetTalarArtUseCase) setArtUseCaseProvider.get());
    }
}
