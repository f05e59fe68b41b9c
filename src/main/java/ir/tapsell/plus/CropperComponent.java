package ir.tapsell.plus;

import dagger.internal.Provider;

import galnenor.account.presentation.viewmodel.PromotedSubscribeScreenViewModel;
import galnenor.base.ui.container.ComponentEntryPoint;
import galnenor.base.ui.container.PromotedProductsUIContainer;
import galnenor.base.ui.container.PromotedProductsUIContainer_MembersInjector;
import galnenor.base.ui.viewmodel.MainAdViewModel;
import galnenor.base.ui.viewmodel.PromotedVitrineProductsViewModel;
import galnenor.domain.usecase.GetPromotedVitrineProductsUseCase;
import galnenor.domain.usecase.PromotedVitrineDismissedUseCase;
import galnenor.domain.model.PromotedVitrineProductsType;

import kotlin.jvm.functions.Function0;

/**
 * The activity component's switching provider: get() builds the factory whose id CropperModule
 * gave it.
 */
public final class CropperComponent implements Provider {
    public final ApplicationComponentImpl appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final CropperModule cropperModule;
    public final int id;

    public CropperComponent(ApplicationComponentImpl appComponent, CropperModule cropperModule, int id) {
        this.appComponent = appComponent;
        this.retainedComponent = cropperModule.activityRetainedComponent;
        this.cropperModule = cropperModule;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new PromotedSubscribeScreenViewModel.AssistedFactory() {
                    @Override
                    public PromotedSubscribeScreenViewModel create(boolean isPromoted) {
                        return new PromotedSubscribeScreenViewModel(isPromoted);
                    }
                };
            case 1:
                return new CropperBitmapViewModelFactory(this);
            case 2:
                return new MainAdViewModel.AssistedFactory() {
                    @Override
                    public MainAdViewModel create(boolean shouldShowPeriodicAds) {
                        return new MainAdViewModel(cropperModule.createMainAdViewModelDelegate(), shouldShowPeriodicAds);
                    }
                };
            case 3:
                return new OpenPhotoViewModelFactory(this);
            case 4:
                return new PromotedProductsUIContainer.UIContainerProvider() {
                    @Override
                    public PromotedProductsUIContainer create(Function0 provideBinding, ComponentEntryPoint component, PromotedVitrineProductsType type) {
                        PromotedProductsUIContainer container = new PromotedProductsUIContainer(provideBinding, component, type, appComponent.createAnalyticsService());
                        PromotedProductsUIContainer_MembersInjector.injectViewModelFactory(container, (PromotedVitrineProductsViewModel.AssistedFactory) cropperModule.promotedProductsDependencyProvider.get());
                        return container;
                    }
                };
            case 5:
                return new PromotedVitrineProductsViewModel.AssistedFactory() {
                    @Override
                    public PromotedVitrineProductsViewModel create(PromotedVitrineProductsType productsType) {
                        return new PromotedVitrineProductsViewModel((GetPromotedVitrineProductsUseCase) appComponent.lazyProvider31.get(), (PromotedVitrineDismissedUseCase) appComponent.lazyProvider31.get(), productsType);
                    }
                };
            default:
                throw new AssertionError(this.id);
        }
    }
}
