/*
 * Builds GetArtUseCase from two providers given to create: one for an ArtsRepository and one,
 * named artDataStoreProvider, that yields a SetArtUseCase. get resolves both and passes them in
 * that order to newInstance, which constructs a new use case per call.
 */
package galnenor.art.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetArtUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    private final Provider artDataStoreProvider;

    private GetArtUseCase_Factory(Provider repositoryProvider,
            Provider artDataStoreProvider) {
        this.repositoryProvider = repositoryProvider;
        this.artDataStoreProvider = artDataStoreProvider;
    }

    public static GetArtUseCase_Factory create(Provider repositoryProvider,
            Provider artDataStoreProvider) {
        return new GetArtUseCase_Factory(repositoryProvider, artDataStoreProvider);
    }

    /**
     * Can also be called directly with ready objects, bypassing the providers.
     */
    public static GetArtUseCase newInstance(ArtsRepository repository, SetArtUseCase artDataStore) {
        return new GetArtUseCase(repository, artDataStore);
    }

    @Override
    public GetArtUseCase get() {
        // Both providers are raw, so each value is cast. A mismatched type in either provider
        // throws ClassCastException.
        return newInstance((ArtsRepository) repositoryProvider.get(), (SetArtUseCase) artDataStoreProvider.get());
    }
}
