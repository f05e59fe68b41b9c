package galnenor.account.domain.usecase.account;

import ir.tapsell.plus.an1;

import galnenor.account.domain.repository.account.SubscriptionRepository;

/**
 * Each get() asks the provider for a SubscriptionRepository and builds a new
 * GetSubscriptionItemsUseCase around it. Nothing is cached in the factory.
 */
public final class GetSubscriptionItemsUseCase_Factory implements an1 {
    private final an1 subscriptionRepositoryProvider;

    private GetSubscriptionItemsUseCase_Factory(an1 switchingProvider) {
        this.subscriptionRepositoryProvider = switchingProvider;
    }

    public static GetSubscriptionItemsUseCase_Factory create(an1 switchingProvider) {
        return new GetSubscriptionItemsUseCase_Factory(switchingProvider);
    }

    public static GetSubscriptionItemsUseCase newInstance(SubscriptionRepository subscriptionRepository) {
        return new GetSubscriptionItemsUseCase(subscriptionRepository);
    }

    @Override
    public GetSubscriptionItemsUseCase get() {
        return newInstance((SubscriptionRepository) this.subscriptionRepositoryProvider.get());
    }
}
