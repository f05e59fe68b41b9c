/*
 * Keeps the shape picker state and turns the user's chosen shape and draw type into layer updates.
 * The chosen shape lives in latestShape, a StateFlow that observeShapeChanges collects on the IO
 * dispatcher from construction onward. Each non-null value it emits is published with the flag
 * true. The stroke and dashed toggles rewrite the draw type of every listed shape. Once a shape is
 * chosen, they also rewrite latestShape, so the change is published again. The assisted factory
 * lets callers pass a nullable starting shape and draw type.
 */
package galnenor.design.ui.screens.sticker.shape

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.layers.shape.ShapeDrawType
import galnenor.design.ui.layers.shape.ShapeType

internal class ShapesViewModel @AssistedInject constructor(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    @Assisted private val shapeType: ShapeType?,
    @Assisted private val drawType: ShapeDrawType?
) : GalnenorStateViewModel<ShapesState>(
    // Initial state selects the given shape and applies the given draw type to all shapes
    ShapesState(
        isStroke = drawType != ShapeDrawType.Fill,
        isDashed = drawType == ShapeDrawType.Dashed
    ).let { state ->
        state.copy(
            shapes = state.shapes.map {
                // Example: drawType Dashed makes every shape Dashed and sets both isStroke and
                // isDashed. Only the entry equal to shapeType is active, and none is active if
                // shapeType is null.
                it.copy(
                    drawType = drawType ?: it.drawType,
                    isActive = (it.shapeType == shapeType)
                )
            }
        )
    }
) {
    // Null unless both constructor arguments are non-null. A null value means no shape is chosen
    // yet, and nothing is published for it.
    private val latestShape = MutableStateFlow(
        shapeType?.let {
            drawType?.let { type ->
                ShapeInfo(it, type, true)
            }
        }
    )

    init {
        // Starts collecting at once, so a shape given at construction is published as soon as the
        // collector runs.
        observeShapeChanges()
    }

    fun settingsClicked() = setState { copy(isSettingsVisible = !isSettingsVisible) }

    // Applies the same rules as the initial state. latestShape becomes null unless both arguments
    // are non-null, and then stroke and dash toggles are no longer published until a shape is
    // clicked.
    fun resetShape(shapeType: ShapeType?, drawType: ShapeDrawType?) {
        setState {
            val isStroke = drawType != ShapeDrawType.Fill
            val isDashed = drawType == ShapeDrawType.Dashed
            val shapes = shapes.map {
                it.copy(
                    shapeType = it.shapeType,
                    drawType = drawType ?: it.drawType,
                    isActive = (it.shapeType == shapeType)
                )
            }
            copy(shapes = shapes, isStroke = isStroke, isDashed = isDashed)
        }
        latestShape.update {
            shapeType?.let {
                drawType?.let {
                    ShapeInfo(shapeType, drawType, true)
                }
            }
        }
    }

    fun strokeChanged(isChecked: Boolean) {
        // Unchecking returns every shape to Fill and clears isDashed. Checking sets plain Stroke,
        // so a dashed look is dropped either way.
        val drawType = if (isChecked) ShapeDrawType.Stroke else ShapeDrawType.Fill
        // Only an already chosen shape is changed, and the collector then publishes it again.
        if (latestShape.value != null) {
            latestShape.update {
                it?.copy(drawType = drawType)
            }
        }
        setState {
            val shapes = shapes.map {
                it.copy(
                    drawType = drawType,
                )
            }
            copy(isStroke = isChecked, shapes = shapes, isDashed = false)
        }

    }

    fun dashedChanged(isChecked: Boolean) {
        // Dash toggles are ignored while stroke is off. Example: checking gives Dashed, and
        // unchecking gives Stroke.
        if (currentState.isStroke) {
            val drawType = if (isChecked) ShapeDrawType.Dashed else ShapeDrawType.Stroke
            if (latestShape.value != null) {
                latestShape.update {
                    it?.copy(drawType = drawType)
                }
            }
            setState {
                val shapes = shapes.map {
                    it.copy(drawType = drawType)
                }
                copy(shapes = shapes, isDashed = isChecked)
            }
        }
    }

    fun shapeItemClicked(shapeInfo: ShapeInfo) {
        // Only a pick made while nothing is chosen sends this extra update, with the flag false,
        // in its own coroutine.
        if(latestShape.value==null) {
            viewModelScope.launch(Dispatchers.IO) {
                publishLayerUpdateUseCase.execute(
                    LayerUpdateModel.Shape(
                        shapeInfo.shapeType, shapeInfo.drawType, false
                    )
                )
            }
        }
        // Setting latestShape makes the collector publish with the flag true. StateFlow skips a
        // value equal to the current one, so picking an equal ShapeInfo again publishes nothing.
        latestShape.update { shapeInfo }
        setState {
            val shapes = shapes.map {
                it.copy(isActive = (it.shapeType == shapeInfo.shapeType))
            }
            copy(shapes = shapes)
        }
    }

    private fun observeShapeChanges() {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs for the ViewModel's lifetime, because viewModelScope is cancelled when the
            // ViewModel is cleared.
            latestShape.collect { item ->
                item?.let {
                    publishLayerUpdateUseCase.execute(
                        LayerUpdateModel.Shape(
                            it.shapeType,
                            it.drawType,
                            true
                        )
                    )
                }
            }
        }
    }

    companion object {
        fun provideFactory(
            assistedFactory: ShapesViewModelAssistedFactory,
            shapeType: ShapeType?,
            drawType: ShapeDrawType?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and returns the assisted-created instance, cast to the requested
            // type.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(shapeType, drawType) as T
            }
        }
    }

    // Dagger generates the implementation and supplies publishLayerUpdateUseCase. Only the two
    // assisted arguments come from the caller.
    @AssistedFactory
    interface ShapesViewModelAssistedFactory {
        fun create(shapeType: ShapeType?, drawType: ShapeDrawType?): ShapesViewModel
    }
}
