/*
 * Builds a DeleteArtUseCase for Dagger from the ArtsRepository provider passed to create. Each get
 * asks that provider for a repository and constructs a new use case, so no instance is reused
 * here.
 */
package galnenor.art.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteArtUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    private DeleteArtUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DeleteArtUseCase_Factory create(Provider repositoryProvider) {
        return new DeleteArtUseCase_Factory(repositoryProvider);
    }

    public static DeleteArtUseCase newInstance(ArtsRepository repository) {
        return new DeleteArtUseCase(repository);
    }

    @Override
    public DeleteArtUseCase get() {
        // The raw Provider forces a cast, and a non-ArtsRepository value throws
        // ClassCastException.
        return newInstance((ArtsRepository) repositoryProvider.get());
    }
}
