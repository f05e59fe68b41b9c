package galnenor.service.services;

import ir.tapsell.plus.an1;

import galnenor.service.domain.GetUpdateBadgesUseCase;

/**
 * A factory with one dependency. The constructor is private, so create is the only way to build
 * one.
 */
public final class UpdateBadgesService_Factory implements an1 {
    private final an1 getUpdateBadgesUseCaseProvider;

    private UpdateBadgesService_Factory(an1 getUpdateBadgesUseCaseProvider) {
        this.getUpdateBadgesUseCaseProvider = getUpdateBadgesUseCaseProvider;
    }

    public static UpdateBadgesService_Factory create(an1 getUpdateBadgesUseCaseProvider) {
        return new UpdateBadgesService_Factory(getUpdateBadgesUseCaseProvider);
    }

    public static UpdateBadgesService newInstance(GetUpdateBadgesUseCase getUpdateBadgesUseCase) {
        return new UpdateBadgesService(getUpdateBadgesUseCase);
    }

    /**
     * Each call makes a new UpdateBadgesService from whatever the provider's get() returns.
     */
    @Override
    public UpdateBadgesService get() {
        return newInstance((GetUpdateBadgesUseCase) this.getUpdateBadgesUseCaseProvider.get());
    }
}
