package galnenor.account.di;

import android.content.Context;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import kotlinx.serialization.json.Json;

import galnenor.domain.storage.LocalStorage;

/**
 * Builds LocalStorage from AccountModule using the context and Json taken from the two providers.
 * This class keeps no instance, so each get() asks the module again.
 */
public final class AccountModule_ProvideUserPrefFactory implements an1 {
    private final an1 appContextProvider;
    private final an1 jsonProvider;

    private AccountModule_ProvideUserPrefFactory(an1 switchingProvider, an1 switchingProvider2) {
        this.appContextProvider = switchingProvider;
        this.jsonProvider = switchingProvider2;
    }

    public static AccountModule_ProvideUserPrefFactory create(an1 switchingProvider, an1 switchingProvider2) {
        return new AccountModule_ProvideUserPrefFactory(switchingProvider, switchingProvider2);
    }

    /**
     * Callable without a factory instance. The module's result goes through cr2.v before it is
     * returned.
     */
    public static LocalStorage provideUserPref(Context context, Json json) {
        LocalStorage provideUserPref = AccountModule.INSTANCE.provideUserPref(context, json);
        cr2.v(provideUserPref);
        return provideUserPref;
    }

    @Override
    public LocalStorage get() {
        return provideUserPref((Context) this.appContextProvider.get(), (Json) this.jsonProvider.get());
    }
}
