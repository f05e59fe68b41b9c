/*
 * Produces CheckSystemConflictsService objects from two providers, one for the high-contrast
 * setter use case and one for the application state use case. get resolves both on every call and
 * passes them through newInstance to the service constructor.
 */
package galnenor.service.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetApplicationStateUseCase;
import galnenor.service.domain.SetIsHighContrastEnabledUseCase;

public final class CheckSystemConflictsService_Factory implements Factory {
    private final Provider applicationStateUseCaseProvider;
    private final Provider setIsHighContrastEnabledUseCaseProvider;

    /**
     * Setter provider comes first and state provider second, the reverse of the field order;
     * create and newInstance use the same order.
     */
    private CheckSystemConflictsService_Factory(Provider setIsHighContrastEnabledUseCaseProvider, Provider applicationStateUseCaseProvider) {
        this.setIsHighContrastEnabledUseCaseProvider = setIsHighContrastEnabledUseCaseProvider;
        this.applicationStateUseCaseProvider = applicationStateUseCaseProvider;
    }

    public static CheckSystemConflictsService_Factory create(Provider setIsHighContrastEnabledUseCaseProvider, Provider applicationStateUseCaseProvider) {
        return new CheckSystemConflictsService_Factory(setIsHighContrastEnabledUseCaseProvider, applicationStateUseCaseProvider);
    }

    public static CheckSystemConflictsService newInstance(SetIsHighContrastEnabledUseCase setIsHighContrastEnabledUseCase, GetApplicationStateUseCase getApplicationStateUseCase) {
        return new CheckSystemConflictsService(setIsHighContrastEnabledUseCase, getApplicationStateUseCase);
    }

    @Override
    public CheckSystemConflictsService get() {
        // A new service is built on every call, since this factory keeps no instance of its own.
        return newInstance((SetIsHighContrastEnabledUseCase) this.setIsHighContrastEnabledUseCaseProvider.get(), (GetApplicationStateUseCase) this.applicationStateUseCaseProvider.get());
    }
}
