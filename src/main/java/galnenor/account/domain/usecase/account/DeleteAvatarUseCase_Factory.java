/*
 * Dagger factory for DeleteAvatarUseCase. It holds a ProfileRepository provider; get reads it and
 * passes the repository to newInstance, which calls the constructor.
 */
package galnenor.account.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.repository.account.ProfileRepository;

public final class DeleteAvatarUseCase_Factory implements Factory {
    /**
     * Its value is cast to ProfileRepository in get, so it must yield one.
     */
    private final Provider profileRepositoryProvider;

    private DeleteAvatarUseCase_Factory(Provider switchingProvider) {
        this.profileRepositoryProvider = switchingProvider;
    }

    public static DeleteAvatarUseCase_Factory create(Provider switchingProvider) {
        return new DeleteAvatarUseCase_Factory(switchingProvider);
    }

    public static DeleteAvatarUseCase newInstance(ProfileRepository profileRepository) {
        return new DeleteAvatarUseCase(profileRepository);
    }

    @Override
    public DeleteAvatarUseCase get() {
        // Each call produces a separate use case, with the repository fetched again from the
        // provider.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get());
    }
}
