/*
 * Dagger factory for AccountSubscribePromotionViewModel. create stores a provider, and each get
 * pulls a SubscriptionPromotionRepository from it and passes that to newInstance, which calls the
 * constructor.
 */
package galnenor.account.presentation.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.repository.SubscriptionPromotionRepository;

public final class AccountSubscribePromotionViewModel_Factory implements Factory {
  private final Provider subscriptionPromotionRepositoryProvider;

  private AccountSubscribePromotionViewModel_Factory(
      Provider subscriptionPromotionRepositoryProvider) {
    this.subscriptionPromotionRepositoryProvider = subscriptionPromotionRepositoryProvider;
  }

  @Override
  public AccountSubscribePromotionViewModel get() {
    // Returns a new view model on every call. Whether the repository is shared depends on the
    // provider.
    return newInstance((SubscriptionPromotionRepository) subscriptionPromotionRepositoryProvider.get());
  }

  public static AccountSubscribePromotionViewModel_Factory create(
      Provider subscriptionPromotionRepositoryProvider) {
    return new AccountSubscribePromotionViewModel_Factory(subscriptionPromotionRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static AccountSubscribePromotionViewModel newInstance(
      SubscriptionPromotionRepository subscriptionPromotionRepository) {
    return new AccountSubscribePromotionViewModel(subscriptionPromotionRepository);
  }
}
