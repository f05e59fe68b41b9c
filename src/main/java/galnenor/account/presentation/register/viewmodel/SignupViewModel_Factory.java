package galnenor.account.presentation.register.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.account.domain.usecase.account.CheckUserInputUseCase;
import galnenor.account.domain.usecase.account.RegisterUserUseCase;

/**
 * Every get() builds a new SignupViewModel from fresh get() calls on both an1 values.
 */
public final class SignupViewModel_Factory implements an1 {

    private final an1 checkUserInputProvider;

    private final an1 registerUserUseCaseProvider;

    private SignupViewModel_Factory(
        an1 checkUserInputProvider,
        an1 registerUserUseCaseProvider
    ) {
        this.checkUserInputProvider = checkUserInputProvider;
        this.registerUserUseCaseProvider = registerUserUseCaseProvider;
    }

    @Override
    public SignupViewModel get() {
        // A wrong an1 fails the cast here, not at create().
        return newInstance((CheckUserInputUseCase) checkUserInputProvider.get(),
            (RegisterUserUseCase) registerUserUseCaseProvider.get());
    }

    public static SignupViewModel_Factory create(
        an1 checkUserInputProvider,
        an1 registerUserUseCaseProvider
    ) {
        return new SignupViewModel_Factory(checkUserInputProvider, registerUserUseCaseProvider);
    }

    /**
     * Arguments pass straight to the SignupViewModel constructor in the same order.
     */
    public static SignupViewModel newInstance(
        CheckUserInputUseCase checkUserInputUseCase,
        RegisterUserUseCase registerUserUseCase
    ) {
        return new SignupViewModel(checkUserInputUseCase, registerUserUseCase);
    }
}
