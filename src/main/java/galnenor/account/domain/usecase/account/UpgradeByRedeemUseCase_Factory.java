/*
 * Supplies UpgradeByRedeemUseCase objects through Dagger's Factory contract. The private
 * constructor only stores the subscription repository provider, so callers go through create. get
 * consults that provider again on every call before handing the repository to newInstance.
 */
package galnenor.account.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.repository.account.SubscriptionRepository;

public final class UpgradeByRedeemUseCase_Factory implements Factory {
  private final Provider subscriptionRepositoryProvider;

  private UpgradeByRedeemUseCase_Factory(
      Provider subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public UpgradeByRedeemUseCase get() {
    // Nothing is cached here, so whether two get calls share one repository depends only on how
    // the provider is scoped.
    return newInstance((SubscriptionRepository) subscriptionRepositoryProvider.get());
  }

  public static UpgradeByRedeemUseCase_Factory create(
      Provider subscriptionRepositoryProvider) {
    return new UpgradeByRedeemUseCase_Factory(subscriptionRepositoryProvider);
  }

  /**
   * Lets code outside the graph build the use case from a repository it already holds, with no
   * provider involved.
   */
  public static UpgradeByRedeemUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new UpgradeByRedeemUseCase(subscriptionRepository);
  }
}
