/*
 * Describes layers that hold a list of hatch shapes and converts that list to and from its memento
 * form. Each HatchData stores a shape's box, radius, hardness, rotation, colour, layer number and
 * outer/erase flags, and its HatchType adds the matching scaled outline to a Path.
 * buildHatchMemento and HatchData.fromMemento copy every field one to one, so a round trip returns
 * an equal list that setHatches can apply.
 */
package galnenor.design.ui.layers

import android.graphics.Path
import android.graphics.RectF
import android.view.View
import galnenor.design.domain.memento.Memento

interface HatchingLayer {

    val currentHatchSize: Float
    val hatchLayers: List<Int>
    val activeHatchLayer: Int
    val hatchData: List<HatchData>

    /**
     * add new hatch layer to this layer
     */
    fun hatch(hatchData: HatchData)

    /**
     * reset all hatch layers
     */
    fun resetHatch()

    /**
     * remove hatch layer by its id
     */
    fun removeHatchLayer(layer: Int)

    /**
     * undo last hatch
     */
    fun undoHatch()

    /**
     * set all hatch layers
     */
    fun setHatches(hatches: List<HatchData>)

    /**
     * Takes a snapshot of hatchData at call time, in list order, keyed by view.id; every field is
     * a number, boolean or enum copied into new HatchMemento objects, so a memento built before
     * undoHatch still holds the removed hatch.
     */
    fun buildHatchMemento(view: View): Memento = Memento.ViewHatched(
        id = view.id,
        hatches = hatchData.map {
            Memento.ViewHatched.HatchMemento(
                left = it.left,
                top = it.top,
                width = it.width,
                height = it.height,
                radius = it.radius,
                hardness = it.hardness,
                rotation = it.rotation,
                layer = it.layer,
                color = it.color,
                type = when (it.type) {
                    // The when is an expression over the enum, so a new HatchType must be mapped
                    // here and in fromMemento or the code will not compile.
                    HatchData.HatchType.RoundRect -> Memento.ViewHatched.HatchMemento.HatchType.RoundRect
                    HatchData.HatchType.Circle -> Memento.ViewHatched.HatchMemento.HatchType.Circle
                },
                size = it.size,
                isOuter = it.isOuter,
                isErase = it.isErase,
            )
        },
    )

    data class HatchData(
        val left: Float,
        val top: Float,
        val width: Float,
        val height: Float,
        val radius: Float,
        val hardness: Float,
        val rotation: Float,
        val layer: Int,
        val color: Int,
        val type: HatchType,
        val size: Float,
        val isOuter: Boolean = true,
        val isErase: Boolean = false,
    ) {
        enum class HatchType {
            RoundRect {
                override fun addShape(
                    left: Float,
                    top: Float,
                    width: Float,
                    height: Float,
                    radius: Float,
                    sizeDiff: Float,
                    path: Path
                ) {
                    // Every coordinate and the corner radius are multiplied by sizeDiff; for
                    // example, left 10, width 20 and sizeDiff 2 give a rect spanning 20 to 60.
                    path.addRoundRect(
                        RectF(
                            left * sizeDiff,
                            top * sizeDiff,
                            (left + width) * sizeDiff,
                            (top + height) * sizeDiff
                        ),
                        radius * sizeDiff,
                        radius * sizeDiff,
                        Path.Direction.CW
                    )

                }
            },
            Circle {
                override fun addShape(
                    left: Float,
                    top: Float,
                    width: Float,
                    height: Float,
                    radius: Float,
                    sizeDiff: Float,
                    path: Path
                ) {
                    // radius is ignored here; the oval fills the scaled box, so unequal width and
                    // height give an ellipse rather than a circle.
                    path.addOval(
                        RectF(
                            left * sizeDiff,
                            top * sizeDiff,
                            (left + width) * sizeDiff,
                            (top + height) * sizeDiff
                        ), Path.Direction.CW
                    )

                }
            };

            /**
             * Appends a contour to the given path rather than replacing it, so several hatches can
             * be gathered into one Path.
             */
            abstract fun addShape(
                left: Float,
                top: Float,
                width: Float,
                height: Float,
                radius: Float,
                sizeDiff: Float,
                path: Path
            )
        }

        companion object {
            /**
             * Inverse of buildHatchMemento; the list keeps memento order and is empty when the
             * memento has no hatches.
             */
            fun fromMemento(memento: Memento.ViewHatched) = memento.hatches.map {
                HatchData(
                    left = it.left,
                    top = it.top,
                    width = it.width,
                    height = it.height,
                    radius = it.radius,
                    hardness = it.hardness,
                    rotation = it.rotation,
                    type = when (it.type) {
                        Memento.ViewHatched.HatchMemento.HatchType.RoundRect -> HatchType.RoundRect
                        Memento.ViewHatched.HatchMemento.HatchType.Circle -> HatchType.Circle
                    },
                    size = it.size,
                    isOuter = it.isOuter,
                    layer = it.layer,
                    color = it.color,
                    isErase = it.isErase,
                )
            }
        }
    }
}
