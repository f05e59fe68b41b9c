package galnenor.account.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.account.network.AccountApi;

import retrofit2.Retrofit;

/**
 * Produces AccountApi from the Retrofit taken from retrofitProvider. No result is kept here, so
 * each get() calls the module again.
 */
public final class ApiModules_ProvideAccountServiceFactory implements an1 {
    private final an1 retrofitProvider;

    private ApiModules_ProvideAccountServiceFactory(an1 switchingProvider) {
        this.retrofitProvider = switchingProvider;
    }

    public static ApiModules_ProvideAccountServiceFactory create(an1 switchingProvider) {
        return new ApiModules_ProvideAccountServiceFactory(switchingProvider);
    }

    /**
     * Static path for callers that already hold a Retrofit; the result passes through cr2.v.
     */
    public static AccountApi provideAccountService(Retrofit retrofit) {
        AccountApi provideAccountService = ApiModules.INSTANCE.provideAccountService(retrofit);
        cr2.v(provideAccountService);
        return provideAccountService;
    }

    @Override
    public AccountApi get() {
        return provideAccountService((Retrofit) this.retrofitProvider.get());
    }
}
