/*
 * Dagger factory for RequestOTPUseCase. It keeps a LoginRepository provider; get reads it and
 * passes the repository to newInstance, which constructs the use case.
 */
package galnenor.account.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.repository.account.LoginRepository;

public final class RequestOTPUseCase_Factory implements Factory {
    /**
     * Its value is cast to LoginRepository in get, so it must yield one.
     */
    private final Provider loginRepositoryProvider;

    private RequestOTPUseCase_Factory(Provider switchingProvider) {
        this.loginRepositoryProvider = switchingProvider;
    }

    public static RequestOTPUseCase_Factory create(Provider switchingProvider) {
        return new RequestOTPUseCase_Factory(switchingProvider);
    }

    public static RequestOTPUseCase newInstance(LoginRepository loginRepository) {
        return new RequestOTPUseCase(loginRepository);
    }

    @Override
    public RequestOTPUseCase get() {
        // A separate use case is created on every call.
        return newInstance((LoginRepository) this.loginRepositoryProvider.get());
    }
}
