package galnenor.account.domain.usecase.account;

import ir.tapsell.plus.an1;

import galnenor.account.domain.repository.account.SubscriptionRepository;

/**
 * Each get() returns a new UpgradeByRedeemUseCase. Whether the SubscriptionRepository is shared
 * depends only on the provider given to create().
 */
public final class UpgradeByRedeemUseCase_Factory implements an1 {
  private final an1 subscriptionRepositoryProvider;

  private UpgradeByRedeemUseCase_Factory(
      an1 subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public UpgradeByRedeemUseCase get() {
    return newInstance((SubscriptionRepository) subscriptionRepositoryProvider.get());
  }

  public static UpgradeByRedeemUseCase_Factory create(
      an1 subscriptionRepositoryProvider) {
    return new UpgradeByRedeemUseCase_Factory(subscriptionRepositoryProvider);
  }

  /**
   * This path builds the use case directly and skips the provider.
   */
  public static UpgradeByRedeemUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new UpgradeByRedeemUseCase(subscriptionRepository);
  }
}
