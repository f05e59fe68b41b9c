package ir.tapsell.plus;

import galnenor.design.ui.layers.shape.ShapeDrawType;
import galnenor.design.ui.layers.shape.ShapeType;
import galnenor.design.ui.screens.sticker.shape.ShapesViewModel;

/**
 * Shape type and draw type come from each caller; the layer update use case always comes from the held
 * activity component.
 */
public final class ShapesViewModelFactoryImpl implements ShapesViewModel.ShapesViewModelAssistedFactory {
    public final SwitchingProviders dependencies;

    public ShapesViewModelFactoryImpl(SwitchingProviders projectLoaderComponent) {
        this.dependencies = projectLoaderComponent;
    }

    @Override
    public final ShapesViewModel create(ShapeType shapeType, ShapeDrawType shapeDrawType) {
        return new ShapesViewModel(this.dependencies.activityComponent.publishLayerUpdateUseCase(), shapeType, shapeDrawType);
    }
}
