/*
 * Creates DownloadUserArtUseCase objects for Dagger. get asks the repository provider given to
 * create for an ArtsRepository and passes it to newInstance. newInstance returns a new use case on
 * every call.
 */
package galnenor.art.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadUserArtUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    private DownloadUserArtUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DownloadUserArtUseCase_Factory create(Provider repositoryProvider) {
        return new DownloadUserArtUseCase_Factory(repositoryProvider);
    }

    public static DownloadUserArtUseCase newInstance(ArtsRepository repository) {
        return new DownloadUserArtUseCase(repository);
    }

    @Override
    public DownloadUserArtUseCase get() {
        // Cast from the raw Provider. A value of any other type fails with ClassCastException.
        return newInstance((ArtsRepository) repositoryProvider.get());
    }
}
