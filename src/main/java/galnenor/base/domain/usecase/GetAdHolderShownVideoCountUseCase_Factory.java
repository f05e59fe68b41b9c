package galnenor.base.domain.usecase;

import ir.tapsell.plus.an1;

/**
 * Each get() builds a new GetAdHolderShownVideoCountUseCase around whatever AdHolderRepository the
 * provider returns at that moment.
 */
public final class GetAdHolderShownVideoCountUseCase_Factory implements an1 {
    private final an1 adHolderRepositoryProvider;

    private GetAdHolderShownVideoCountUseCase_Factory(an1 adHolderRepositoryProvider) {
        this.adHolderRepositoryProvider = adHolderRepositoryProvider;
    }

    @Override
    public GetAdHolderShownVideoCountUseCase get() {
        // A provider that yields something other than an AdHolderRepository fails here with
        // ClassCastException.
        return newInstance((AdHolderRepository) adHolderRepositoryProvider.get());
    }

    public static GetAdHolderShownVideoCountUseCase_Factory create(
            an1 adHolderRepositoryProvider) {
        return new GetAdHolderShownVideoCountUseCase_Factory(adHolderRepositoryProvider);
    }

    public static GetAdHolderShownVideoCountUseCase newInstance(AdHolderRepository adHolderRepository) {
        return new GetAdHolderShownVideoCountUseCase(adHolderRepository);
    }
}
