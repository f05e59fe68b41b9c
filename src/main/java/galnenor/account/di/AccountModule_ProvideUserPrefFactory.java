/*
 * Dagger factory that supplies the LocalStorage returned by AccountModule.provideUserPref. The
 * factory holds providers for an application Context and a Json instance; get pulls one value from
 * each and hands them to the static provideUserPref, which rejects a null module result.
 */
package galnenor.account.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import galnenor.domain.storage.LocalStorage;

public final class AccountModule_ProvideUserPrefFactory implements Factory {
    /**
     * Each value it yields is cast to Context in get, so it must provide a Context.
     */
    private final Provider appContextProvider;
    /**
     * Each value it yields is cast to Json in get.
     */
    private final Provider jsonProvider;

    private AccountModule_ProvideUserPrefFactory(Provider switchingProvider, Provider switchingProvider2) {
        this.appContextProvider = switchingProvider;
        this.jsonProvider = switchingProvider2;
    }

    public static AccountModule_ProvideUserPrefFactory create(Provider switchingProvider, Provider switchingProvider2) {
        return new AccountModule_ProvideUserPrefFactory(switchingProvider, switchingProvider2);
    }

    /**
     * Callable without a factory instance. The module's result goes through
     * Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static LocalStorage provideUserPref(Context context, Json json) {
        LocalStorage provideUserPref = AccountModule.INSTANCE.provideUserPref(context, json);
        Preconditions.checkNotNullFromProvides(provideUserPref);
        return provideUserPref;
    }

    @Override
    public LocalStorage get() {
        // Nothing is cached here: each call reads the context provider first, then the Json
        // provider, and invokes the module method again.
        return provideUserPref((Context) this.appContextProvider.get(), (Json) this.jsonProvider.get());
    }
}
