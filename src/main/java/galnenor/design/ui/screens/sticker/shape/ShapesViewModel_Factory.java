/*
 * Builds ShapesViewModel instances that combine one dependency taken from a provider with two
 * values chosen at call time, the shape type and the draw type.
 */
package galnenor.design.ui.screens.sticker.shape;

import dagger.internal.Provider;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.ui.layers.shape.ShapeDrawType;
import galnenor.design.ui.layers.shape.ShapeType;

public final class ShapesViewModel_Factory {
  private final Provider publishLayerUpdateUseCaseProvider;

  private ShapesViewModel_Factory(
      Provider publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  /**
   * Unlike a plain Dagger factory, get takes arguments: the provider supplies the use case, the
   * caller supplies shapeType and shapeDrawType, and each call makes a new view model.
   */
  public ShapesViewModel get(ShapeType shapeType, ShapeDrawType shapeDrawType) {
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), shapeType, shapeDrawType);
  }

  public static ShapesViewModel_Factory create(
      Provider publishLayerUpdateUseCaseProvider) {
    return new ShapesViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  public static ShapesViewModel newInstance(
      PublishLayerUpdateUseCase publishLayerUpdateUseCase, ShapeType shapeType,
      ShapeDrawType shapeDrawType) {
    return new ShapesViewModel(publishLayerUpdateUseCase, shapeType, shapeDrawType);
  }
}
