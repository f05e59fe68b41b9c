/*
 * Creates UpdateBadgesService from a single provider of GetUpdateBadgesUseCase. get resolves it,
 * casts it and passes it to newInstance, which calls the service constructor.
 */
package galnenor.service.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.service.domain.GetUpdateBadgesUseCase;

public final class UpdateBadgesService_Factory implements Factory {
    private final Provider getUpdateBadgesUseCaseProvider;

    private UpdateBadgesService_Factory(Provider getUpdateBadgesUseCaseProvider) {
        this.getUpdateBadgesUseCaseProvider = getUpdateBadgesUseCaseProvider;
    }

    public static UpdateBadgesService_Factory create(Provider getUpdateBadgesUseCaseProvider) {
        return new UpdateBadgesService_Factory(getUpdateBadgesUseCaseProvider);
    }

    public static UpdateBadgesService newInstance(GetUpdateBadgesUseCase getUpdateBadgesUseCase) {
        return new UpdateBadgesService(getUpdateBadgesUseCase);
    }

    @Override
    public UpdateBadgesService get() {
        // With one dependency there is no argument order to keep, but a provider returning another
        // type still fails at this cast.
        return newInstance((GetUpdateBadgesUseCase) this.getUpdateBadgesUseCaseProvider.get());
    }
}
