/*
 * Factory that constructs a fresh SubscriptionPromotionRepositoryImp on every get(). It uses a
 * LocalStorage and a GetFeatureConfigsUseCase obtained from its two providers at that moment.
 */
package galnenor.base.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.storage.LocalStorage;
import galnenor.domain.usecase.GetFeatureConfigsUseCase;

public final class SubscriptionPromotionRepositoryImp_Factory implements Factory {
  private final Provider localStorageProvider;

  private final Provider getFeatureConfigsUseCaseProvider;

  private SubscriptionPromotionRepositoryImp_Factory(Provider localStorageProvider,
      Provider getFeatureConfigsUseCaseProvider) {
    this.localStorageProvider = localStorageProvider;
    this.getFeatureConfigsUseCaseProvider = getFeatureConfigsUseCaseProvider;
  }

  @Override
  public SubscriptionPromotionRepositoryImp get() {
    // Both providers are read on each call, local storage first. A result of the wrong type throws
    // ClassCastException.
    return newInstance((LocalStorage) localStorageProvider.get(), (GetFeatureConfigsUseCase) getFeatureConfigsUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static SubscriptionPromotionRepositoryImp_Factory create(
      Provider localStorageProvider,
      Provider getFeatureConfigsUseCaseProvider) {
    return new SubscriptionPromotionRepositoryImp_Factory(localStorageProvider, getFeatureConfigsUseCaseProvider);
  }

  /**
   * Lets callers build the repository from ready instances, without providers.
   */
  public static SubscriptionPromotionRepositoryImp newInstance(LocalStorage localStorage,
      GetFeatureConfigsUseCase getFeatureConfigsUseCase) {
    return new SubscriptionPromotionRepositoryImp(localStorage, getFeatureConfigsUseCase);
  }
}
