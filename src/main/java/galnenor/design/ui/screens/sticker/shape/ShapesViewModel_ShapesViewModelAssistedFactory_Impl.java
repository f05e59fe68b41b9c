/*
 * Implements the ShapesViewModelAssistedFactory interface on top of a ShapesViewModel_Factory:
 * create(shapeType, shapeDrawType) forwards both values to the delegate's get, which adds the
 * injected use case.
 */
package galnenor.design.ui.screens.sticker.shape;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import galnenor.design.ui.layers.shape.ShapeDrawType;
import galnenor.design.ui.layers.shape.ShapeType;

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
   * Both static builders wrap a new implementation in InstanceFactory, so the returned provider
   * yields that same object on every call; they differ only in which Provider type they return.
   */
  public static Provider create(ShapesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShapesViewModel_ShapesViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(
      ShapesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShapesViewModel_ShapesViewModelAssistedFactory_Impl(delegateFactory));
  }
}
