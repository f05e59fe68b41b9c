package galnenor.account.presentation.register.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.account.domain.usecase.account.GetOtpCodeUseCase;
import galnenor.account.domain.usecase.account.LoginOTPUseCase;
import galnenor.account.domain.usecase.account.RequestOTPUseCase;
import galnenor.analytics.services.AnalyticsService;
import galnenor.domain.storage.LocalStorage;

/**
 * Holds five an1 values. otpUseCaseProvider supplies RequestOTPUseCase, and each get() builds a
 * new OTPViewModel.
 */
public final class OTPViewModel_Factory implements an1 {

    private final an1 otpUseCaseProvider;

    private final an1 loginOTPUseCaseProvider;

    private final an1 analyticsServicesProvider;

    private final an1 localStorageProvider;

    private final an1 getOtpCodeUseCaseProvider;


    private OTPViewModel_Factory(
        an1 otpUseCaseProvider,
        an1 loginOTPUseCaseProvider,
        an1 analyticsServicesProvider,
        an1 localStorageProvider,
        an1 getOtpCodeUseCaseProvider
    ) {
        this.otpUseCaseProvider = otpUseCaseProvider;
        this.loginOTPUseCaseProvider = loginOTPUseCaseProvider;
        this.analyticsServicesProvider = analyticsServicesProvider;
        this.localStorageProvider = localStorageProvider;
        this.getOtpCodeUseCaseProvider = getOtpCodeUseCaseProvider;
    }

    @Override
    public OTPViewModel get() {
        // Position matters: each get() result is cast to the type expected at the same constructor
        // position. A mismatched an1 fails here with ClassCastException, not at create().
        return newInstance(
            (RequestOTPUseCase) otpUseCaseProvider.get(),
            (LoginOTPUseCase) loginOTPUseCaseProvider.get(),
            (AnalyticsService) analyticsServicesProvider.get(),
            (LocalStorage) localStorageProvider.get(),
            (GetOtpCodeUseCase) getOtpCodeUseCaseProvider.get()
        );
    }

    public static OTPViewModel_Factory create(
        an1 otpUseCaseProvider,
        an1 loginOTPUseCaseProvider,
        an1 analyticsServicesProvider,
        an1 localStorageProvider,
        an1 getOtpCodeUseCaseProvider

    ) {
        return new OTPViewModel_Factory(
            otpUseCaseProvider,
            loginOTPUseCaseProvider,
            analyticsServicesProvider,
            localStorageProvider,
            getOtpCodeUseCaseProvider
        );
    }

    /**
     * Parameter order matches the OTPViewModel constructor: request, login, analytics, storage,
     * then code lookup.
     */
    public static OTPViewModel newInstance(
        RequestOTPUseCase requestOtpUseCase,
        LoginOTPUseCase loginOtpUseCase,
        AnalyticsService analyticsService,
        LocalStorage localStorage,
        GetOtpCodeUseCase getOtpCodeUseCase

    ) {
        return new OTPViewModel(
            requestOtpUseCase,
            loginOtpUseCase,
            analyticsService,
            localStorage,
            getOtpCodeUseCase
        );
    }
}
