package galnenor.account.presentation.register.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.account.domain.usecase.account.GetReadOtpIntentUseCase;
import galnenor.account.domain.usecase.account.SetOtpCodeUseCase;
import galnenor.account.domain.usecase.account.SetReadOtpIntentUseCase;

/**
 * Every get() builds a new LoginActivityViewModel and calls get() on all three an1 values again.
 */
public final class LoginActivityViewModel_Factory implements an1 {
    private final an1 getReadOtpIntentUseCaseProvider;

    private final an1 setReadOtpIntentUseCaseProvider;

    private final an1 setOtpCodeUseCaseProvider;

    private LoginActivityViewModel_Factory(
        an1 getReadOtpIntentUseCaseProvider,
        an1 setReadOtpIntentUseCaseProvider,
        an1 setOtpCodeUseCaseProvider
    ) {
        this.getReadOtpIntentUseCaseProvider = getReadOtpIntentUseCaseProvider;
        this.setReadOtpIntentUseCaseProvider = setReadOtpIntentUseCaseProvider;
        this.setOtpCodeUseCaseProvider = setOtpCodeUseCaseProvider;
    }

    @Override
    public LoginActivityViewModel get() {
        return newInstance(
            (GetReadOtpIntentUseCase) getReadOtpIntentUseCaseProvider.get(),
            (SetReadOtpIntentUseCase) setReadOtpIntentUseCaseProvider.get(),
            (SetOtpCodeUseCase) setOtpCodeUseCaseProvider.get()
        );
    }

    public static LoginActivityViewModel_Factory create(
        an1 getReadOtpIntentUseCaseProvider,
        an1 setReadOtpIntentUseCaseProvider,
        an1 setOtpCodeUseCaseProvider
    ) {
        return new LoginActivityViewModel_Factory(
            getReadOtpIntentUseCaseProvider,
            setReadOtpIntentUseCaseProvider,
            setOtpCodeUseCaseProvider
        );
    }

    /**
     * Parameter order follows the constructor: read the OTP intent, set the OTP intent, then set
     * the OTP code. The types differ, so a swap will not compile.
     */
    public static LoginActivityViewModel newInstance(
        GetReadOtpIntentUseCase getReadOtpIntentUseCase,
        SetReadOtpIntentUseCase setReadOtpIntentUseCase,
        SetOtpCodeUseCase setOtpCodeUseCase
    ) {
        return new LoginActivityViewModel(
            getReadOtpIntentUseCase,
            setReadOtpIntentUseCase,
            setOtpCodeUseCase
        );
    }
}
