package galnenor.account.presentation.register.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.account.domain.usecase.account.LoginUseCase;
import galnenor.analytics.services.AnalyticsService;
import galnenor.domain.storage.LocalStorage;

/**
 * Every get() builds a new LoginViewModel from fresh get() calls on the three an1 values.
 */
public final class LoginViewModel_Factory implements an1 {

    private final an1 loginUseCaseProvider;

    private final an1 analyticsServicesProvider;

    private final an1 localStorageProvider;


    private LoginViewModel_Factory(
        an1 loginUseCaseProvider,
        an1 analyticsServicesProvider,
        an1 localStorageProvider
    ) {
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.analyticsServicesProvider = analyticsServicesProvider;
        this.localStorageProvider = localStorageProvider;
    }

    @Override
    public LoginViewModel get() {
        return newInstance(
            (LoginUseCase) loginUseCaseProvider.get(),
            (AnalyticsService) analyticsServicesProvider.get(),
            (LocalStorage) localStorageProvider.get()
        );
    }

    public static LoginViewModel_Factory create(
        an1 loginUseCaseProvider,
        an1 analyticsServicesProvider,
        an1 localStorageProvider
    ) {
        return new LoginViewModel_Factory(
            loginUseCaseProvider,
            analyticsServicesProvider,
            localStorageProvider
        );
    }

    /**
     * Arguments pass straight to the LoginViewModel constructor in the same order.
     */
    public static LoginViewModel newInstance(
        LoginUseCase loginUseCase,
        AnalyticsService analyticsService,
        LocalStorage localStorage
    ) {
        return new LoginViewModel(loginUseCase, analyticsService, localStorage);
    }
}
