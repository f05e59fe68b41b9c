/*
 * Dagger factory for CheckSubscriptionCouponUseCase. It keeps one SubscriptionRepository provider;
 * get reads that provider and hands the repository to newInstance, which constructs the use case.
 * Callers that already hold a repository can call newInstance directly.
 */
package galnenor.account.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.repository.account.SubscriptionRepository;

public final class CheckSubscriptionCouponUseCase_Factory implements Factory {
    /**
     * Must yield a SubscriptionRepository, because get casts its value to that type.
     */
    private final Provider subscriptionRepositoryProvider;

    private CheckSubscriptionCouponUseCase_Factory(Provider switchingProvider) {
        this.subscriptionRepositoryProvider = switchingProvider;
    }

    public static CheckSubscriptionCouponUseCase_Factory create(Provider switchingProvider) {
        return new CheckSubscriptionCouponUseCase_Factory(switchingProvider);
    }

    public static CheckSubscriptionCouponUseCase newInstance(SubscriptionRepository subscriptionRepository) {
        return new CheckSubscriptionCouponUseCase(subscriptionRepository);
    }

    @Override
    public CheckSubscriptionCouponUseCase get() {
        // A fresh use case comes from every call.
        return newInstance((SubscriptionRepository) this.subscriptionRepositoryProvider.get());
    }
}
