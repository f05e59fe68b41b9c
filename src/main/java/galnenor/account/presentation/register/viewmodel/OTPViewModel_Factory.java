/*
 * Dagger factory for OTPViewModel, which takes three account use cases plus an AnalyticsService
 * and a LocalStorage. create() only stores the Providers. get() resolves them in constructor order
 * and hands the values to newInstance, which builds the view model.
 */
package galnenor.account.presentation.register.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.usecase.account.GetOtpCodeUseCase;
import galnenor.account.domain.usecase.account.LoginOTPUseCase;
import galnenor.account.domain.usecase.account.RequestOTPUseCase;
import galnenor.analytics.services.AnalyticsService;
import galnenor.domain.storage.LocalStorage;

/**
 * Holds five Provider values. otpUseCaseProvider supplies RequestOTPUseCase, and each get() builds
 * a
 * new OTPViewModel.
 */
public final class OTPViewModel_Factory implements Factory {

    /**
     * All five are fixed at construction and read again on every get(), so whether the resulting
     * objects are shared is up to the Providers.
     */
    private final Provider otpUseCaseProvider;

    private final Provider loginOTPUseCaseProvider;

    private final Provider analyticsServicesProvider;

    private final Provider localStorageProvider;

    private final Provider getOtpCodeUseCaseProvider;


    private OTPViewModel_Factory(
        Provider otpUseCaseProvider,
        Provider loginOTPUseCaseProvider,
        Provider analyticsServicesProvider,
        Provider localStorageProvider,
        Provider getOtpCodeUseCaseProvider
    ) {
        // There is no null check: a null Provider is stored and only fails with
        // NullPointerException on the first get().
        this.otpUseCaseProvider = otpUseCaseProvider;
        this.loginOTPUseCaseProvider = loginOTPUseCaseProvider;
        this.analyticsServicesProvider = analyticsServicesProvider;
        this.localStorageProvider = localStorageProvider;
        this.getOtpCodeUseCaseProvider = getOtpCodeUseCaseProvider;
    }

    @Override
    public OTPViewModel get() {
        // Position matters: each get() result is cast to the type expected at the same constructor
        // position. A mismatched Provider fails here with ClassCastException, not at create().
        return newInstance(
            (RequestOTPUseCase) otpUseCaseProvider.get(),
            (LoginOTPUseCase) loginOTPUseCaseProvider.get(),
            (AnalyticsService) analyticsServicesProvider.get(),
            (LocalStorage) localStorageProvider.get(),
            (GetOtpCodeUseCase) getOtpCodeUseCaseProvider.get()
        );
    }

    /**
     * The parameter order here must match the field order and the casts in get(); a swap compiles
     * but only breaks when get() runs.
     */
    public static OTPViewModel_Factory create(
        Provider otpUseCaseProvider,
        Provider loginOTPUseCaseProvider,
        Provider analyticsServicesProvider,
        Provider localStorageProvider,
        Provider getOtpCodeUseCaseProvider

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
     * Static and needs no Providers, so a caller holding all five values can build the view model
     * directly.
     */
    public static OTPViewModel newInstance(
        RequestOTPUseCase requestOtpUseCase,
        LoginOTPUseCase loginOtpUseCase,
        AnalyticsService analyticsService,
        LocalStorage localStorage,
        GetOtpCodeUseCase getOtpCodeUseCase

    ) {
        // Arguments reach the constructor in the order received, with no checks.
        return new OTPViewModel(
            requestOtpUseCase,
            loginOtpUseCase,
            analyticsService,
            localStorage,
            getOtpCodeUseCase
        );
    }
}
