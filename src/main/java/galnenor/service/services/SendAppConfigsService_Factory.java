package galnenor.service.services;

import ir.tapsell.plus.an1;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.domain.usecase.GetUserAccountUseCase;
import galnenor.domain.util.ApplicationSettings;
import galnenor.service.domain.GetUserAuthDeviceUseCase;
import galnenor.service.domain.UpdateAppDeviceUseCase;
import galnenor.service.domain.UpdateSessionDeviceUseCase;

/**
 * Takes six providers of the same type an1. Their position in the constructor is the only link
 * between a provider and the use case it must supply.
 */
public final class SendAppConfigsService_Factory implements an1 {
    private final an1 getInternetConnectionUseCaseProvider;
    private final an1 getUserAccountUseCaseProvider;
    private final an1 getUserAuthDeviceUseCaseProvider;
    private final an1 settingsProvider;
    private final an1 updateAppDeviceUseCaseProvider;
    private final an1 updateSessionDeviceUseCaseProvider;

    /**
     * Order is connection, update app device, settings, auth device, update session device, user
     * account. newInstance expects the same order, so keep all three signatures in step.
     */
    private SendAppConfigsService_Factory(an1 getInternetConnectionUseCaseProvider, an1 updateAppDeviceUseCaseProvider, an1 settingsProvider, an1 getUserAuthDeviceUseCaseProvider, an1 updateSessionDeviceUseCaseProvider, an1 getUserAccountUseCaseProvider) {
        this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
        this.updateAppDeviceUseCaseProvider = updateAppDeviceUseCaseProvider;
        // This provider must supply ApplicationSettings, which the cast in get() checks.
        this.settingsProvider = settingsProvider;
        this.getUserAuthDeviceUseCaseProvider = getUserAuthDeviceUseCaseProvider;
        this.updateSessionDeviceUseCaseProvider = updateSessionDeviceUseCaseProvider;
        this.getUserAccountUseCaseProvider = getUserAccountUseCaseProvider;
    }

    public static SendAppConfigsService_Factory create(an1 getInternetConnectionUseCaseProvider, an1 updateAppDeviceUseCaseProvider, an1 settingsProvider, an1 getUserAuthDeviceUseCaseProvider, an1 updateSessionDeviceUseCaseProvider, an1 getUserAccountUseCaseProvider) {
        return new SendAppConfigsService_Factory(getInternetConnectionUseCaseProvider, updateAppDeviceUseCaseProvider, settingsProvider, getUserAuthDeviceUseCaseProvider, updateSessionDeviceUseCaseProvider, getUserAccountUseCaseProvider);
    }

    public static SendAppConfigsService newInstance(GetInternetConnectionUseCase getInternetConnectionUseCase, UpdateAppDeviceUseCase updateAppDeviceUseCase, ApplicationSettings applicationSettings, GetUserAuthDeviceUseCase getUserAuthDeviceUseCase, UpdateSessionDeviceUseCase updateSessionDeviceUseCase, GetUserAccountUseCase getUserAccountUseCase) {
        return new SendAppConfigsService(getInternetConnectionUseCase, updateAppDeviceUseCase, applicationSettings, getUserAuthDeviceUseCase, updateSessionDeviceUseCase, getUserAccountUseCase);
    }

    /**
     * Calls all six providers once per call, left to right, and returns a new service.
     */
    @Override
    public SendAppConfigsService get() {
        return newInstance((GetInternetConnectionUseCase) this.getInternetConnectionUseCaseProvider.get(), (UpdateAppDeviceUseCase) this.updateAppDeviceUseCaseProvider.get(), (ApplicationSettings) this.settingsProvider.get(), (GetUserAuthDeviceUseCase) this.getUserAuthDeviceUseCaseProvider.get(), (UpdateSessionDeviceUseCase) this.updateSessionDeviceUseCaseProvider.get(), (GetUserAccountUseCase) this.getUserAccountUseCaseProvider.get());
    }
}
