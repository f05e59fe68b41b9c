/*
 * Builds LoginViewModel from a LoginUseCase, an AnalyticsService and a LocalStorage. create()
 * stores the three Providers, and get() resolves them and passes the values to newInstance in
 * constructor order.
 */
package galnenor.account.presentation.register.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.usecase.account.LoginUseCase;
import galnenor.analytics.services.AnalyticsService;
import galnenor.domain.storage.LocalStorage;

/**
 * Every get() builds a new LoginViewModel from fresh get() calls on the three Provider values.
 */
public final class LoginViewModel_Factory implements Factory {

    /**
     * The order of these fields matches create() and the constructor; swapping two Providers
     * compiles but fails the casts in get().
     */
    private final Provider loginUseCaseProvider;

    private final Provider analyticsServicesProvider;

    private final Provider localStorageProvider;


    private LoginViewModel_Factory(
        Provider loginUseCaseProvider,
        Provider analyticsServicesProvider,
        Provider localStorageProvider
    ) {
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.analyticsServicesProvider = analyticsServicesProvider;
        this.localStorageProvider = localStorageProvider;
    }

    @Override
    public LoginViewModel get() {
        // Arguments are resolved left to right; a Provider of the wrong type throws
        // ClassCastException before the constructor runs.
        return newInstance(
            (LoginUseCase) loginUseCaseProvider.get(),
            (AnalyticsService) analyticsServicesProvider.get(),
            (LocalStorage) localStorageProvider.get()
        );
    }

    public static LoginViewModel_Factory create(
        Provider loginUseCaseProvider,
        Provider analyticsServicesProvider,
        Provider localStorageProvider
    ) {
        return new LoginViewModel_Factory(
            loginUseCaseProvider,
            analyticsServicesProvider,
            localStorageProvider
        );
    }

    /**
     * Lets callers with ready values build the view model without Providers.
     */
    public static LoginViewModel newInstance(
        LoginUseCase loginUseCase,
        AnalyticsService analyticsService,
        LocalStorage localStorage
    ) {
        return new LoginViewModel(loginUseCase, analyticsService, localStorage);
    }
}
