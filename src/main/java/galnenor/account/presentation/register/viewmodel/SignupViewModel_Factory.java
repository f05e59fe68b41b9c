/*
 * Builds SignupViewModel from a CheckUserInputUseCase and a RegisterUserUseCase. create() stores
 * both Providers, and get() resolves them and calls newInstance.
 */
package galnenor.account.presentation.register.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.usecase.account.CheckUserInputUseCase;
import galnenor.account.domain.usecase.account.RegisterUserUseCase;

/**
 * Every get() builds a new SignupViewModel from fresh get() calls on both Provider values.
 */
public final class SignupViewModel_Factory implements Factory {

    /**
     * Supplies the first constructor argument, which is cast to CheckUserInputUseCase.
     */
    private final Provider checkUserInputProvider;

    private final Provider registerUserUseCaseProvider;

    private SignupViewModel_Factory(
        Provider checkUserInputProvider,
        Provider registerUserUseCaseProvider
    ) {
        this.checkUserInputProvider = checkUserInputProvider;
        this.registerUserUseCaseProvider = registerUserUseCaseProvider;
    }

    @Override
    public SignupViewModel get() {
        // A wrong Provider fails the cast here, not at create().
        return newInstance((CheckUserInputUseCase) checkUserInputProvider.get(),
            (RegisterUserUseCase) registerUserUseCaseProvider.get());
    }

    /**
     * No get() runs here, so dependency failures only surface when a view model is requested.
     */
    public static SignupViewModel_Factory create(
        Provider checkUserInputProvider,
        Provider registerUserUseCaseProvider
    ) {
        return new SignupViewModel_Factory(checkUserInputProvider, registerUserUseCaseProvider);
    }

    /**
     * Path to the constructor that needs no Providers, for callers that already hold both use
     * cases.
     */
    public static SignupViewModel newInstance(
        CheckUserInputUseCase checkUserInputUseCase,
        RegisterUserUseCase registerUserUseCase
    ) {
        return new SignupViewModel(checkUserInputUseCase, registerUserUseCase);
    }
}
