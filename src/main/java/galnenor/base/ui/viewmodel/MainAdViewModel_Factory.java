/*
 * Builds MainAdViewModel objects from one injected MainAdViewModelDelegate and a
 * canBackgroundAutoLoad flag given by the caller. get fetches the delegate from the provider and
 * hands both values to newInstance, which calls the constructor.
 */
package galnenor.base.ui.viewmodel;

import dagger.internal.Provider;

import galnenor.base.ui.common.viewmodel.MainAdViewModelDelegate;

public final class MainAdViewModel_Factory {
  private final Provider mainAdViewModelDelegateProvider;

  private MainAdViewModel_Factory(Provider mainAdViewModelDelegateProvider) {
    this.mainAdViewModelDelegateProvider = mainAdViewModelDelegateProvider;
  }

  public MainAdViewModel get(boolean canBackgroundAutoLoad) {
    // The delegate is requested on each call, so whether two view models share one delegate
    // depends on that provider's binding.
    return newInstance((MainAdViewModelDelegate) mainAdViewModelDelegateProvider.get(), canBackgroundAutoLoad);
  }

  public static MainAdViewModel_Factory create(Provider mainAdViewModelDelegateProvider) {
    return new MainAdViewModel_Factory(mainAdViewModelDelegateProvider);
  }

  public static MainAdViewModel newInstance(MainAdViewModelDelegate mainAdViewModelDelegate,
      boolean canBackgroundAutoLoad) {
    return new MainAdViewModel(mainAdViewModelDelegate, canBackgroundAutoLoad);
  }
}
