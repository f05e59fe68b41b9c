package galnenor.art.domain;

import ir.tapsell.plus.an1;

/**
 * Each get creates a new EditTalarArtUseCase from the current ArtsRepository provided.
 */
public final class EditTalarArtUseCase_Factory implements an1 {
    private final an1 repositoryProvider;

    private EditTalarArtUseCase_Factory(an1 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static EditTalarArtUseCase_Factory create(an1 repositoryProvider) {
        return new EditTalarArtUseCase_Factory(repositoryProvider);
    }

    /**
     * Direct construction path that bypasses the provider.
     */
    public static EditTalarArtUseCase newInstance(ArtsRepository repository) {
        return new EditTalarArtUseCase(repository);
    }

    @Override
    public EditTalarArtUseCase get() {
        return newInstance((ArtsRepository) repositoryProvider.get());
    }
}
