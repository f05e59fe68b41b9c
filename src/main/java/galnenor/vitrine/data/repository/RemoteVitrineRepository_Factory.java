package galnenor.vitrine.data.repository;

import ir.tapsell.plus.an1;

import galnenor.vitrine.data.api.VitrineApi;

/**
 * Every get() asks the provider again and returns a new RemoteVitrineRepository.
 */
public final class RemoteVitrineRepository_Factory implements an1 {
    private final an1 apiProvider;

    private RemoteVitrineRepository_Factory(an1 apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public RemoteVitrineRepository get() {
        // Throws ClassCastException if the provider yields anything other than a VitrineApi.
        return newInstance((VitrineApi) apiProvider.get());
    }

    public static RemoteVitrineRepository_Factory create(an1 apiProvider) {
        return new RemoteVitrineRepository_Factory(apiProvider);
    }

    public static RemoteVitrineRepository newInstance(VitrineApi api) {
        return new RemoteVitrineRepository(api);
    }
}
