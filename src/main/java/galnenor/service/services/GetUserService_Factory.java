package galnenor.service.services;

import ir.tapsell.plus.an1;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.domain.usecase.GetUserProfileUseCase;

public final class GetUserService_Factory implements an1 {
    private final an1 getInternetConnectionUseCaseProvider;
    private final an1 getProfileUseCaseProvider;

    /**
     * The profile provider comes first and the connection provider second. Both are typed an1, so
     * swapping them compiles but breaks get().
     */
    private GetUserService_Factory(an1 getProfileUseCaseProvider, an1 getInternetConnectionUseCaseProvider) {
        this.getProfileUseCaseProvider = getProfileUseCaseProvider;
        this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
    }

    public static GetUserService_Factory create(an1 getProfileUseCaseProvider, an1 getInternetConnectionUseCaseProvider) {
        return new GetUserService_Factory(getProfileUseCaseProvider, getInternetConnectionUseCaseProvider);
    }

    public static GetUserService newInstance(GetUserProfileUseCase getUserProfileUseCase, GetInternetConnectionUseCase getInternetConnectionUseCase) {
        return new GetUserService(getUserProfileUseCase, getInternetConnectionUseCase);
    }

    /**
     * Each call builds a separate GetUserService from one value of each provider.
     */
    @Override
    public GetUserService get() {
        return newInstance((GetUserProfileUseCase) this.getProfileUseCaseProvider.get(), (GetInternetConnectionUseCase) this.getInternetConnectionUseCaseProvider.get());
    }
}
