package galnenor.account.domain.usecase.account;

import ir.tapsell.plus.an1;

import galnenor.account.domain.repository.account.SubscriptionRepository;

/**
 * Each get() pulls a SubscriptionRepository from the provider and wraps it in a new
 * CheckSubscriptionCouponUseCase. The factory holds only the provider.
 */
public final class CheckSubscriptionCouponUseCase_Factory implements an1 {
    private final an1 subscriptionRepositoryProvider;

    private CheckSubscriptionCouponUseCase_Factory(an1 switchingProvider) {
        this.subscriptionRepositoryProvider = switchingProvider;
    }

    public static CheckSubscriptionCouponUseCase_Factory create(an1 switchingProvider) {
        return new CheckSubscriptionCouponUseCase_Factory(switchingProvider);
    }

    public static CheckSubscriptionCouponUseCase newInstance(SubscriptionRepository subscriptionRepository) {
        return new CheckSubscriptionCouponUseCase(subscriptionRepository);
    }

    @Override
    public CheckSubscriptionCouponUseCase get() {
        return newInstance((SubscriptionRepository) this.subscriptionRepositoryProvider.get());
    }
}
