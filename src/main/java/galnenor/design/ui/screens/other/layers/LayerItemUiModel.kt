/*
 * Immutable UI state for the rows of a layer list, with one variant each for text, image and shape
 * layers. Every variant carries the shared id plus lock, visibility and selection flags, then its
 * own content. Each toggle returns a new copy with exactly one flag flipped and leaves the
 * receiver unchanged, so callers must put the returned item back into their list.
 */
package galnenor.design.ui.screens.other.layers

import android.graphics.Bitmap
import galnenor.design.ui.layers.shape.ShapeDrawType
import galnenor.design.ui.layers.shape.ShapeType

/**
 * Being sealed lets a `when` over these three variants be exhaustive without an else branch.
 */
sealed class LayerItemUiModel {
    abstract val id: Int
    abstract val isLocked: Boolean
    abstract val isVisible: Boolean
    abstract val isSelected: Boolean

    abstract fun toggleSelection(): LayerItemUiModel
    abstract fun toggleLock(): LayerItemUiModel
    abstract fun toggleVisibility(): LayerItemUiModel

    /**
     * Data class equality covers every field, so a toggled copy never equals its original.
     */
    data class TextLayerUiModel(
        override val id: Int,
        override val isLocked: Boolean,
        override val isSelected: Boolean,
        override val isVisible: Boolean,
        val text: String
    ) : LayerItemUiModel() {
        override fun toggleSelection(): LayerItemUiModel {
            return this.copy(isSelected = !isSelected)
        }

        override fun toggleLock(): LayerItemUiModel {
            return this.copy(isLocked = !isLocked)
        }

        override fun toggleVisibility(): LayerItemUiModel {
            return this.copy(isVisible = !isVisible)
        }
    }

    /**
     * The image may be null.
     */
    data class ImageLayerUiModel(
        override val id: Int,
        override val isLocked: Boolean,
        override val isSelected: Boolean,
        override val isVisible: Boolean,
        val image: Bitmap?
    ) : LayerItemUiModel() {
        override fun toggleSelection(): LayerItemUiModel {
            return this.copy(isSelected = !isSelected)
        }

        override fun toggleLock(): LayerItemUiModel {
            return this.copy(isLocked = !isLocked)
        }

        override fun toggleVisibility(): LayerItemUiModel {
            return this.copy(isVisible = !isVisible)
        }
    }

    /**
     * Toggling only flips a flag; type, drawType and color carry over unchanged through copy.
     */
    data class ShapeLayerUiModel(
        override val id: Int,
        override val isLocked: Boolean,
        override val isSelected: Boolean,
        override val isVisible: Boolean,
        val type: ShapeType,
        val drawType: ShapeDrawType,
        val color: Int
    ) : LayerItemUiModel() {
        override fun toggleSelection(): LayerItemUiModel {
            return this.copy(isSelected = !isSelected)
        }

        override fun toggleLock(): LayerItemUiModel {
            return this.copy(isLocked = !isLocked)
        }

        override fun toggleVisibility(): LayerItemUiModel {
            return this.copy(isVisible = !isVisible)
        }
    }
}
