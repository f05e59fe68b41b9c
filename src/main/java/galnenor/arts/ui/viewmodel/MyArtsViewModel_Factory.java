package galnenor.arts.ui.viewmodel;

import android.content.Context;

import ir.tapsell.plus.an1;

import galnenor.data.storage.StorageManager;

/**
 * Builds a new MyArtsViewModel on every get() call from three providers.
 */
public final class MyArtsViewModel_Factory implements an1 {
  private final an1 storageManagerProvider;

  private final an1 adListViewModelDelegateProvider;

  private final an1 contextProvider;

  private MyArtsViewModel_Factory(an1 storageManagerProvider,
      an1 adListViewModelDelegateProvider, an1 contextProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyArtsViewModel get() {
    // Each provider's get() is called per view model, in the order storage manager, ad delegate,
    // context.
    return newInstance((StorageManager) storageManagerProvider.get(), (MyArtsAdListViewModelDelegate) adListViewModelDelegateProvider.get(), (Context) contextProvider.get());
  }

  public static MyArtsViewModel_Factory create(an1 storageManagerProvider,
      an1 adListViewModelDelegateProvider, an1 contextProvider) {
    return new MyArtsViewModel_Factory(storageManagerProvider, adListViewModelDelegateProvider, contextProvider);
  }

  public static MyArtsViewModel newInstance(StorageManager storageManager,
      MyArtsAdListViewModelDelegate adListViewModelDelegate, Context context) {
    // Argument order must match the MyArtsViewModel constructor.
    return new MyArtsViewModel(storageManager, adListViewModelDelegate, context);
  }
}
