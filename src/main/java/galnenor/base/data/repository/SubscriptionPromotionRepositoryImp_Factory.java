package galnenor.base.data.repository;

import ir.tapsell.plus.an1;

import galnenor.domain.storage.LocalStorage;
import galnenor.domain.usecase.GetFeatureConfigsUseCase;

/**
 * Builds a new SubscriptionPromotionRepositoryImp on every get() call.
 */
public final class SubscriptionPromotionRepositoryImp_Factory implements an1 {
  private final an1 localStorageProvider;

  private final an1 getFeatureConfigsUseCaseProvider;

  private SubscriptionPromotionRepositoryImp_Factory(an1 localStorageProvider,
      an1 getFeatureConfigsUseCaseProvider) {
    this.localStorageProvider = localStorageProvider;
    this.getFeatureConfigsUseCaseProvider = getFeatureConfigsUseCaseProvider;
  }

  @Override
  public SubscriptionPromotionRepositoryImp get() {
    // Both providers are queried per call, local storage first and then the feature configs use
    // case.
    return newInstance((LocalStorage) localStorageProvider.get(), (GetFeatureConfigsUseCase) getFeatureConfigsUseCaseProvider.get());
  }

  public static SubscriptionPromotionRepositoryImp_Factory create(
      an1 localStorageProvider,
      an1 getFeatureConfigsUseCaseProvider) {
    return new SubscriptionPromotionRepositoryImp_Factory(localStorageProvider, getFeatureConfigsUseCaseProvider);
  }

  public static SubscriptionPromotionRepositoryImp newInstance(LocalStorage localStorage,
      GetFeatureConfigsUseCase getFeatureConfigsUseCase) {
    // Argument order must match the repository constructor: storage, then use case.
    return new SubscriptionPromotionRepositoryImp(localStorage, getFeatureConfigsUseCase);
  }
}
