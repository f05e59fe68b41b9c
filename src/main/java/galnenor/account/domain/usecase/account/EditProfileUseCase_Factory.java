package galnenor.account.domain.usecase.account;

import ir.tapsell.plus.an1;

import galnenor.account.domain.repository.account.ProfileRepository;

/**
 * Each get() fetches a ProfileRepository from the provider and returns a new EditProfileUseCase.
 * The factory itself keeps no instance.
 */
public final class EditProfileUseCase_Factory implements an1 {
    private final an1 profileRepositoryProvider;

    private EditProfileUseCase_Factory(an1 switchingProvider) {
        this.profileRepositoryProvider = switchingProvider;
    }

    public static EditProfileUseCase_Factory create(an1 switchingProvider) {
        return new EditProfileUseCase_Factory(switchingProvider);
    }

    public static EditProfileUseCase newInstance(ProfileRepository profileRepository) {
        return new EditProfileUseCase(profileRepository);
    }

    @Override
    public EditProfileUseCase get() {
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get());
    }
}
