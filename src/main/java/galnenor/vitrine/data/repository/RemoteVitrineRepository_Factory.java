/*
 * Builds RemoteVitrineRepository from a VitrineApi provider: create wraps the provider, get
 * resolves it on each call, and newInstance runs the constructor with the api.
 */
package galnenor.vitrine.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.vitrine.data.api.VitrineApi;

public final class RemoteVitrineRepository_Factory implements Factory {
    private final Provider apiProvider;

    private RemoteVitrineRepository_Factory(Provider apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public RemoteVitrineRepository get() {
        // The provider is raw, so this cast is required, and a mismatched type throws
        // ClassCastException.
        return newInstance((VitrineApi) apiProvider.get());
    }

    public static RemoteVitrineRepository_Factory create(Provider apiProvider) {
        return new RemoteVitrineRepository_Factory(apiProvider);
    }

    public static RemoteVitrineRepository newInstance(VitrineApi api) {
        return new RemoteVitrineRepository(api);
    }
}
