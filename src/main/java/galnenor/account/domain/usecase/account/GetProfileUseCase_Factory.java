package galnenor.account.domain.usecase.account;

import ir.tapsell.plus.an1;

import galnenor.account.domain.repository.account.ProfileRepository;

/**
 * Each get() takes a ProfileRepository from the provider and creates a new GetProfileUseCase. The
 * factory itself keeps no instance.
 */
public final class GetProfileUseCase_Factory implements an1 {
    private final an1 profileRepositoryProvider;

    private GetProfileUseCase_Factory(an1 switchingProvider) {
        this.profileRepositoryProvider = switchingProvider;
    }

    public static GetProfileUseCase_Factory create(an1 switchingProvider) {
        return new GetProfileUseCase_Factory(switchingProvider);
    }

    public static GetProfileUseCase newInstance(ProfileRepository profileRepository) {
        return new GetProfileUseCase(profileRepository);
    }

    @Override
    public GetProfileUseCase get() {
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get());
    }
}
