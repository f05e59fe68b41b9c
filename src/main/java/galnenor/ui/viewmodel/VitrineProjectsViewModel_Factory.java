/*
 * Builds VitrineProjectsViewModel instances with the same two dependencies as the local-projects
 * factory. The create method keeps a StorageManager provider and an ad-list delegate provider, and
 * get resolves both and passes them to newInstance, which calls the constructor.
 */
package galnenor.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;

public final class VitrineProjectsViewModel_Factory implements Factory {
    private final Provider storageManagerProvider;

    private final Provider adListViewModelDelegateProvider;

    private VitrineProjectsViewModel_Factory(Provider storageManagerProvider,
            Provider adListViewModelDelegateProvider) {
        this.storageManagerProvider = storageManagerProvider;
        this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
    }

    @Override
    public VitrineProjectsViewModel get() {
        // The casts are required because the providers are raw, and a mismatched type throws
        // ClassCastException. Both providers are queried anew on each call, and nothing is cached
        // here.
        return newInstance((StorageManager) storageManagerProvider.get(), (ProjectFileAdListViewModelDelegate) adListViewModelDelegateProvider.get());
    }

    public static VitrineProjectsViewModel_Factory create(Provider storageManagerProvider,
            Provider adListViewModelDelegateProvider) {
        return new VitrineProjectsViewModel_Factory(storageManagerProvider, adListViewModelDelegateProvider);
    }

    public static VitrineProjectsViewModel newInstance(StorageManager storageManager,
            ProjectFileAdListViewModelDelegate adListViewModelDelegate) {
        return new VitrineProjectsViewModel(storageManager, adListViewModelDelegate);
    }
}
