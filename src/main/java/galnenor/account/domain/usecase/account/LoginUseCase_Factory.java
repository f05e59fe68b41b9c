package galnenor.account.domain.usecase.account;

import ir.tapsell.plus.an1;

import galnenor.account.domain.repository.account.LoginRepository;

/**
 * Each get() fetches a LoginRepository from the provider and returns a new LoginUseCase. The
 * factory caches nothing.
 */
public final class LoginUseCase_Factory implements an1 {
    private final an1 repositoryProvider;

    private LoginUseCase_Factory(an1 switchingProvider) {
        this.repositoryProvider = switchingProvider;
    }

    public static LoginUseCase_Factory create(an1 switchingProvider) {
        return new LoginUseCase_Factory(switchingProvider);
    }

    public static LoginUseCase newInstance(LoginRepository loginRepository) {
        return new LoginUseCase(loginRepository);
    }

    @Override
    public LoginUseCase get() {
        return newInstance((LoginRepository) this.repositoryProvider.get());
    }
}
