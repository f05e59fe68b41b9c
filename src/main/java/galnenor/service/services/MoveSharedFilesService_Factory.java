package galnenor.service.services;

import ir.tapsell.plus.an1;

import galnenor.data.storage.StorageManager;
import galnenor.domain.storage.LocalStorage;
import galnenor.domain.store.GetApplicationStateUseCase;

public final class MoveSharedFilesService_Factory implements an1 {
    private final an1 applicationStateUseCaseProvider;
    private final an1 localStorageProvider;
    private final an1 storageManagerProvider;

    /**
     * Order is storage manager, application state, local storage, matching newInstance. The fields
     * are declared in a different order, so go by the parameters.
     */
    private MoveSharedFilesService_Factory(an1 storageManagerProvider, an1 applicationStateUseCaseProvider, an1 localStorageProvider) {
        this.storageManagerProvider = storageManagerProvider;
        this.applicationStateUseCaseProvider = applicationStateUseCaseProvider;
        this.localStorageProvider = localStorageProvider;
    }

    public static MoveSharedFilesService_Factory create(an1 storageManagerProvider, an1 applicationStateUseCaseProvider, an1 localStorageProvider) {
        return new MoveSharedFilesService_Factory(storageManagerProvider, applicationStateUseCaseProvider, localStorageProvider);
    }

    public static MoveSharedFilesService newInstance(StorageManager storageManager, GetApplicationStateUseCase getApplicationStateUseCase, LocalStorage localStorage) {
        return new MoveSharedFilesService(storageManager, getApplicationStateUseCase, localStorage);
    }

    /**
     * Returns a new MoveSharedFilesService on each call. Each provider is asked once, and a wrong
     * type surfaces as a ClassCastException.
     */
    @Override
    public MoveSharedFilesService get() {
        return newInstance((StorageManager) this.storageManagerProvider.get(), (GetApplicationStateUseCase) this.applicationStateUseCaseProvider.get(), (LocalStorage) this.localStorageProvider.get());
    }
}
