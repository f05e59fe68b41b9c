/*
 * Creates ActiveInternetConnectionUseCase for Dagger from a GetInternetConnectionUseCase provider;
 * get() resolves the dependency and goes through newInstance, which callers can also use directly
 * with a dependency in hand.
 */
package galnenor.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetInternetConnectionUseCase;

public final class ActiveInternetConnectionUseCase_Factory implements Factory {
    private final Provider getInternetConnectionUseCaseProvider;

    private ActiveInternetConnectionUseCase_Factory(
            Provider getInternetConnectionUseCaseProvider) {
        this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
    }

    @Override
    public ActiveInternetConnectionUseCase get() {
        // The dependency is requested on every call, so each get() builds a new use case.
        return newInstance((GetInternetConnectionUseCase) getInternetConnectionUseCaseProvider.get());
    }

    public static ActiveInternetConnectionUseCase_Factory create(
            Provider getInternetConnectionUseCaseProvider) {
        // Each call returns a new factory; the provider is stored, not invoked, until get().
        return new ActiveInternetConnectionUseCase_Factory(getInternetConnectionUseCaseProvider);
    }

    public static ActiveInternetConnectionUseCase newInstance(
            GetInternetConnectionUseCase getInternetConnectionUseCase) {
        return new ActiveInternetConnectionUseCase(getInternetConnectionUseCase);
    }
}
