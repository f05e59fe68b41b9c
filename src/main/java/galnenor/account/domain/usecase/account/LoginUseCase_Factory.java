/*
 * Dagger factory for LoginUseCase. It stores one LoginRepository provider; get reads it and passes
 * the result to newInstance, which calls the constructor.
 */
package galnenor.account.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.repository.account.LoginRepository;

public final class LoginUseCase_Factory implements Factory {
    /**
     * Its value is cast to LoginRepository in get.
     */
    private final Provider repositoryProvider;

    private LoginUseCase_Factory(Provider switchingProvider) {
        this.repositoryProvider = switchingProvider;
    }

    public static LoginUseCase_Factory create(Provider switchingProvider) {
        return new LoginUseCase_Factory(switchingProvider);
    }

    public static LoginUseCase newInstance(LoginRepository loginRepository) {
        return new LoginUseCase(loginRepository);
    }

    @Override
    public LoginUseCase get() {
        // Every call returns a newly constructed use case.
        return newInstance((LoginRepository) this.repositoryProvider.get());
    }
}
