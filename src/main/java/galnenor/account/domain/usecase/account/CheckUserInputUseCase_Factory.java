/*
 * Dagger factory for CheckUserInputUseCase. It holds a provider of SignupRepository; get takes a
 * repository from it and passes it to newInstance, which constructs the use case.
 */
package galnenor.account.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.repository.account.SignupRepository;

public final class CheckUserInputUseCase_Factory implements Factory {
    /**
     * Values from this provider are cast to SignupRepository in get.
     */
    private final Provider signupRepositoryProvider;

    private CheckUserInputUseCase_Factory(Provider switchingProvider) {
        this.signupRepositoryProvider = switchingProvider;
    }

    public static CheckUserInputUseCase_Factory create(Provider switchingProvider) {
        return new CheckUserInputUseCase_Factory(switchingProvider);
    }

    public static CheckUserInputUseCase newInstance(SignupRepository signupRepository) {
        return new CheckUserInputUseCase(signupRepository);
    }

    @Override
    public CheckUserInputUseCase get() {
        // Not cached: every call reads the provider and builds a new use case.
        return newInstance((SignupRepository) this.signupRepositoryProvider.get());
    }
}
