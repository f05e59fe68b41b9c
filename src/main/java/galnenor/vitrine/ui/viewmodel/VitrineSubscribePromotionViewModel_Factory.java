/*
 * Builds VitrineSubscribePromotionViewModel instances from a single repository provider. create
 * stores the provider, and each get fetches a repository, casts it and passes it to newInstance,
 * which calls the constructor.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.repository.SubscriptionPromotionRepository;

public final class VitrineSubscribePromotionViewModel_Factory implements Factory {
  private final Provider subscriptionPromotionRepositoryProvider;

  private VitrineSubscribePromotionViewModel_Factory(Provider subscriptionPromotionRepositoryProvider) {
    this.subscriptionPromotionRepositoryProvider = subscriptionPromotionRepositoryProvider;
  }

  public static VitrineSubscribePromotionViewModel_Factory create(
      Provider subscriptionPromotionRepositoryProvider) {
    return new VitrineSubscribePromotionViewModel_Factory(subscriptionPromotionRepositoryProvider);
  }

  public static VitrineSubscribePromotionViewModel newInstance(
      SubscriptionPromotionRepository repository) {
    return new VitrineSubscribePromotionViewModel(repository);
  }

  /**
   * The provider is raw, so anything other than a SubscriptionPromotionRepository still compiles
   * but throws a ClassCastException here on every call.
   */
  @Override
  public VitrineSubscribePromotionViewModel get() {
    return newInstance((SubscriptionPromotionRepository) subscriptionPromotionRepositoryProvider.get());
  }
}
