/*
 * Builds ProjectLoaderViewModel instances from four provider-backed dependencies plus a
 * ProjectLoaderData passed by the caller. create captures providers for the storage manager, the
 * layer-update publishing use case, the loader factory and the close-request use case. Each get
 * asks all four providers and hands their values, along with the caller's data, to newInstance,
 * which calls the constructor.
 */
package galnenor.design.ui.screens.other.project;

import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.domain.usecase.SetScreenCloseRequestedUseCase;
import galnenor.design.ui.screens.other.project.loader.ProjectLoaderFactory;

public final class ProjectLoaderViewModel_Factory {
  private final Provider storageManagerProvider;

  private final Provider publishLayerUpdateUseCaseProvider;

  private final Provider loaderFactoryProvider;

  private final Provider closeRequestedUseCaseProvider;

  private ProjectLoaderViewModel_Factory(Provider storageManagerProvider,
      Provider publishLayerUpdateUseCaseProvider,
      Provider loaderFactoryProvider,
      Provider closeRequestedUseCaseProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
    this.loaderFactoryProvider = loaderFactoryProvider;
    this.closeRequestedUseCaseProvider = closeRequestedUseCaseProvider;
  }

  public ProjectLoaderViewModel get(ProjectLoaderData projectToLoad) {
    // Arguments go in constructor order, so the caller's projectToLoad sits second, between the
    // storage manager and the publish use case, rather than being appended at the end. Each
    // provider is asked once per call, and a value of the wrong type throws ClassCastException at
    // its cast.
    return newInstance((StorageManager) storageManagerProvider.get(), projectToLoad, (PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), (ProjectLoaderFactory) loaderFactoryProvider.get(), (SetScreenCloseRequestedUseCase) closeRequestedUseCaseProvider.get());
  }

  public static ProjectLoaderViewModel_Factory create(Provider storageManagerProvider,
      Provider publishLayerUpdateUseCaseProvider,
      Provider loaderFactoryProvider,
      Provider closeRequestedUseCaseProvider) {
    return new ProjectLoaderViewModel_Factory(storageManagerProvider, publishLayerUpdateUseCaseProvider, loaderFactoryProvider, closeRequestedUseCaseProvider);
  }

  public static ProjectLoaderViewModel newInstance(StorageManager storageManager,
      ProjectLoaderData projectToLoad, PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      ProjectLoaderFactory loaderFactory, SetScreenCloseRequestedUseCase closeRequestedUseCase) {
    return new ProjectLoaderViewModel(storageManager, projectToLoad, publishLayerUpdateUseCase, loaderFactory, closeRequestedUseCase);
  }
}
