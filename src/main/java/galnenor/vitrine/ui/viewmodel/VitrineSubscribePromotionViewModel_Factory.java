package galnenor.vitrine.ui.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.domain.repository.SubscriptionPromotionRepository;

/**
 * A single-dependency factory: every get() returns a new view model around whatever repository the
 * provider gives.
 */
public final class VitrineSubscribePromotionViewModel_Factory implements an1 {
  private final an1 subscriptionPromotionRepositoryProvider;

  private VitrineSubscribePromotionViewModel_Factory(an1 subscriptionPromotionRepositoryProvider) {
    this.subscriptionPromotionRepositoryProvider = subscriptionPromotionRepositoryProvider;
  }

  public static VitrineSubscribePromotionViewModel_Factory create(
      an1 subscriptionPromotionRepositoryProvider) {
    return new VitrineSubscribePromotionViewModel_Factory(subscriptionPromotionRepositoryProvider);
  }

  public static VitrineSubscribePromotionViewModel newInstance(
      SubscriptionPromotionRepository repository) {
    return new VitrineSubscribePromotionViewModel(repository);
  }

  @Override
  public VitrineSubscribePromotionViewModel get() {
    // A provider that does not yield a SubscriptionPromotionRepository fails here with
    // ClassCastException.
    return newInstance((SubscriptionPromotionRepository) subscriptionPromotionRepositoryProvider.get());
  }
}
