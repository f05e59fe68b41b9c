/*
 * Builds MainFragmentViewModel objects from eleven dependencies, each held as a raw Provider.
 * get() asks every provider once, in constructor-parameter order, casts each result and passes
 * them all to newInstance, which calls the view model's constructor. SplashLogoViewModel_Factory
 * takes the same SplashApiSharedState type, so whether the two view models share one state object
 * depends on the provider passed in here. create() is the only public way to build this factory;
 * newInstance lets code that already holds the dependencies skip the providers.
 */
package galnenor.splash.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.IsMovingNewDirectoriesUseCase;
import galnenor.domain.repository.SubscriptionPromotionRepository;
import galnenor.domain.storage.LocalStorage;
import galnenor.domain.store.AppUpdateUseCase;
import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.domain.store.SetAppUpdateUseCase;
import galnenor.domain.store.SocialLinksUseCase;
import galnenor.domain.store.UpdateBadgeUseCase;
import galnenor.domain.usecase.GetConflictingSettingsUseCase;
import galnenor.splash.domain.splash.GetSplashListUseCase;
import galnenor.splash.presentation.state.SplashApiSharedState;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MainFragmentViewModel_Factory implements Factory {
  // Raw provider whose value is cast to GetSplashListUseCase in get().
  private final Provider getSplashListUseCaseProvider;

  // Supplies the SplashApiSharedState that is passed as the splashApiReceived argument.
  private final Provider splashApiReceivedProvider;

  private final Provider getInternetConnectionUseCaseProvider;

  private final Provider appUpdateUseCaseProvider;

  private final Provider updateBadgeUseCaseProvider;

  private final Provider setAppUpdateUseCaseProvider;

  // Despite the name, its value is cast to SocialLinksUseCase.
  private final Provider socialLinksDataStoreProvider;

  private final Provider getConflictingSettingsUseCaseProvider;

  // Its value is cast to IsMovingNewDirectoriesUseCase from galnenor.data.storage.
  private final Provider isMovingDirectoriesUseCaseProvider;

  private final Provider subscriptionPromotionRepositoryProvider;

  // LocalStorage is the last constructor argument, so this provider is read last in get().
  private final Provider localStorageProvider;

  // The eleven providers come in a fixed order that create(), get() and newInstance all rely on.
  // Because the fields are raw, reordering one list without the others swaps dependencies, and the
  // swap shows up only as a ClassCastException in get().
  private MainFragmentViewModel_Factory(
      Provider getSplashListUseCaseProvider,
      Provider splashApiReceivedProvider,
      Provider getInternetConnectionUseCaseProvider,
      Provider appUpdateUseCaseProvider,
      Provider updateBadgeUseCaseProvider,
      Provider setAppUpdateUseCaseProvider,
      Provider socialLinksDataStoreProvider,
      Provider getConflictingSettingsUseCaseProvider,
      Provider isMovingDirectoriesUseCaseProvider,
      Provider subscriptionPromotionRepositoryProvider,
      Provider localStorageProvider) {
    this.getSplashListUseCaseProvider = getSplashListUseCaseProvider;
    this.splashApiReceivedProvider = splashApiReceivedProvider;
    this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
    this.appUpdateUseCaseProvider = appUpdateUseCaseProvider;
    this.updateBadgeUseCaseProvider = updateBadgeUseCaseProvider;
    this.setAppUpdateUseCaseProvider = setAppUpdateUseCaseProvider;
    this.socialLinksDataStoreProvider = socialLinksDataStoreProvider;
    this.getConflictingSettingsUseCaseProvider = getConflictingSettingsUseCaseProvider;
    this.isMovingDirectoriesUseCaseProvider = isMovingDirectoriesUseCaseProvider;
    this.subscriptionPromotionRepositoryProvider = subscriptionPromotionRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  // Every call builds a new view model and calls get() on all eleven providers. If any provider
  // throws, construction stops before the view model exists.
  @Override
  public MainFragmentViewModel get() {
    return newInstance((GetSplashListUseCase) getSplashListUseCaseProvider.get(), (SplashApiSharedState) splashApiReceivedProvider.get(), (GetInternetConnectionUseCase) getInternetConnectionUseCaseProvider.get(), (AppUpdateUseCase) appUpdateUseCaseProvider.get(), (UpdateBadgeUseCase) updateBadgeUseCaseProvider.get(), (SetAppUpdateUseCase) setAppUpdateUseCaseProvider.get(), (SocialLinksUseCase) socialLinksDataStoreProvider.get(), (GetConflictingSettingsUseCase) getConflictingSettingsUseCaseProvider.get(), (IsMovingNewDirectoriesUseCase) isMovingDirectoriesUseCaseProvider.get(), (SubscriptionPromotionRepository) subscriptionPromotionRepositoryProvider.get(), (LocalStorage) localStorageProvider.get());
  }

  // Passes its arguments to the constructor in the same order.
  public static MainFragmentViewModel_Factory create(
      Provider getSplashListUseCaseProvider,
      Provider splashApiReceivedProvider,
      Provider getInternetConnectionUseCaseProvider,
      Provider appUpdateUseCaseProvider,
      Provider updateBadgeUseCaseProvider,
      Provider setAppUpdateUseCaseProvider,
      Provider socialLinksDataStoreProvider,
      Provider getConflictingSettingsUseCaseProvider,
      Provider isMovingDirectoriesUseCaseProvider,
      Provider subscriptionPromotionRepositoryProvider,
      Provider localStorageProvider) {
    return new MainFragmentViewModel_Factory(getSplashListUseCaseProvider, splashApiReceivedProvider, getInternetConnectionUseCaseProvider, appUpdateUseCaseProvider, updateBadgeUseCaseProvider, setAppUpdateUseCaseProvider, socialLinksDataStoreProvider, getConflictingSettingsUseCaseProvider, isMovingDirectoriesUseCaseProvider, subscriptionPromotionRepositoryProvider, localStorageProvider);
  }

  // Hands the arguments to the constructor in the same order, with no checks here.
  public static MainFragmentViewModel newInstance(GetSplashListUseCase getSplashListUseCase,
      SplashApiSharedState splashApiReceived, GetInternetConnectionUseCase getInternetConnectionUseCase,
      AppUpdateUseCase appUpdateUseCase, UpdateBadgeUseCase updateBadgeUseCase,
      SetAppUpdateUseCase setAppUpdateUseCase, SocialLinksUseCase socialLinksDataStore,
      GetConflictingSettingsUseCase getConflictingSettingsUseCase,
      IsMovingNewDirectoriesUseCase isMovingDirectoriesUseCase,
      SubscriptionPromotionRepository subscriptionPromotionRepository, LocalStorage localStorage) {
    return new MainFragmentViewModel(getSplashListUseCase, splashApiReceived, getInternetConnectionUseCase, appUpdateUseCase, updateBadgeUseCase, setAppUpdateUseCase, socialLinksDataStore, getConflictingSettingsUseCase, isMovingDirectoriesUseCase, subscriptionPromotionRepository, localStorage);
  }
}
