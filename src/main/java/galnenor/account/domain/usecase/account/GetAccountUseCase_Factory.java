/*
 * Dagger factory for GetAccountUseCase. It stores an AccountRepository provider; get reads it and
 * passes the repository to newInstance, which builds the use case with that repository.
 */
package galnenor.account.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.repository.account.AccountRepository;

public final class GetAccountUseCase_Factory implements Factory {
    /**
     * Whatever it yields is cast to AccountRepository in get.
     */
    private final Provider accountRepositoryProvider;

    private GetAccountUseCase_Factory(Provider switchingProvider) {
        this.accountRepositoryProvider = switchingProvider;
    }

    public static GetAccountUseCase_Factory create(Provider switchingProvider) {
        return new GetAccountUseCase_Factory(switchingProvider);
    }

    public static GetAccountUseCase newInstance(AccountRepository accountRepository) {
        return new GetAccountUseCase(accountRepository);
    }

    @Override
    public GetAccountUseCase get() {
        // No instance is kept; each call makes a new use case.
        return newInstance((AccountRepository) this.accountRepositoryProvider.get());
    }
}
