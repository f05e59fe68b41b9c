/*
 * Assembles DirectoriesSegmentationService from nine dependencies: a StorageManager, an Android
 * Context, seven use cases from the storage data package and a LocalStorage. create keeps the nine
 * providers in constructor order. get reads each provider once, casts every value to the matching
 * parameter type and calls newInstance, which hands them to the service constructor in that same
 * order. newInstance also lets a caller build the service directly from ready objects without any
 * providers.
 */
package galnenor.service.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.ClearMovingDirectoryUseCase;
import galnenor.data.storage.IsMovingDirectoryEnabledUseCase;
import galnenor.data.storage.SetIsMovedNewDirectoriesUseCase;
import galnenor.data.storage.SetMovingDirectoryProgressUseCase;
import galnenor.data.storage.SetMovingDirectoryUseCase;
import galnenor.data.storage.SetMovingStartedNewDirectoriesUseCase;
import galnenor.data.storage.StorageManager;
import galnenor.domain.storage.LocalStorage;

/**
 * Takes nine providers, all typed Provider, so the compiler cannot catch two of them passed in
 * swapped
 * positions. The mistake only shows as a ClassCastException when get() runs.
 */
public final class DirectoriesSegmentationService_Factory implements Factory {
    /**
     * Fields are declared alphabetically, but the constructor assigns them by parameter position,
     * and that position decides which cast each value meets in get.
     */
    private final Provider clearMovingDirectoryUseCaseProvider;
    /**
     * Expected to yield an Android Context, passed as the second constructor argument.
     */
    private final Provider contextProvider;
    private final Provider isMovingDirectoryEnabledUseCaseProvider;
    private final Provider localStorageProvider;
    private final Provider setIsMovedNewDirectoriesUseCaseProvider;
    /**
     * This provider fills the SetMovingDirectoryUseCase parameter, and get casts its value to that
     * type.
     */
    private final Provider setMovedDirectoryUseCaseProvider;
    private final Provider setMovingDirectoryProgressUseCaseProvider;
    private final Provider setMovingStartedNewDirectoriesUseCaseProvider;
    private final Provider storageManagerProvider;

    /**
     * Order is storage manager, context, moved-new-directories setter, moving-directory setter,
     * progress setter, moving-started setter, enabled check, clear, local storage. This exact
     * sequence repeats in create, newInstance and get.
     */
    private DirectoriesSegmentationService_Factory(Provider storageManagerProvider, Provider contextProvider, Provider setIsMovedNewDirectoriesUseCaseProvider, Provider setMovedDirectoryUseCaseProvider, Provider setMovingDirectoryProgressUseCaseProvider, Provider setMovingStartedNewDirectoriesUseCaseProvider, Provider isMovingDirectoryEnabledUseCaseProvider, Provider clearMovingDirectoryUseCaseProvider, Provider localStorageProvider) {
        this.storageManagerProvider = storageManagerProvider;
        this.contextProvider = contextProvider;
        this.setIsMovedNewDirectoriesUseCaseProvider = setIsMovedNewDirectoriesUseCaseProvider;
        this.setMovedDirectoryUseCaseProvider = setMovedDirectoryUseCaseProvider;
        this.setMovingDirectoryProgressUseCaseProvider = setMovingDirectoryProgressUseCaseProvider;
        this.setMovingStartedNewDirectoriesUseCaseProvider = setMovingStartedNewDirectoriesUseCaseProvider;
        this.isMovingDirectoryEnabledUseCaseProvider = isMovingDirectoryEnabledUseCaseProvider;
        this.clearMovingDirectoryUseCaseProvider = clearMovingDirectoryUseCaseProvider;
        this.localStorageProvider = localStorageProvider;
    }

    /**
     * Static entry point. The constructor is private, so every instance goes through here with
     * providers in constructor order.
     */
    public static DirectoriesSegmentationService_Factory create(Provider storageManagerProvider, Provider contextProvider, Provider setIsMovedNewDirectoriesUseCaseProvider, Provider setMovedDirectoryUseCaseProvider, Provider setMovingDirectoryProgressUseCaseProvider, Provider setMovingStartedNewDirectoriesUseCaseProvider, Provider isMovingDirectoryEnabledUseCaseProvider, Provider clearMovingDirectoryUseCaseProvider, Provider localStorageProvider) {
        return new DirectoriesSegmentationService_Factory(storageManagerProvider, contextProvider, setIsMovedNewDirectoriesUseCaseProvider, setMovedDirectoryUseCaseProvider, setMovingDirectoryProgressUseCaseProvider, setMovingStartedNewDirectoriesUseCaseProvider, isMovingDirectoryEnabledUseCaseProvider, clearMovingDirectoryUseCaseProvider, localStorageProvider);
    }

    /**
     * Builds one service from concrete objects. get uses it after resolving providers, and other
     * code can call it to skip provider lookup.
     */
    public static DirectoriesSegmentationService newInstance(StorageManager storageManager, Context context, SetIsMovedNewDirectoriesUseCase setIsMovedNewDirectoriesUseCase, SetMovingDirectoryUseCase setMovingDirectoryUseCase, SetMovingDirectoryProgressUseCase setMovingDirectoryProgressUseCase, SetMovingStartedNewDirectoriesUseCase setMovingStartedNewDirectoriesUseCase, IsMovingDirectoryEnabledUseCase isMovingDirectoryEnabledUseCase, ClearMovingDirectoryUseCase clearMovingDirectoryUseCase, LocalStorage localStorage) {
        return new DirectoriesSegmentationService(storageManager, context, setIsMovedNewDirectoriesUseCase, setMovingDirectoryUseCase, setMovingDirectoryProgressUseCase, setMovingStartedNewDirectoriesUseCase, isMovingDirectoryEnabledUseCase, clearMovingDirectoryUseCase, localStorage);
    }

    @Override
    public DirectoriesSegmentationService get() {
        // All nine providers are resolved left to right before the service exists. If one
        // provider's get throws, the later ones are not read and no service is returned.
        return newInstance((StorageManager) this.storageManagerProvider.get(), (Context) this.contextProvider.get(), (SetIsMovedNewDirectoriesUseCase) this.setIsMovedNewDirectoriesUseCaseProvider.get(), (SetMovingDirectoryUseCase) this.setMovedDirectoryUseCaseProvider.get(), (SetMovingDirectoryProgressUseCase) this.setMovingDirectoryProgressUseCaseProvider.get(), (SetMovingStartedNewDirectoriesUseCase) this.setMovingStartedNewDirectoriesUseCaseProvider.get(), (IsMovingDirectoryEnabledUseCase) this.isMovingDirectoryEnabledUseCaseProvider.get(), (ClearMovingDirectoryUseCase) this.clearMovingDirectoryUseCaseProvider.get(), (LocalStorage) this.localStorageProvider.get());
    }
}
