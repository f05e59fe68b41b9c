package galnenor.base.domain.usecase;

import ir.tapsell.plus.an1;

import galnenor.domain.store.GetInternetConnectionUseCase;

/**
 * Each get() pulls a GetInternetConnectionUseCase from the provider and builds a new
 * ActiveInternetConnectionUseCase. Nothing is cached.
 */
public final class ActiveInternetConnectionUseCase_Factory implements an1 {
    private final an1 getInternetConnectionUseCaseProvider;

    private ActiveInternetConnectionUseCase_Factory(
            an1 getInternetConnectionUseCaseProvider) {
        this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
    }

    @Override
    public ActiveInternetConnectionUseCase get() {
        // The cast throws ClassCastException if the provider yields another type.
        return newInstance((GetInternetConnectionUseCase) getInternetConnectionUseCaseProvider.get());
    }

    public static ActiveInternetConnectionUseCase_Factory create(
            an1 getInternetConnectionUseCaseProvider) {
        return new ActiveInternetConnectionUseCase_Factory(getInternetConnectionUseCaseProvider);
    }

    public static ActiveInternetConnectionUseCase newInstance(
            GetInternetConnectionUseCase getInternetConnectionUseCase) {
        return new ActiveInternetConnectionUseCase(getInternetConnectionUseCase);
    }
}
