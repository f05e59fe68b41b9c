package galnenor.account.domain.usecase.account;

import ir.tapsell.plus.an1;

import galnenor.account.domain.repository.account.ProfileRepository;

/**
 * Each get() pulls a ProfileRepository from the provider and creates a new LogOutUseCase. Nothing
 * is kept in the factory.
 */
public final class LogOutUseCase_Factory implements an1 {
    private final an1 profileRepositoryProvider;

    private LogOutUseCase_Factory(an1 switchingProvider) {
        this.profileRepositoryProvider = switchingProvider;
    }

    public static LogOutUseCase_Factory create(an1 switchingProvider) {
        return new LogOutUseCase_Factory(switchingProvider);
    }

    public static LogOutUseCase newInstance(ProfileRepository profileRepository) {
        return new LogOutUseCase(profileRepository);
    }

    @Override
    public LogOutUseCase get() {
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get());
    }
}
