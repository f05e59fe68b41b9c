package galnenor.base.domain.usecase;

import ir.tapsell.plus.an1;

/**
 * Every get() returns a new SetAdHolderShownVideoUseCase. Whether the repository is shared depends
 * on the provider.
 */
public final class SetAdHolderShownVideoUseCase_Factory implements an1 {
    private final an1 adHolderRepositoryProvider;

    private SetAdHolderShownVideoUseCase_Factory(an1 adHolderRepositoryProvider) {
        this.adHolderRepositoryProvider = adHolderRepositoryProvider;
    }

    @Override
    public SetAdHolderShownVideoUseCase get() {
        // This throws ClassCastException if the provider's object is not an AdHolderRepository.
        return newInstance((AdHolderRepository) adHolderRepositoryProvider.get());
    }

    public static SetAdHolderShownVideoUseCase_Factory create(
            an1 adHolderRepositoryProvider) {
        return new SetAdHolderShownVideoUseCase_Factory(adHolderRepositoryProvider);
    }

    public static SetAdHolderShownVideoUseCase newInstance(AdHolderRepository adHolderRepository) {
        return new SetAdHolderShownVideoUseCase(adHolderRepository);
    }
}
