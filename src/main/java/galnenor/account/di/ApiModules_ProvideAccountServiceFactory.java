/*
 * Dagger factory that supplies the AccountApi built by ApiModules.provideAccountService from a
 * Retrofit instance. get takes a Retrofit from the one stored provider and passes it to the static
 * method, which checks the module's result for null before returning it.
 */
package galnenor.account.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.account.network.AccountApi;

import retrofit2.Retrofit;

public final class ApiModules_ProvideAccountServiceFactory implements Factory {
    /**
     * Must yield a Retrofit, since get casts its value to that type.
     */
    private final Provider retrofitProvider;

    private ApiModules_ProvideAccountServiceFactory(Provider switchingProvider) {
        this.retrofitProvider = switchingProvider;
    }

    public static ApiModules_ProvideAccountServiceFactory create(Provider switchingProvider) {
        return new ApiModules_ProvideAccountServiceFactory(switchingProvider);
    }

    /**
     * Static path for callers that already hold a Retrofit; the result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static AccountApi provideAccountService(Retrofit retrofit) {
        AccountApi provideAccountService = ApiModules.INSTANCE.provideAccountService(retrofit);
        Preconditions.checkNotNullFromProvides(provideAccountService);
        return provideAccountService;
    }

    @Override
    public AccountApi get() {
        // Every call fetches a Retrofit and calls the module method again; this factory keeps no
        // instance of its own.
        return provideAccountService((Retrofit) this.retrofitProvider.get());
    }
}
