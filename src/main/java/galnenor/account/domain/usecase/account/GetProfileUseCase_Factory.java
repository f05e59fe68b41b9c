/*
 * Dagger factory for GetProfileUseCase. get reads the single ProfileRepository provider and gives
 * the repository to newInstance, which calls the constructor; newInstance can also be called
 * directly.
 */
package galnenor.account.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.repository.account.ProfileRepository;

public final class GetProfileUseCase_Factory implements Factory {
    /**
     * Values from this provider are cast to ProfileRepository in get.
     */
    private final Provider profileRepositoryProvider;

    private GetProfileUseCase_Factory(Provider switchingProvider) {
        this.profileRepositoryProvider = switchingProvider;
    }

    public static GetProfileUseCase_Factory create(Provider switchingProvider) {
        return new GetProfileUseCase_Factory(switchingProvider);
    }

    public static GetProfileUseCase newInstance(ProfileRepository profileRepository) {
        return new GetProfileUseCase(profileRepository);
    }

    @Override
    public GetProfileUseCase get() {
        // Every call yields a newly built use case.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get());
    }
}
