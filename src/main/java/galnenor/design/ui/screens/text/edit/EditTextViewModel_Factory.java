/*
 * Builds EditTextViewModel objects for Dagger. create stores a Provider of
 * PublishLayerUpdateUseCase, and get pulls a use case from it and passes it to newInstance, which
 * calls the constructor.
 */
package galnenor.design.ui.screens.text.edit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class EditTextViewModel_Factory implements Factory {
  private final Provider publishLayerUpdateUseCaseProvider;

  private EditTextViewModel_Factory(
      Provider publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  @Override
  public EditTextViewModel get() {
    // Each call pulls from the provider again, and a result of another type fails the cast with
    // ClassCastException.
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get());
  }

  public static EditTextViewModel_Factory create(
      Provider publishLayerUpdateUseCaseProvider) {
    return new EditTextViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  public static EditTextViewModel newInstance(
      PublishLayerUpdateUseCase publishLayerUpdateUseCase) {
    return new EditTextViewModel(publishLayerUpdateUseCase);
  }
}
