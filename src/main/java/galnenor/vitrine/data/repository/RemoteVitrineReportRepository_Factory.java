/*
 * Builds RemoteVitrineReportRepository from a VitrineApi provider. The create method wraps the
 * provider, get resolves it per call, and newInstance passes the api to the constructor.
 */
package galnenor.vitrine.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.vitrine.data.api.VitrineApi;

public final class RemoteVitrineReportRepository_Factory implements Factory {
    private final Provider apiProvider;

    private RemoteVitrineReportRepository_Factory(Provider apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public RemoteVitrineReportRepository get() {
        // Since the provider is raw, the cast is needed, and a value of any other type fails here.
        return newInstance((VitrineApi) apiProvider.get());
    }

    public static RemoteVitrineReportRepository_Factory create(Provider apiProvider) {
        return new RemoteVitrineReportRepository_Factory(apiProvider);
    }

    public static RemoteVitrineReportRepository newInstance(VitrineApi api) {
        return new RemoteVitrineReportRepository(api);
    }
}
