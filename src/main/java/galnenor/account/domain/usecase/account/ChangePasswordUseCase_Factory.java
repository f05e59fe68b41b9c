package galnenor.account.domain.usecase.account;

import ir.tapsell.plus.an1;

import galnenor.account.domain.repository.account.ProfileRepository;

/**
 * Each get() takes a ProfileRepository from the provider and builds a new ChangePasswordUseCase.
 * The factory itself keeps no instance.
 */
public final class ChangePasswordUseCase_Factory implements an1 {
    private final an1 profileRepositoryProvider;

    private ChangePasswordUseCase_Factory(an1 switchingProvider) {
        this.profileRepositoryProvider = switchingProvider;
    }

    public static ChangePasswordUseCase_Factory create(an1 switchingProvider) {
        return new ChangePasswordUseCase_Factory(switchingProvider);
    }

    public static ChangePasswordUseCase newInstance(ProfileRepository profileRepository) {
        return new ChangePasswordUseCase(profileRepository);
    }

    @Override
    public ChangePasswordUseCase get() {
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get());
    }
}
