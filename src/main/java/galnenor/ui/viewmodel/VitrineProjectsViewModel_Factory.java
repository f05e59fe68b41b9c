package galnenor.ui.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.data.storage.StorageManager;

/**
 * Builds a VitrineProjectsViewModel from two providers. Every get() asks both providers again, so
 * any sharing of the storage manager or delegate depends on those providers.
 */
public final class VitrineProjectsViewModel_Factory implements an1 {
    private final an1 storageManagerProvider;

    private final an1 adListViewModelDelegateProvider;

    /**
     * Private, so instances come only from create().
     */
    private VitrineProjectsViewModel_Factory(an1 storageManagerProvider,
            an1 adListViewModelDelegateProvider) {
        this.storageManagerProvider = storageManagerProvider;
        this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
    }

    @Override
    public VitrineProjectsViewModel get() {
        // The storage manager is fetched before the delegate. A provider yielding another type
        // makes the cast throw ClassCastException.
        return newInstance((StorageManager) storageManagerProvider.get(), (ProjectFileAdListViewModelDelegate) adListViewModelDelegateProvider.get());
    }

    public static VitrineProjectsViewModel_Factory create(an1 storageManagerProvider,
            an1 adListViewModelDelegateProvider) {
        return new VitrineProjectsViewModel_Factory(storageManagerProvider, adListViewModelDelegateProvider);
    }

    public static VitrineProjectsViewModel newInstance(StorageManager storageManager,
            ProjectFileAdListViewModelDelegate adListViewModelDelegate) {
        return new VitrineProjectsViewModel(storageManager, adListViewModelDelegate);
    }
}
