/*
 * Builds AidaOptionSelectorViewModel instances for a given id. The requirements repository comes
 * from the application component's lazy provider on each create call, not at construction.
 */
package ir.tapsell.plus;

import galnenor.feature.aida.domain.repository.AidaRequirementsRepository;
import galnenor.feature.aida.ui.selector.AidaOptionSelectorViewModel;

public final class AidaOptionSelectorViewModelFactory implements AidaOptionSelectorViewModel.AssistedFactory {
    public final SwitchingProviders viewModelFactory;

    public AidaOptionSelectorViewModelFactory(SwitchingProviders appComponent) {
        this.viewModelFactory = appComponent;
    }

    @Override
    public final AidaOptionSelectorViewModel create(String id) {
        // Each call returns a new view model built with the id and whatever the provider's get
        // returns.
        return new AidaOptionSelectorViewModel(id, (AidaRequirementsRepository) this.viewModelFactory.applicationComponent.lazyProvider33.get());
    }
}
