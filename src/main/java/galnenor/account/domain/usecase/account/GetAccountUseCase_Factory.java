package galnenor.account.domain.usecase.account;

import ir.tapsell.plus.an1;

import galnenor.account.domain.repository.account.AccountRepository;

/**
 * Each get() pulls an AccountRepository from the provider and builds a new GetAccountUseCase. The
 * factory holds only the provider.
 */
public final class GetAccountUseCase_Factory implements an1 {
    private final an1 accountRepositoryProvider;

    private GetAccountUseCase_Factory(an1 switchingProvider) {
        this.accountRepositoryProvider = switchingProvider;
    }

    public static GetAccountUseCase_Factory create(an1 switchingProvider) {
        return new GetAccountUseCase_Factory(switchingProvider);
    }

    public static GetAccountUseCase newInstance(AccountRepository accountRepository) {
        return new GetAccountUseCase(accountRepository);
    }

    @Override
    public GetAccountUseCase get() {
        return newInstance((AccountRepository) this.accountRepositoryProvider.get());
    }
}
