/*
 * Creates PhotoFilterViewModel objects for the dependency graph. create stores two Providers. Each
 * get fetches a Context and a PublishLayerUpdateUseCase and passes them, in that order, to
 * newInstance, which calls the constructor, so every get yields a new view model. newInstance is
 * static and can be used without any Providers.
 */
package galnenor.design.ui.screens.background.edit;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class PhotoFilterViewModel_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider publishLayerUpdateUseCaseProvider;

  /**
   * The constructor is private, so instances come only from create, which returns a new factory on
   * each call.
   */
  private PhotoFilterViewModel_Factory(Provider contextProvider,
      Provider publishLayerUpdateUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  @Override
  public PhotoFilterViewModel get() {
    return newInstance((Context) contextProvider.get(), (PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get());
  }

  public static PhotoFilterViewModel_Factory create(Provider contextProvider,
      Provider publishLayerUpdateUseCaseProvider) {
    return new PhotoFilterViewModel_Factory(contextProvider, publishLayerUpdateUseCaseProvider);
  }

  public static PhotoFilterViewModel newInstance(Context context,
      PublishLayerUpdateUseCase publishLayerUpdateUseCase) {
    return new PhotoFilterViewModel(context, publishLayerUpdateUseCase);
  }
}
