/*
 * Dagger factory for ChangePasswordUseCase. It stores a provider of ProfileRepository; get reads
 * it and passes the repository to newInstance, which calls the use case's constructor.
 */
package galnenor.account.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.repository.account.ProfileRepository;

public final class ChangePasswordUseCase_Factory implements Factory {
    /**
     * Its value is cast to ProfileRepository in get.
     */
    private final Provider profileRepositoryProvider;

    private ChangePasswordUseCase_Factory(Provider switchingProvider) {
        this.profileRepositoryProvider = switchingProvider;
    }

    public static ChangePasswordUseCase_Factory create(Provider switchingProvider) {
        return new ChangePasswordUseCase_Factory(switchingProvider);
    }

    public static ChangePasswordUseCase newInstance(ProfileRepository profileRepository) {
        return new ChangePasswordUseCase(profileRepository);
    }

    @Override
    public ChangePasswordUseCase get() {
        // Each call builds a new use case and asks the provider for a repository again.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get());
    }
}
