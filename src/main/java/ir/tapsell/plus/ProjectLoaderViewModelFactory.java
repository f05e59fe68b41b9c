/*
 * Assembles a ProjectLoaderViewModel for the given ProjectLoaderData, drawing shared objects from
 * the application, activity and activity-retained components held by one SwitchingProviders
 * instance. The project loader factory and the screen-close use case are created new on each
 * create call.
 */
package ir.tapsell.plus;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import kotlinx.serialization.json.Json;

import galnenor.data.storage.StorageManager;
import galnenor.design.di.MementoModule_ProvideJsonSerializerFactory;
import galnenor.design.domain.repository.ScreenCloseRepository;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.domain.usecase.SetScreenCloseRequestedUseCase;
import galnenor.design.ui.screens.other.project.ProjectLoaderData;
import galnenor.design.ui.screens.other.project.ProjectLoaderViewModel;
import galnenor.design.ui.screens.other.project.loader.DefaultProjectLoaderFactory;

public final class ProjectLoaderViewModelFactory implements ProjectLoaderViewModel.ProjectLoaderViewModelAssistedFactory {
    public final SwitchingProviders component;

    public ProjectLoaderViewModelFactory(SwitchingProviders projectLoaderComponent) {
        this.component = projectLoaderComponent;
    }

    @Override
    public final ProjectLoaderViewModel create(ProjectLoaderData projectLoaderData) {
        // The storage manager reaches the view model here, and reaches the loader factory through
        // a second lazyProvider17.get call.
        StorageManager storageManager = (StorageManager) this.component.applicationComponent.lazyProvider17.get();
        // Obtained from the activity component's own factory method rather than from a lazy
        // provider.
        PublishLayerUpdateUseCase publishLayerUpdateUseCase = this.component.activityComponent.publishLayerUpdateUseCase();
        ApplicationComponentImpl appComponent = this.component.applicationComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        // The JSON serializer comes from a static provider, not from a component.
        Json json = MementoModule_ProvideJsonSerializerFactory.provideJsonSerializer();
        DefaultProjectLoaderFactory defaultProjectLoaderFactory = new DefaultProjectLoaderFactory(context, json, (StorageManager) appComponent.lazyProvider17.get());
        // The screen-close repository comes from the activity-retained component, and a fresh
        // SetScreenCloseRequestedUseCase wraps it.
        ScreenCloseRepository screenCloseRepository = (ScreenCloseRepository) this.component.activityRetainedComponent.lazyProvider2.get();
        return new ProjectLoaderViewModel(storageManager, projectLoaderData, publishLayerUpdateUseCase, defaultProjectLoaderFactory, new SetScreenCloseRequestedUseCase(screenCloseRepository));
    }
}
