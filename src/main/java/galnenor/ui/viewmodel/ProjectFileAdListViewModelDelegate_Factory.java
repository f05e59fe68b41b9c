package galnenor.ui.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.domain.store.GetShouldShowAdUseCase;

/**
 * Builds a ProjectFileAdListViewModelDelegate. Every get() asks the provider again, so sharing of
 * the use case depends on that provider.
 */
public final class ProjectFileAdListViewModelDelegate_Factory implements an1 {
    private final an1 shouldShowAdUseCaseProvider;

    private ProjectFileAdListViewModelDelegate_Factory(an1 shouldShowAdUseCaseProvider) {
        this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
    }

    @Override
    public ProjectFileAdListViewModelDelegate get() {
        // Throws ClassCastException if the provider yields anything other than a
        // GetShouldShowAdUseCase.
        return newInstance((GetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get());
    }

    public static ProjectFileAdListViewModelDelegate_Factory create(an1 shouldShowAdUseCaseProvider) {
        return new ProjectFileAdListViewModelDelegate_Factory(shouldShowAdUseCaseProvider);
    }

    public static ProjectFileAdListViewModelDelegate newInstance(
            GetShouldShowAdUseCase shouldShowAdUseCase) {
        return new ProjectFileAdListViewModelDelegate(shouldShowAdUseCase);
    }
}
