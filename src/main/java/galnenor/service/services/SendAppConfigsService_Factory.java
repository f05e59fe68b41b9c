/*
 * Constructs SendAppConfigsService from six dependencies: a connection use case, app-device and
 * session-device update use cases, an ApplicationSettings, an auth-device lookup and an account
 * lookup. create stores one provider per dependency. get resolves each one, casts it to its
 * parameter type and passes all six to newInstance, which forwards them to the service constructor
 * in the same order. newInstance can also build the service straight from ready objects.
 */
package galnenor.service.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.domain.usecase.GetUserAccountUseCase;
import galnenor.domain.util.ApplicationSettings;
import galnenor.service.domain.GetUserAuthDeviceUseCase;
import galnenor.service.domain.UpdateAppDeviceUseCase;
import galnenor.service.domain.UpdateSessionDeviceUseCase;

/**
 * Takes six providers of the same type Provider. Their position in the constructor is the only link
 * between a provider and the use case it must supply.
 */
public final class SendAppConfigsService_Factory implements Factory {
    private final Provider getInternetConnectionUseCaseProvider;
    private final Provider getUserAccountUseCaseProvider;
    private final Provider getUserAuthDeviceUseCaseProvider;
    /**
     * Supplies the ApplicationSettings, passed third, between the app-device update and
     * auth-device use cases.
     */
    private final Provider settingsProvider;
    private final Provider updateAppDeviceUseCaseProvider;
    private final Provider updateSessionDeviceUseCaseProvider;

    /**
     * Order is connection, app-device update, settings, auth-device lookup, session-device update,
     * account lookup. Fields are alphabetical, so wire providers by this list, not by the
     * declarations.
     */
    private SendAppConfigsService_Factory(Provider getInternetConnectionUseCaseProvider, Provider updateAppDeviceUseCaseProvider, Provider settingsProvider, Provider getUserAuthDeviceUseCaseProvider, Provider updateSessionDeviceUseCaseProvider, Provider getUserAccountUseCaseProvider) {
        this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
        this.updateAppDeviceUseCaseProvider = updateAppDeviceUseCaseProvider;
        this.settingsProvider = settingsProvider;
        this.getUserAuthDeviceUseCaseProvider = getUserAuthDeviceUseCaseProvider;
        this.updateSessionDeviceUseCaseProvider = updateSessionDeviceUseCaseProvider;
        this.getUserAccountUseCaseProvider = getUserAccountUseCaseProvider;
    }

    /**
     * Hands its parameters to the private constructor unchanged and in the same order.
     */
    public static SendAppConfigsService_Factory create(Provider getInternetConnectionUseCaseProvider, Provider updateAppDeviceUseCaseProvider, Provider settingsProvider, Provider getUserAuthDeviceUseCaseProvider, Provider updateSessionDeviceUseCaseProvider, Provider getUserAccountUseCaseProvider) {
        return new SendAppConfigsService_Factory(getInternetConnectionUseCaseProvider, updateAppDeviceUseCaseProvider, settingsProvider, getUserAuthDeviceUseCaseProvider, updateSessionDeviceUseCaseProvider, getUserAccountUseCaseProvider);
    }

    /**
     * Passes its six arguments straight to the service constructor without checking them.
     */
    public static SendAppConfigsService newInstance(GetInternetConnectionUseCase getInternetConnectionUseCase, UpdateAppDeviceUseCase updateAppDeviceUseCase, ApplicationSettings applicationSettings, GetUserAuthDeviceUseCase getUserAuthDeviceUseCase, UpdateSessionDeviceUseCase updateSessionDeviceUseCase, GetUserAccountUseCase getUserAccountUseCase) {
        return new SendAppConfigsService(getInternetConnectionUseCase, updateAppDeviceUseCase, applicationSettings, getUserAuthDeviceUseCase, updateSessionDeviceUseCase, getUserAccountUseCase);
    }

    @Override
    public SendAppConfigsService get() {
        // Java evaluates the six provider reads left to right, so an exception from one provider
        // skips the reads after it and no service is built.
        return newInstance((GetInternetConnectionUseCase) this.getInternetConnectionUseCaseProvider.get(), (UpdateAppDeviceUseCase) this.updateAppDeviceUseCaseProvider.get(), (ApplicationSettings) this.settingsProvider.get(), (GetUserAuthDeviceUseCase) this.getUserAuthDeviceUseCaseProvider.get(), (UpdateSessionDeviceUseCase) this.updateSessionDeviceUseCaseProvider.get(), (GetUserAccountUseCase) this.getUserAccountUseCaseProvider.get());
    }
}
