/*
 * Dagger factory for LogOutUseCase. It holds a ProfileRepository provider; get reads it and passes
 * the repository to newInstance, which constructs the use case.
 */
package galnenor.account.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.repository.account.ProfileRepository;

public final class LogOutUseCase_Factory implements Factory {
    /**
     * Its value is cast to ProfileRepository in get, so it must supply one.
     */
    private final Provider profileRepositoryProvider;

    private LogOutUseCase_Factory(Provider switchingProvider) {
        this.profileRepositoryProvider = switchingProvider;
    }

    public static LogOutUseCase_Factory create(Provider switchingProvider) {
        return new LogOutUseCase_Factory(switchingProvider);
    }

    public static LogOutUseCase newInstance(ProfileRepository profileRepository) {
        return new LogOutUseCase(profileRepository);
    }

    @Override
    public LogOutUseCase get() {
        // A new use case comes from every call.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get());
    }
}
