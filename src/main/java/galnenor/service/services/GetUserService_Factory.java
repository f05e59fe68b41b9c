/*
 * Makes GetUserService objects from a profile use case provider and a connection use case
 * provider. get pulls one value from each, casts them and calls newInstance, which passes them to
 * the service constructor.
 */
package galnenor.service.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.domain.usecase.GetUserProfileUseCase;

public final class GetUserService_Factory implements Factory {
    private final Provider getInternetConnectionUseCaseProvider;
    /**
     * Supplies the GetUserProfileUseCase that get casts and passes as the first argument.
     */
    private final Provider getProfileUseCaseProvider;

    /**
     * The profile provider comes first and the connection provider second. Both are typed
     * Provider, so
     * swapping them compiles but breaks get().
     */
    private GetUserService_Factory(Provider getProfileUseCaseProvider, Provider getInternetConnectionUseCaseProvider) {
        this.getProfileUseCaseProvider = getProfileUseCaseProvider;
        this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
    }

    /**
     * Keeps the constructor's order, and the private constructor makes this the only way to obtain
     * a factory.
     */
    public static GetUserService_Factory create(Provider getProfileUseCaseProvider, Provider getInternetConnectionUseCaseProvider) {
        return new GetUserService_Factory(getProfileUseCaseProvider, getInternetConnectionUseCaseProvider);
    }

    public static GetUserService newInstance(GetUserProfileUseCase getUserProfileUseCase, GetInternetConnectionUseCase getInternetConnectionUseCase) {
        return new GetUserService(getUserProfileUseCase, getInternetConnectionUseCase);
    }

    @Override
    public GetUserService get() {
        // The profile value is resolved before the connection value, matching newInstance's
        // parameter order.
        return newInstance((GetUserProfileUseCase) this.getProfileUseCaseProvider.get(), (GetInternetConnectionUseCase) this.getInternetConnectionUseCaseProvider.get());
    }
}
