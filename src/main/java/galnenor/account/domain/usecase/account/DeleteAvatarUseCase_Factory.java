package galnenor.account.domain.usecase.account;

import ir.tapsell.plus.an1;

import galnenor.account.domain.repository.account.ProfileRepository;

/**
 * Each get() fetches a ProfileRepository from the provider and builds a new DeleteAvatarUseCase.
 * The factory holds only the provider.
 */
public final class DeleteAvatarUseCase_Factory implements an1 {
    private final an1 profileRepositoryProvider;

    private DeleteAvatarUseCase_Factory(an1 switchingProvider) {
        this.profileRepositoryProvider = switchingProvider;
    }

    public static DeleteAvatarUseCase_Factory create(an1 switchingProvider) {
        return new DeleteAvatarUseCase_Factory(switchingProvider);
    }

    public static DeleteAvatarUseCase newInstance(ProfileRepository profileRepository) {
        return new DeleteAvatarUseCase(profileRepository);
    }

    @Override
    public DeleteAvatarUseCase get() {
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get());
    }
}
