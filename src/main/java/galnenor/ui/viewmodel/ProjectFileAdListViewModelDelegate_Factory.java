/*
 * Builds ProjectFileAdListViewModelDelegate instances from a provider of GetShouldShowAdUseCase.
 * The create method wraps the provider, get resolves it on every call, and newInstance runs the
 * constructor directly. A caller that already holds a use case can use newInstance and skip the
 * provider entirely.
 */
package galnenor.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetShouldShowAdUseCase;

public final class ProjectFileAdListViewModelDelegate_Factory implements Factory {
    private final Provider shouldShowAdUseCaseProvider;

    private ProjectFileAdListViewModelDelegate_Factory(Provider shouldShowAdUseCaseProvider) {
        this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
    }

    @Override
    public ProjectFileAdListViewModelDelegate get() {
        // The raw provider needs this cast, and a value of another type fails here at runtime.
        return newInstance((GetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get());
    }

    public static ProjectFileAdListViewModelDelegate_Factory create(Provider shouldShowAdUseCaseProvider) {
        return new ProjectFileAdListViewModelDelegate_Factory(shouldShowAdUseCaseProvider);
    }

    public static ProjectFileAdListViewModelDelegate newInstance(
            GetShouldShowAdUseCase shouldShowAdUseCase) {
        return new ProjectFileAdListViewModelDelegate(shouldShowAdUseCase);
    }
}
