package galnenor.art.domain;

import ir.tapsell.plus.an1;

/**
 * The provider named artDataStoreProvider supplies a SetArtUseCase, which becomes the second
 * constructor argument.
 */
public final class GetArtUseCase_Factory implements an1 {
    private final an1 repositoryProvider;

    private final an1 artDataStoreProvider;

    private GetArtUseCase_Factory(an1 repositoryProvider,
            an1 artDataStoreProvider) {
        this.repositoryProvider = repositoryProvider;
        this.artDataStoreProvider = artDataStoreProvider;
    }

    public static GetArtUseCase_Factory create(an1 repositoryProvider,
            an1 artDataStoreProvider) {
        return new GetArtUseCase_Factory(repositoryProvider, artDataStoreProvider);
    }

    public static GetArtUseCase newInstance(ArtsRepository repository, SetArtUseCase artDataStore) {
        return new GetArtUseCase(repository, artDataStore);
    }

    @Override
    public GetArtUseCase get() {
        // Both providers are read on every get, so no dependency is cached here.
        return newInstance((ArtsRepository) repositoryProvider.get(), (SetArtUseCase) artDataStoreProvider.get());
    }
}
