/*
 * Supplies AppUpdateService instances. create keeps three providers, and get reads each once,
 * casts the values and passes them to newInstance, which forwards them to the service constructor
 * unchanged.
 */
package galnenor.service.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.domain.store.SetAppUpdateUseCase;
import galnenor.service.domain.GetAppUpdateUseCase;

public final class AppUpdateService_Factory implements Factory {
    private final Provider connectionStateProvider;
    private final Provider getAppUpdateUseCaseProvider;
    private final Provider setAppUpdateUseCaseProvider;

    /**
     * Parameters run update use case, connection, set-update use case. The alphabetical field
     * declarations do not match, so callers must follow this parameter order.
     */
    private AppUpdateService_Factory(Provider getAppUpdateUseCaseProvider, Provider connectionStateProvider, Provider setAppUpdateUseCaseProvider) {
        this.getAppUpdateUseCaseProvider = getAppUpdateUseCaseProvider;
        this.connectionStateProvider = connectionStateProvider;
        this.setAppUpdateUseCaseProvider = setAppUpdateUseCaseProvider;
    }

    public static AppUpdateService_Factory create(Provider getAppUpdateUseCaseProvider, Provider connectionStateProvider, Provider setAppUpdateUseCaseProvider) {
        return new AppUpdateService_Factory(getAppUpdateUseCaseProvider, connectionStateProvider, setAppUpdateUseCaseProvider);
    }

    public static AppUpdateService newInstance(GetAppUpdateUseCase getAppUpdateUseCase, GetInternetConnectionUseCase getInternetConnectionUseCase, SetAppUpdateUseCase setAppUpdateUseCase) {
        return new AppUpdateService(getAppUpdateUseCase, getInternetConnectionUseCase, setAppUpdateUseCase);
    }

    @Override
    public AppUpdateService get() {
        // The cast order mirrors newInstance's parameters, and a provider returning another type
        // fails here with ClassCastException.
        return newInstance((GetAppUpdateUseCase) this.getAppUpdateUseCaseProvider.get(), (GetInternetConnectionUseCase) this.connectionStateProvider.get(), (SetAppUpdateUseCase) this.setAppUpdateUseCaseProvider.get());
    }
}
