package galnenor.design.domain.memento

import kotlinx.serialization.Serializable
import galnenor.design.ui.layers.shape.ShapeDrawType
import galnenor.design.ui.layers.shape.ShapeType

/**
 * Each subclass is encoded under its class name, so renaming one breaks decoding of earlier
 * output.
 */
@Serializable
sealed class Memento {
    @Serializable
    data class ShapeMemento(val id: Int, val shapeType: ShapeType, val shapeDrawType: ShapeDrawType) : Memento()

    @Serializable
    data class StickerImage(val id: Int, val uri: String) : Memento()

    @Serializable
    data class TextChanged(val id: Int, val text: String) : Memento()
}
