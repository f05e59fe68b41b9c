package galnenor.design.ui.screens.shared.rotate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel

/**
 * Edits a view's rotation along three axes from a single slider. The UI state holds only the
 * selected tab and that tab's slider value, while the full three-axis value lives in
 * rotationChangeFlow.
 */
class RotateViewViewModel @AssistedInject constructor(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    @Assisted viewRotation: ViewRotation
) : GalnenorStateViewModel<RotateViewViewModel.State>(State(rotation = viewRotation.rotation)) {

    /**
     * The last applied rotation, used as the baseline the collector compares against. The
     * collector updates it after each publish, and resetProgress overwrites it.
     */
    private var viewRotation = viewRotation

    /**
     * Holds the latest edited rotation. A StateFlow drops a value equal to the current one, so
     * re-sending the same slider position emits nothing.
     */
    private val rotationChangeFlow = MutableStateFlow(viewRotation)

    init {
        observeTextChange()
    }

    /**
     * Starts in init and runs on the IO dispatcher for the lifetime of viewModelScope, turning
     * each new rotation into a layer update.
     */
    private fun observeTextChange() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only publish rotations that differ from the last applied one
            rotationChangeFlow.filter { it != viewRotation }
                .collect {
                    publishLayerUpdateUseCase.execute(
                        LayerUpdateModel.ViewRotate(
                            rotation = it.rotation,
                            horizontal = it.horizontalRotation,
                            vertical = it.verticalRotation
                        )
                    )
                    // Recorded after publishing, so a later emission equal to this value is
                    // filtered out.
                    viewRotation = it
                }
        }
    }

    /**
     * Writes progress into the axis chosen by the selected tab and leaves the other axes alone.
     * For example, with RotationVertical selected and progress 30, only verticalRotation becomes
     * 30.
     */
    fun progressChanged(progress: Float) {
        rotationChangeFlow.value = rotationChangeFlow.value.let {
            when (currentState.selectedTab) {
                State.Tab.Rotation -> {
                    it.copy(rotation = progress)
                }

                State.Tab.RotationVertical -> {
                    it.copy(verticalRotation = progress)
                }

                State.Tab.RotationHorizontal -> {
                    it.copy(horizontalRotation = progress)
                }
            }
        }
    }

    /**
     * Sets the baseline before emitting, so the filter drops the new value and nothing is
     * published. rotationX maps to verticalRotation and rotationY maps to horizontalRotation.
     */
    fun resetProgress(rotation: Float, rotationX: Float, rotationY: Float) {
        viewRotation = ViewRotation(
            rotation = rotation,
            verticalRotation = rotationX,
            horizontalRotation = rotationY
        )
        rotationChangeFlow.value = viewRotation
    }

    /**
     * tabIndex is a position in entries, so an index outside 0..2 throws. For example, index 2
     * selects RotationHorizontal and loads horizontalRotation into the state's rotation.
     */
    fun tabChanged(tabIndex: Int) {
        setState {
            State.Tab.entries[tabIndex].let { tab ->
                val value = rotationChangeFlow.value
                val progress = when (State.Tab.entries[tabIndex]) {
                    State.Tab.Rotation -> {
                        value.rotation
                    }

                    State.Tab.RotationVertical -> {
                        value.verticalRotation
                    }

                    State.Tab.RotationHorizontal -> {
                        value.horizontalRotation
                    }
                }
                copy(
                    selectedTab = tab,
                    rotation = progress
                )
            }
        }
    }


    /**
     * rotation holds the slider value of the selected tab's axis, not only the in-plane rotation.
     */
    data class State(
        val selectedTab: Tab = Tab.Rotation,
        val rotation: Float = 0f,
    ) {
        enum class Tab(val index: Int) {
            Rotation(0),
            RotationVertical(1),
            RotationHorizontal(2)
        }
    }


    companion object {
        /**
         * Packs the three initial angles into one ViewRotation for the assisted constructor.
         */
        fun provideFactory(
            assistedFactory: RotateViewViewModelAssistedFactory,
            rotation: Float,
            rotationVertical: Float,
            rotationHorizontal: Float,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The created instance is always a RotateViewViewModel, whatever modelClass is
            // requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(
                    ViewRotation(
                        rotation = rotation,
                        verticalRotation = rotationVertical,
                        horizontalRotation = rotationHorizontal
                    )
                ) as T
            }
        }
    }


    @AssistedFactory
    interface RotateViewViewModelAssistedFactory {
        fun create(viewRotation: ViewRotation): RotateViewViewModel
    }
}
