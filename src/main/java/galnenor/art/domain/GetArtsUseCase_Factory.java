/*
 * Supplies GetArtsUseCase to Dagger. get takes an ArtsRepository from the provider passed to
 * create and builds a new use case through newInstance on every call.
 */
package galnenor.art.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetArtsUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    private GetArtsUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetArtsUseCase_Factory create(Provider repositoryProvider) {
        return new GetArtsUseCase_Factory(repositoryProvider);
    }

    public static GetArtsUseCase newInstance(ArtsRepository repository) {
        return new GetArtsUseCase(repository);
    }

    @Override
    public GetArtsUseCase get() {
        // Cast from the raw Provider, where a wrong type throws ClassCastException.
        return newInstance((ArtsRepository) repositoryProvider.get());
    }
}
