package galnenor.design.ui.screens.sticker.shape;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

import galnenor.design.ui.layers.shape.ShapeDrawType;
import galnenor.design.ui.layers.shape.ShapeType;

/**
 * Adapts the assisted factory interface onto ShapesViewModel_Factory, so each create builds a new
 * view model for the given shape settings.
 */
public final class ShapesViewModel_ShapesViewModelAssistedFactory_Impl implements ShapesViewModel.ShapesViewModelAssistedFactory {
  private final ShapesViewModel_Factory delegateFactory;

  public ShapesViewModel_ShapesViewModelAssistedFactory_Impl(ShapesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShapesViewModel create(ShapeType shapeType, ShapeDrawType shapeDrawType) {
    return delegateFactory.get(shapeType, shapeDrawType);
  }

  /**
   * Both static methods wrap a new adapter the same way and differ only in declared return type.
   */
  public static zm1 create(ShapesViewModel_Factory delegateFactory) {
    return new mv0(new ShapesViewModel_ShapesViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static an1 createFactoryProvider(
      ShapesViewModel_Factory delegateFactory) {
    return new mv0(new ShapesViewModel_ShapesViewModelAssistedFactory_Impl(delegateFactory));
  }
}
