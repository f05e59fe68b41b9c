/*
 * Holds the cropper screen's open tab and its list of aspect ratios with the selected index, all
 * changed through setState. tabSelected maps indices 0, 1 and 2 to Aspect, Rotate and Size and any
 * other index to Erase, while hideBottomBar switches to None. aspectLimited replaces the whole
 * list with one untitled ratio and leaves selectedAspect as it was.
 */
package galnenor.cropper.ui.viewmodel

import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.cropper.domain.AspectRatio

class CropperViewModel : GalnenorStateViewModel<CropperViewModel.State>(State()) {
    companion object {
        const val DefaultAspect = "DefaultAspect"
    }

    /**
     * By default, index 2 is selected, which is the DefaultAspect entry with 0 by 0.
     */
    data class State(
        val tab: Tab = Tab.Aspect,
        val aspects: List<AspectRatio> = listOf(
            AspectRatio("X:Y", 3f, 4f, true),
            AspectRatio(null, 1f, 1f),
            AspectRatio(DefaultAspect, 0f, 0f),
            AspectRatio(null, 3f, 2f),
            AspectRatio(null, 16f, 9f),

            ),
        val selectedAspect: Int = 2
    ) {
        enum class Tab {
            Aspect,
            Rotate,
            Size,
            Erase,
            None,
        }
    }

    fun aspectLimited(x: Float, y: Float) {
        setState {
            copy(
                aspects = listOf(
                    AspectRatio(
                        aspectRatioTitle = null,
                        aspectRatioX = x,
                        aspectRatioY = y,
                    )
                )
            )
        }
    }

    /**
     * Another index only moves the selection and keeps every entry's reverseSize.
     */
    fun aspectSelected(index: Int) {
        setState {
            // Selecting the already selected aspect flips its orientation
            if (currentState.selectedAspect == index) {
                val aspects = currentState.aspects.mapIndexed { idx, aspectRatio ->
                    if (idx == index) aspectRatio.copy(
                        reverseSize = !aspectRatio.reverseSize
                    )
                    else aspectRatio
                }
                copy(aspects = aspects)
            } else {
                copy(selectedAspect = index)
            }
        }
    }

    fun hideBottomBar() {
        setState {
            copy(
                tab = State.Tab.None
            )
        }
    }

    /**
     * For example, 3, 7 or -1 all open Erase.
     */
    fun tabSelected(index: Int) {
        setState {
            copy(
                tab = when (index) {
                    0 -> State.Tab.Aspect
                    1 -> State.Tab.Rotate
                    2 -> State.Tab.Size
                    else -> State.Tab.Erase
                }
            )
        }
    }
}
