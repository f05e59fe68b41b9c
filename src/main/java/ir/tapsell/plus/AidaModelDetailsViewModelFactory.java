/*
 * Builds an AidaModelDetailsViewModel for a given id from dependencies taken out of the injected
 * component graph. Each create call makes two use cases, each wrapping its own new
 * AidaRepositoryImp over an AidaApi built from Retrofit, and adds a requirements repository from
 * an application-level provider.
 */
package ir.tapsell.plus;

import galnenor.feature.aida.data.AidaApi;
import galnenor.feature.aida.di.ApiModules_ProvideAidaApiFactory;
import galnenor.feature.aida.domain.repository.AidaRepositoryImp;
import galnenor.feature.aida.domain.repository.AidaRequirementsRepository;
import galnenor.feature.aida.domain.usecase.GetAidaModelUseCase;
import galnenor.feature.aida.domain.usecase.GetAidaStarsUseCase;
import galnenor.feature.aida.ui.detail.AidaModelDetailsViewModel;

import retrofit2.Retrofit;

public final class AidaModelDetailsViewModelFactory implements AidaModelDetailsViewModel.AssistedFactory {
    /**
     * Source of the fragment and application components that supply Retrofit and the requirements
     * repository. It is set once in the constructor.
     */
    public final SwitchingProviders component;

    public AidaModelDetailsViewModelFactory(SwitchingProviders appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AidaModelDetailsViewModel create(long id) {
        SwitchingProviders appComponent = this.component;
        FragmentComponentImpl fragmentComponentImpl = appComponent.fragmentComponentImpl;
        // The Retrofit provider is read once per use case, so the model and stars use cases never
        // share a repository object. Each cast throws ClassCastException if its provider yields
        // another type.
        return new AidaModelDetailsViewModel(id, new GetAidaModelUseCase(new AidaRepositoryImp(ApiModules_ProvideAidaApiFactory.provideAidaApi((Retrofit) fragmentComponentImpl.applicationComponent.lazyProvider6.get()))), new GetAidaStarsUseCase(new AidaRepositoryImp(ApiModules_ProvideAidaApiFactory.provideAidaApi((Retrofit) fragmentComponentImpl.applicationComponent.lazyProvider6.get()))), (AidaRequirementsRepository) appComponent.applicationComponent.lazyProvider33.get());
    }
}
