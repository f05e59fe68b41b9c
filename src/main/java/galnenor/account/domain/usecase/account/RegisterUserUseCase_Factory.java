package galnenor.account.domain.usecase.account;

import ir.tapsell.plus.an1;

import galnenor.account.domain.repository.account.SignupRepository;

/**
 * Each get() obtains a SignupRepository from the provider and builds a new RegisterUserUseCase.
 * Nothing is kept in the factory.
 */
public final class RegisterUserUseCase_Factory implements an1 {
    private final an1 repositoryProvider;

    private RegisterUserUseCase_Factory(an1 switchingProvider) {
        this.repositoryProvider = switchingProvider;
    }

    public static RegisterUserUseCase_Factory create(an1 switchingProvider) {
        return new RegisterUserUseCase_Factory(switchingProvider);
    }

    public static RegisterUserUseCase newInstance(SignupRepository signupRepository) {
        return new RegisterUserUseCase(signupRepository);
    }

    @Override
    public RegisterUserUseCase get() {
        return newInstance((SignupRepository) this.repositoryProvider.get());
    }
}
