/*
 * Dagger factory for RegisterUserUseCase. get takes a SignupRepository from the stored provider
 * and hands it to newInstance, which calls the use case constructor; newInstance also works
 * without a factory.
 */
package galnenor.account.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.repository.account.SignupRepository;

public final class RegisterUserUseCase_Factory implements Factory {
    /**
     * Whatever it yields is cast to SignupRepository in get.
     */
    private final Provider repositoryProvider;

    private RegisterUserUseCase_Factory(Provider switchingProvider) {
        this.repositoryProvider = switchingProvider;
    }

    public static RegisterUserUseCase_Factory create(Provider switchingProvider) {
        return new RegisterUserUseCase_Factory(switchingProvider);
    }

    public static RegisterUserUseCase newInstance(SignupRepository signupRepository) {
        return new RegisterUserUseCase(signupRepository);
    }

    @Override
    public RegisterUserUseCase get() {
        // Each call builds a fresh use case.
        return newInstance((SignupRepository) this.repositoryProvider.get());
    }
}
