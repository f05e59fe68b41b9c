/*
 * Factory for MyArtsViewModel. Each get() takes a StorageManager, a MyArtsAdListViewModelDelegate
 * and a Context from its three providers and constructs a new view model from them.
 */
package galnenor.arts.ui.viewmodel;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;

public final class MyArtsViewModel_Factory implements Factory {
  private final Provider storageManagerProvider;

  private final Provider adListViewModelDelegateProvider;

  private final Provider contextProvider;

  private MyArtsViewModel_Factory(Provider storageManagerProvider,
      Provider adListViewModelDelegateProvider, Provider contextProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyArtsViewModel get() {
    // The providers are read in constructor order on every call. A provider that yields the wrong
    // type throws ClassCastException here, at the moment the view model is created.
    return newInstance((StorageManager) storageManagerProvider.get(), (MyArtsAdListViewModelDelegate) adListViewModelDelegateProvider.get(), (Context) contextProvider.get());
  }

  public static MyArtsViewModel_Factory create(Provider storageManagerProvider,
      Provider adListViewModelDelegateProvider, Provider contextProvider) {
    return new MyArtsViewModel_Factory(storageManagerProvider, adListViewModelDelegateProvider, contextProvider);
  }

  /**
   * Argument order matches the MyArtsViewModel constructor: storage manager, ad delegate, then
   * context.
   */
  public static MyArtsViewModel newInstance(StorageManager storageManager,
      MyArtsAdListViewModelDelegate adListViewModelDelegate, Context context) {
    return new MyArtsViewModel(storageManager, adListViewModelDelegate, context);
  }
}
