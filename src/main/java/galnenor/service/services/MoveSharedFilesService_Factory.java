/*
 * Supplies MoveSharedFilesService built from a StorageManager, an application state use case and a
 * LocalStorage. create stores one provider for each, and get resolves them, casts each and passes
 * them through newInstance to the service constructor.
 */
package galnenor.service.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;
import galnenor.domain.storage.LocalStorage;
import galnenor.domain.store.GetApplicationStateUseCase;

public final class MoveSharedFilesService_Factory implements Factory {
    private final Provider applicationStateUseCaseProvider;
    private final Provider localStorageProvider;
    private final Provider storageManagerProvider;

    /**
     * Storage manager, state use case, local storage is the order that create, newInstance and get
     * all follow, although the fields are declared in a different order.
     */
    private MoveSharedFilesService_Factory(Provider storageManagerProvider, Provider applicationStateUseCaseProvider, Provider localStorageProvider) {
        this.storageManagerProvider = storageManagerProvider;
        this.applicationStateUseCaseProvider = applicationStateUseCaseProvider;
        this.localStorageProvider = localStorageProvider;
    }

    public static MoveSharedFilesService_Factory create(Provider storageManagerProvider, Provider applicationStateUseCaseProvider, Provider localStorageProvider) {
        return new MoveSharedFilesService_Factory(storageManagerProvider, applicationStateUseCaseProvider, localStorageProvider);
    }

    /**
     * Lets callers construct the service from ready objects without going through providers.
     */
    public static MoveSharedFilesService newInstance(StorageManager storageManager, GetApplicationStateUseCase getApplicationStateUseCase, LocalStorage localStorage) {
        return new MoveSharedFilesService(storageManager, getApplicationStateUseCase, localStorage);
    }

    @Override
    public MoveSharedFilesService get() {
        // Each call resolves all three providers again and returns a new service.
        return newInstance((StorageManager) this.storageManagerProvider.get(), (GetApplicationStateUseCase) this.applicationStateUseCaseProvider.get(), (LocalStorage) this.localStorageProvider.get());
    }
}
