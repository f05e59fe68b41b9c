package galnenor.design.ui.screens.background.edit;

import android.content.Context;

import ir.tapsell.plus.an1;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class PhotoFilterViewModel_Factory implements an1 {
  private final an1 contextProvider;

  private final an1 publishLayerUpdateUseCaseProvider;

  /**
   * Both parameters share one type, so create() must keep this order. A swap compiles but fails
   * the casts in get().
   */
  private PhotoFilterViewModel_Factory(an1 contextProvider,
      an1 publishLayerUpdateUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  @Override
  public PhotoFilterViewModel get() {
    return newInstance((Context) contextProvider.get(), (PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get());
  }

  public static PhotoFilterViewModel_Factory create(an1 contextProvider,
      an1 publishLayerUpdateUseCaseProvider) {
    return new PhotoFilterViewModel_Factory(contextProvider, publishLayerUpdateUseCaseProvider);
  }

  public static PhotoFilterViewModel newInstance(Context context,
      PublishLayerUpdateUseCase publishLayerUpdateUseCase) {
    return new PhotoFilterViewModel(context, publishLayerUpdateUseCase);
  }
}
