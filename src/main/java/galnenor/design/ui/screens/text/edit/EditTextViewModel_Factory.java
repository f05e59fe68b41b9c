package galnenor.design.ui.screens.text.edit;

import ir.tapsell.plus.an1;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

/**
 * Each get() builds a new EditTextViewModel; no instance is cached here.
 */
public final class EditTextViewModel_Factory implements an1 {
  private final an1 publishLayerUpdateUseCaseProvider;

  private EditTextViewModel_Factory(
      an1 publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  @Override
  public EditTextViewModel get() {
    // The cast throws ClassCastException if publishLayerUpdateUseCaseProvider yields anything
    // other than a PublishLayerUpdateUseCase.
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get());
  }

  public static EditTextViewModel_Factory create(
      an1 publishLayerUpdateUseCaseProvider) {
    return new EditTextViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  public static EditTextViewModel newInstance(
      PublishLayerUpdateUseCase publishLayerUpdateUseCase) {
    return new EditTextViewModel(publishLayerUpdateUseCase);
  }
}
