/*
 * Dagger factory for LoginActivityViewModel. create() keeps three Providers for the OTP intent and
 * code use cases. get() pulls one value from each and passes them to newInstance, which calls the
 * constructor in the same order.
 */
package galnenor.account.presentation.register.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.usecase.account.GetReadOtpIntentUseCase;
import galnenor.account.domain.usecase.account.SetOtpCodeUseCase;
import galnenor.account.domain.usecase.account.SetReadOtpIntentUseCase;

/**
 * Every get() builds a new LoginActivityViewModel and calls get() on all three Provider values
 * again.
 */
public final class LoginActivityViewModel_Factory implements Factory {
    /**
     * The Providers are held for the factory's lifetime and called again on each get(), so whether
     * the use case objects are shared is up to each Provider.
     */
    private final Provider getReadOtpIntentUseCaseProvider;

    private final Provider setReadOtpIntentUseCaseProvider;

    private final Provider setOtpCodeUseCaseProvider;

    private LoginActivityViewModel_Factory(
        Provider getReadOtpIntentUseCaseProvider,
        Provider setReadOtpIntentUseCaseProvider,
        Provider setOtpCodeUseCaseProvider
    ) {
        this.getReadOtpIntentUseCaseProvider = getReadOtpIntentUseCaseProvider;
        this.setReadOtpIntentUseCaseProvider = setReadOtpIntentUseCaseProvider;
        this.setOtpCodeUseCaseProvider = setOtpCodeUseCaseProvider;
    }

    @Override
    public LoginActivityViewModel get() {
        // Arguments are fetched left to right; a Provider that returns the wrong type throws
        // ClassCastException here, and no view model is built.
        return newInstance(
            (GetReadOtpIntentUseCase) getReadOtpIntentUseCaseProvider.get(),
            (SetReadOtpIntentUseCase) setReadOtpIntentUseCaseProvider.get(),
            (SetOtpCodeUseCase) setOtpCodeUseCaseProvider.get()
        );
    }

    public static LoginActivityViewModel_Factory create(
        Provider getReadOtpIntentUseCaseProvider,
        Provider setReadOtpIntentUseCaseProvider,
        Provider setOtpCodeUseCaseProvider
    ) {
        return new LoginActivityViewModel_Factory(
            getReadOtpIntentUseCaseProvider,
            setReadOtpIntentUseCaseProvider,
            setOtpCodeUseCaseProvider
        );
    }

    /**
     * Static path that needs no Providers, so callers that already hold the three use cases can
     * build the view model directly.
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
