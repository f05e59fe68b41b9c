package galnenor.art.domain;

import ir.tapsell.plus.an1;

/**
 * Each get builds a new DeleteArtUseCase with the repository fetched at that moment.
 */
public final class DeleteArtUseCase_Factory implements an1 {
    private final an1 repositoryProvider;

    private DeleteArtUseCase_Factory(an1 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DeleteArtUseCase_Factory create(an1 repositoryProvider) {
        return new DeleteArtUseCase_Factory(repositoryProvider);
    }

    /**
     * Lets callers build the use case directly from an existing repository.
     */
    public static DeleteArtUseCase newInstance(ArtsRepository repository) {
        return new DeleteArtUseCase(repository);
    }

    @Override
    public DeleteArtUseCase get() {
        return newInstance((ArtsRepository) repositoryProvider.get());
    }
}
