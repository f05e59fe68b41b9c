/*
 * Dagger factory for LoginOTPUseCase. get reads the stored LoginRepository provider and hands the
 * repository to newInstance, which calls the constructor.
 */
package galnenor.account.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.repository.account.LoginRepository;

public final class LoginOTPUseCase_Factory implements Factory {
    /**
     * Values from this provider are cast to LoginRepository in get.
     */
    private final Provider loginRepositoryProvider;

    private LoginOTPUseCase_Factory(Provider switchingProvider) {
        this.loginRepositoryProvider = switchingProvider;
    }

    public static LoginOTPUseCase_Factory create(Provider switchingProvider) {
        return new LoginOTPUseCase_Factory(switchingProvider);
    }

    public static LoginOTPUseCase newInstance(LoginRepository loginRepository) {
        return new LoginOTPUseCase(loginRepository);
    }

    @Override
    public LoginOTPUseCase get() {
        // Nothing is cached; each call builds a new use case.
        return newInstance((LoginRepository) this.loginRepositoryProvider.get());
    }
}
