package galnenor.account.domain.usecase.account;

import ir.tapsell.plus.an1;

import galnenor.domain.util.UserAccount;

/**
 * Each get() takes a UserAccount from the provider and builds a new GetUserAccountUseCaseImp. The
 * factory stores only the provider.
 */
public final class GetUserAccountUseCaseImp_Factory implements an1 {
    private final an1 userAccountProvider;

    private GetUserAccountUseCaseImp_Factory(an1 switchingProvider) {
        this.userAccountProvider = switchingProvider;
    }

    public static GetUserAccountUseCaseImp_Factory create(an1 switchingProvider) {
        return new GetUserAccountUseCaseImp_Factory(switchingProvider);
    }

    public static GetUserAccountUseCaseImp newInstance(UserAccount userAccount) {
        return new GetUserAccountUseCaseImp(userAccount);
    }

    @Override
    public GetUserAccountUseCaseImp get() {
        return newInstance((UserAccount) this.userAccountProvider.get());
    }
}
