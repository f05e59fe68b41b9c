package galnenor.account.domain.usecase.account;

import ir.tapsell.plus.an1;

import galnenor.account.domain.repository.account.SignupRepository;

/**
 * Each get() obtains a SignupRepository from the provider and builds a new CheckUserInputUseCase.
 * The factory itself caches nothing.
 */
public final class CheckUserInputUseCase_Factory implements an1 {
    private final an1 signupRepositoryProvider;

    private CheckUserInputUseCase_Factory(an1 switchingProvider) {
        this.signupRepositoryProvider = switchingProvider;
    }

    public static CheckUserInputUseCase_Factory create(an1 switchingProvider) {
        return new CheckUserInputUseCase_Factory(switchingProvider);
    }

    public static CheckUserInputUseCase newInstance(SignupRepository signupRepository) {
        return new CheckUserInputUseCase(signupRepository);
    }

    @Override
    public CheckUserInputUseCase get() {
        return newInstance((SignupRepository) this.signupRepositoryProvider.get());
    }
}
