/*
 * Supplies GetMyArtsUseCase to Dagger. get asks the provider given to create for an ArtsRepository
 * and hands it to newInstance, which builds a new use case each time.
 */
package galnenor.art.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMyArtsUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    private GetMyArtsUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetMyArtsUseCase_Factory create(Provider repositoryProvider) {
        return new GetMyArtsUseCase_Factory(repositoryProvider);
    }

    public static GetMyArtsUseCase newInstance(ArtsRepository repository) {
        return new GetMyArtsUseCase(repository);
    }

    @Override
    public GetMyArtsUseCase get() {
        // The raw Provider forces this cast, and any other value type fails with
        // ClassCastException.
        return newInstance((ArtsRepository) repositoryProvider.get());
    }
}
