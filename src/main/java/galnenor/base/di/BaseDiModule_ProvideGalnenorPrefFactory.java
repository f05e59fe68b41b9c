package galnenor.base.di;

import android.content.Context;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import kotlinx.serialization.json.Json;

import galnenor.domain.storage.LocalStorage;

/**
 * Each get() resolves the context and Json providers again and calls BaseDiModule. Nothing is
 * cached at this level.
 */
public final class BaseDiModule_ProvideGalnenorPrefFactory implements an1 {
    private final an1 appContextProvider;

    private final an1 jsonProvider;

    private BaseDiModule_ProvideGalnenorPrefFactory(an1 appContextProvider,
            an1 jsonProvider) {
        this.appContextProvider = appContextProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public LocalStorage get() {
        return provideGalnenorPref((Context) appContextProvider.get(), (Json) jsonProvider.get());
    }

    public static BaseDiModule_ProvideGalnenorPrefFactory create(an1 appContextProvider,
            an1 jsonProvider) {
        return new BaseDiModule_ProvideGalnenorPrefFactory(appContextProvider, jsonProvider);
    }

    /**
     * The result passes through cr2.v before it is returned.
     */
    public static LocalStorage provideGalnenorPref(Context appContext, Json json) {
        LocalStorage storage = BaseDiModule.INSTANCE.provideGalnenorPref(appContext, json);
        cr2.v(storage);
        return storage;
    }
}
