/*
 * Builds LikeArtUseCase from two providers supplied to create, one yielding an ArtsRepository and
 * one yielding a SetArtUseCase. get resolves the repository first and the SetArtUseCase second,
 * then constructs a new use case through newInstance. Nothing is cached between calls.
 */
package galnenor.art.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LikeArtUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    private final Provider setArtUseCaseProvider;

    private LikeArtUseCase_Factory(Provider repositoryProvider,
            Provider setArtUseCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.setArtUseCaseProvider = setArtUseCaseProvider;
    }

    public static LikeArtUseCase_Factory create(Provider repositoryProvider,
            Provider setArtUseCaseProvider) {
        return new LikeArtUseCase_Factory(repositoryProvider, setArtUseCaseProvider);
    }

    public static LikeArtUseCase newInstance(ArtsRepository repository,
            SetArtUseCase setArtUseCase) {
        // The argument order here must match the constructor: repository first, then
        // setArtUseCase.
        return new LikeArtUseCase(repository, setArtUseCase);
    }

    @Override
    public LikeArtUseCase get() {
        // Each raw provider's value is cast, and a wrong type from either one throws
        // ClassCastException.
        return newInstance((ArtsRepository) repositoryProvider.get(), (SetArtUseCase) setArtUseCaseProvider.get());
    }
}
