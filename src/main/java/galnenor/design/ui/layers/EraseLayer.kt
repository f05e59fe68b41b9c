/*
 * Describes a layer that records erase strokes as shape descriptions and can save them as a
 * memento. Each EraseData holds a rectangle, corner radius and shape type, and its EraseType adds
 * that shape to a Path, scaled by a factor. fromMemento turns a ViewErased memento back into the
 * list form that setErases takes.
 */
package galnenor.design.ui.layers

import android.graphics.Path
import android.graphics.RectF
import android.view.View
import ir.tapsell.plus.createViewErasedMemento
import galnenor.design.domain.memento.Memento
import galnenor.design.domain.memento.MementoBuilder

interface EraseLayer : MementoBuilder {
    val currentEraseSize: Float
    val eraseData: List<EraseData>

    fun erase(eraseData: EraseData)
    fun undoErase()
    fun resetErase()
    fun setErases(erases: List<EraseData>)

    override fun buildMemento(view: View): Memento =
        createViewErasedMemento(this, view)

    data class EraseData(
        val left: Float,
        val top: Float,
        val width: Float,
        val height: Float,
        val radius: Float,
        val hardness: Float,
        val rotation: Float,
        val type: EraseType,
        val size: Float,
        val isOuter: Boolean = true
    ) {
        enum class EraseType {
            RoundRect,
            Circle;

            // Adds this shape to the path, scaled by sizeDiff.
            fun addShape(
                left: Float,
                top: Float,
                width: Float,
                height: Float,
                radius: Float,
                sizeDiff: Float,
                path: Path
            ) {
                // Every edge is multiplied by sizeDiff: left 10, top 20, width 30, height 40 and
                // sizeDiff 2 give the rect (20, 40, 80, 120).
                val rect = RectF(
                    left * sizeDiff,
                    top * sizeDiff,
                    (left + width) * sizeDiff,
                    (top + height) * sizeDiff
                )
                when (this) {
                    RoundRect -> {
                        // The radius is scaled by the same factor so the corners keep their
                        // proportion, and one value serves as both the x and y radius.
                        val scaledRadius = radius * sizeDiff
                        path.addRoundRect(rect, scaledRadius, scaledRadius, Path.Direction.CW)
                    }
                    // The radius is ignored here, so a rect that is not square gives an ellipse.
                    Circle -> path.addOval(rect, Path.Direction.CW)
                }
            }
        }

        companion object {
            /**
             * Maps each stored erase to one EraseData in the same order, so an empty memento gives
             * an empty list.
             */
            fun fromMemento(memento: Memento.ViewErased): List<EraseData> = memento.erases.map {
                EraseData(
                    left = it.left,
                    top = it.top,
                    width = it.width,
                    height = it.height,
                    radius = it.radius,
                    hardness = it.hardness,
                    rotation = it.rotation,
                    type = when (it.type) {
                        Memento.ViewErased.EraseMemento.EraseType.RoundRect -> EraseType.RoundRect
                        Memento.ViewErased.EraseMemento.EraseType.Circle -> EraseType.Circle
                    },
                    size = it.size,
                    isOuter = it.isOuter
                )
            }
        }
    }

}
