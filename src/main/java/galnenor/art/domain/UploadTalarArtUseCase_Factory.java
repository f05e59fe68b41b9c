/*
 * Creates UploadTalarArtUseCase objects for Dagger. get requests an ArtsRepository from the
 * provider passed to create and feeds it to newInstance, which returns a new use case each time.
 */
package galnenor.art.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadTalarArtUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    private UploadTalarArtUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UploadTalarArtUseCase_Factory create(Provider repositoryProvider) {
        return new UploadTalarArtUseCase_Factory(repositoryProvider);
    }

    public static UploadTalarArtUseCase newInstance(ArtsRepository repository) {
        return new UploadTalarArtUseCase(repository);
    }

    @Override
    public UploadTalarArtUseCase get() {
        // The raw Provider value is cast, so a value of the wrong type fails with
        // ClassCastException.
        return newInstance((ArtsRepository) repositoryProvider.get());
    }
}
