/*
 * Produces UpgradeByScoreUseCase objects backed by a subscription repository. create wraps the
 * repository provider, get reads it once per call, and newInstance does the plain constructor
 * call, so the use case can also be built by hand.
 */
package galnenor.account.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.repository.account.SubscriptionRepository;

public final class UpgradeByScoreUseCase_Factory implements Factory {
  private final Provider subscriptionRepositoryProvider;

  private UpgradeByScoreUseCase_Factory(
      Provider subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public UpgradeByScoreUseCase get() {
    // The untyped provider result is cast to SubscriptionRepository, so a provider bound to
    // another type fails here rather than inside the use case.
    return newInstance((SubscriptionRepository) subscriptionRepositoryProvider.get());
  }

  public static UpgradeByScoreUseCase_Factory create(
      Provider subscriptionRepositoryProvider) {
    return new UpgradeByScoreUseCase_Factory(subscriptionRepositoryProvider);
  }

  /**
   * Also usable without Dagger, given a ready repository.
   */
  public static UpgradeByScoreUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new UpgradeByScoreUseCase(subscriptionRepository);
  }
}
