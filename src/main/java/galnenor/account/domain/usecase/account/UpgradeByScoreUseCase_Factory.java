package galnenor.account.domain.usecase.account;

import ir.tapsell.plus.an1;

import galnenor.account.domain.repository.account.SubscriptionRepository;

/**
 * Each get() makes one new UpgradeByScoreUseCase from whatever the subscription provider returns
 * at that moment.
 */
public final class UpgradeByScoreUseCase_Factory implements an1 {
  private final an1 subscriptionRepositoryProvider;

  private UpgradeByScoreUseCase_Factory(
      an1 subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public UpgradeByScoreUseCase get() {
    return newInstance((SubscriptionRepository) subscriptionRepositoryProvider.get());
  }

  public static UpgradeByScoreUseCase_Factory create(
      an1 subscriptionRepositoryProvider) {
    return new UpgradeByScoreUseCase_Factory(subscriptionRepositoryProvider);
  }

  /**
   * This can be used without a provider when the repository is already at hand.
   */
  public static UpgradeByScoreUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new UpgradeByScoreUseCase(subscriptionRepository);
  }
}
