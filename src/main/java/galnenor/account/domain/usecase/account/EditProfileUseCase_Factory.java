/*
 * Dagger factory for EditProfileUseCase. get reads the stored ProfileRepository provider and hands
 * the result to newInstance, which calls the constructor; callers with a repository already in
 * hand can use newInstance directly.
 */
package galnenor.account.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.repository.account.ProfileRepository;

public final class EditProfileUseCase_Factory implements Factory {
    /**
     * Its value is cast to ProfileRepository in get.
     */
    private final Provider profileRepositoryProvider;

    private EditProfileUseCase_Factory(Provider switchingProvider) {
        this.profileRepositoryProvider = switchingProvider;
    }

    public static EditProfileUseCase_Factory create(Provider switchingProvider) {
        return new EditProfileUseCase_Factory(switchingProvider);
    }

    public static EditProfileUseCase newInstance(ProfileRepository profileRepository) {
        return new EditProfileUseCase(profileRepository);
    }

    @Override
    public EditProfileUseCase get() {
        // A new use case is created on every call.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get());
    }
}
