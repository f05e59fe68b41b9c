/*
 * Dagger factory for GetSubscriptionItemsUseCase. It keeps a SubscriptionRepository provider; get
 * reads it and passes the repository to newInstance, which calls the use case constructor.
 * newInstance is static, so a caller with its own repository can skip the factory.
 */
package galnenor.account.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.repository.account.SubscriptionRepository;

public final class GetSubscriptionItemsUseCase_Factory implements Factory {
    /**
     * Its value is cast to SubscriptionRepository in get.
     */
    private final Provider subscriptionRepositoryProvider;

    private GetSubscriptionItemsUseCase_Factory(Provider switchingProvider) {
        this.subscriptionRepositoryProvider = switchingProvider;
    }

    public static GetSubscriptionItemsUseCase_Factory create(Provider switchingProvider) {
        return new GetSubscriptionItemsUseCase_Factory(switchingProvider);
    }

    public static GetSubscriptionItemsUseCase newInstance(SubscriptionRepository subscriptionRepository) {
        return new GetSubscriptionItemsUseCase(subscriptionRepository);
    }

    @Override
    public GetSubscriptionItemsUseCase get() {
        // The provider is read again and a new use case built on each call.
        return newInstance((SubscriptionRepository) this.subscriptionRepositoryProvider.get());
    }
}
