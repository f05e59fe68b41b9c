package galnenor.vitrine.data.repository;

import ir.tapsell.plus.an1;

import galnenor.vitrine.data.api.VitrineApi;

/**
 * Every get() asks the provider again and returns a new RemoteVitrineReportRepository.
 */
public final class RemoteVitrineReportRepository_Factory implements an1 {
    private final an1 apiProvider;

    private RemoteVitrineReportRepository_Factory(an1 apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public RemoteVitrineReportRepository get() {
        // Throws ClassCastException if the provider yields anything other than a VitrineApi.
        return newInstance((VitrineApi) apiProvider.get());
    }

    public static RemoteVitrineReportRepository_Factory create(an1 apiProvider) {
        return new RemoteVitrineReportRepository_Factory(apiProvider);
    }

    public static RemoteVitrineReportRepository newInstance(VitrineApi api) {
        return new RemoteVitrineReportRepository(api);
    }
}
