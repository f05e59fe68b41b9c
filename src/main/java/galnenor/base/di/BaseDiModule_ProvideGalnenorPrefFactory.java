/*
 * Supplies LocalStorage to Dagger: each get() asks both providers for the Context and Json, then
 * delegates to BaseDiModule's provideGalnenorPref with them. Nothing is cached in this class, so
 * whether callers share one LocalStorage is decided outside it.
 */
package galnenor.base.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import galnenor.domain.storage.LocalStorage;

public final class BaseDiModule_ProvideGalnenorPrefFactory implements Factory {
    private final Provider appContextProvider;

    private final Provider jsonProvider;

    private BaseDiModule_ProvideGalnenorPrefFactory(Provider appContextProvider,
            Provider jsonProvider) {
        this.appContextProvider = appContextProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public LocalStorage get() {
        // The raw Provider fields return Object, hence the casts; a provider yielding another type
        // fails with ClassCastException.
        return provideGalnenorPref((Context) appContextProvider.get(), (Json) jsonProvider.get());
    }

    public static BaseDiModule_ProvideGalnenorPrefFactory create(Provider appContextProvider,
            Provider jsonProvider) {
        return new BaseDiModule_ProvideGalnenorPrefFactory(appContextProvider, jsonProvider);
    }

    /**
     * The result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static LocalStorage provideGalnenorPref(Context appContext, Json json) {
        LocalStorage storage = BaseDiModule.INSTANCE.provideGalnenorPref(appContext, json);
        // A null from the module throws NullPointerException here instead of reaching the
        // injection site.
        Preconditions.checkNotNullFromProvides(storage);
        return storage;
    }
}
