/*
 * Supplies ReportArtUseCase to Dagger. get obtains an ArtsRepository from the provider handed to
 * create and builds a new use case with it through newInstance on every call.
 */
package galnenor.art.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportArtUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    private ReportArtUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ReportArtUseCase_Factory create(Provider repositoryProvider) {
        return new ReportArtUseCase_Factory(repositoryProvider);
    }

    public static ReportArtUseCase newInstance(ArtsRepository repository) {
        return new ReportArtUseCase(repository);
    }

    @Override
    public ReportArtUseCase get() {
        // This cast is required by the raw Provider. A non-ArtsRepository value throws
        // ClassCastException.
        return newInstance((ArtsRepository) repositoryProvider.get());
    }
}
