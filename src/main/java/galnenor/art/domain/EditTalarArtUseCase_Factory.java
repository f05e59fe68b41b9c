/*
 * Creates an EditTalarArtUseCase for Dagger. get fetches an ArtsRepository from the provider
 * handed to create and passes it to newInstance, which constructs a new use case each time.
 */
package galnenor.art.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTalarArtUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    private EditTalarArtUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static EditTalarArtUseCase_Factory create(Provider repositoryProvider) {
        return new EditTalarArtUseCase_Factory(repositoryProvider);
    }

    public static EditTalarArtUseCase newInstance(ArtsRepository repository) {
        return new EditTalarArtUseCase(repository);
    }

    @Override
    public EditTalarArtUseCase get() {
        // The raw Provider needs this cast, and a wrong value type throws ClassCastException.
        return newInstance((ArtsRepository) repositoryProvider.get());
    }
}
