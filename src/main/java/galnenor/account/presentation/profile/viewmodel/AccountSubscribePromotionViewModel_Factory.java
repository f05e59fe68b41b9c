package galnenor.account.presentation.profile.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.domain.repository.SubscriptionPromotionRepository;

/**
 * Builds AccountSubscribePromotionViewModel and resolves its repository from the provider on each
 * get call.
 */
public final class AccountSubscribePromotionViewModel_Factory implements an1 {
  private final an1 subscriptionPromotionRepositoryProvider;

  private AccountSubscribePromotionViewModel_Factory(
      an1 subscriptionPromotionRepositoryProvider) {
    this.subscriptionPromotionRepositoryProvider = subscriptionPromotionRepositoryProvider;
  }

  @Override
  public AccountSubscribePromotionViewModel get() {
    // Throws ClassCastException if the provider yields anything but a
    // SubscriptionPromotionRepository.
    return newInstance((SubscriptionPromotionRepository) subscriptionPromotionRepositoryProvider.get());
  }

  public static AccountSubscribePromotionViewModel_Factory create(
      an1 subscriptionPromotionRepositoryProvider) {
    return new AccountSubscribePromotionViewModel_Factory(subscriptionPromotionRepositoryProvider);
  }

  /**
   * Direct construction path that bypasses the provider.
   */
  public static AccountSubscribePromotionViewModel newInstance(
      SubscriptionPromotionRepository subscriptionPromotionRepository) {
    return new AccountSubscribePromotionViewModel(subscriptionPromotionRepository);
  }
}
