/*
 * Dagger factory for GetUserAccountUseCaseImp, whose only dependency is a UserAccount. get takes
 * one from the stored provider and passes it to newInstance, which calls the constructor.
 */
package galnenor.account.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.util.UserAccount;

public final class GetUserAccountUseCaseImp_Factory implements Factory {
    /**
     * Whatever it yields is cast to UserAccount in get.
     */
    private final Provider userAccountProvider;

    private GetUserAccountUseCaseImp_Factory(Provider switchingProvider) {
        this.userAccountProvider = switchingProvider;
    }

    public static GetUserAccountUseCaseImp_Factory create(Provider switchingProvider) {
        return new GetUserAccountUseCaseImp_Factory(switchingProvider);
    }

    public static GetUserAccountUseCaseImp newInstance(UserAccount userAccount) {
        return new GetUserAccountUseCaseImp(userAccount);
    }

    @Override
    public GetUserAccountUseCaseImp get() {
        // Each call creates a separate instance.
        return newInstance((UserAccount) this.userAccountProvider.get());
    }
}
