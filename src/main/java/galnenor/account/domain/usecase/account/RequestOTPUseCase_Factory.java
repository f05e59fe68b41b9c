package galnenor.account.domain.usecase.account;

import ir.tapsell.plus.an1;

import galnenor.account.domain.repository.account.LoginRepository;

/**
 * Each get() takes a LoginRepository from the provider and creates a new RequestOTPUseCase. The
 * factory stores only the provider.
 */
public final class RequestOTPUseCase_Factory implements an1 {
    private final an1 loginRepositoryProvider;

    private RequestOTPUseCase_Factory(an1 switchingProvider) {
        this.loginRepositoryProvider = switchingProvider;
    }

    public static RequestOTPUseCase_Factory create(an1 switchingProvider) {
        return new RequestOTPUseCase_Factory(switchingProvider);
    }

    public static RequestOTPUseCase newInstance(LoginRepository loginRepository) {
        return new RequestOTPUseCase(loginRepository);
    }

    @Override
    public RequestOTPUseCase get() {
        return newInstance((LoginRepository) this.loginRepositoryProvider.get());
    }
}
