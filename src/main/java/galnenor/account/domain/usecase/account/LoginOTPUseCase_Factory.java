package galnenor.account.domain.usecase.account;

import ir.tapsell.plus.an1;

import galnenor.account.domain.repository.account.LoginRepository;

/**
 * Each get() takes a LoginRepository from the provider and builds a new LoginOTPUseCase. The
 * factory keeps only the provider.
 */
public final class LoginOTPUseCase_Factory implements an1 {
    private final an1 loginRepositoryProvider;

    private LoginOTPUseCase_Factory(an1 switchingProvider) {
        this.loginRepositoryProvider = switchingProvider;
    }

    public static LoginOTPUseCase_Factory create(an1 switchingProvider) {
        return new LoginOTPUseCase_Factory(switchingProvider);
    }

    public static LoginOTPUseCase newInstance(LoginRepository loginRepository) {
        return new LoginOTPUseCase(loginRepository);
    }

    @Override
    public LoginOTPUseCase get() {
        return newInstance((LoginRepository) this.loginRepositoryProvider.get());
    }
}
