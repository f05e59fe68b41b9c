/*
 * Defines four corner shapes for controls, with one shared instance kept in the companion object.
 */
package galnenor.base.ui.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

data class GalnenorShapes(
    val iconButton: CornerBasedShape,
    val squareButton: CornerBasedShape,
    val button: CornerBasedShape,
    val pill: CornerBasedShape
) {
    companion object {
        /**
         * Percent corners scale with the smaller side, so 50 gives full semicircle ends and button
         * and pill look the same; squareButton keeps 20 dp at any size.
         */
        val shapes: GalnenorShapes = GalnenorShapes(
            iconButton = RoundedCornerShape(percent = 38),
            squareButton = RoundedCornerShape(size = 20.dp),
            button = RoundedCornerShape(percent = 50),
            pill = RoundedCornerShape(percent = 50)
        )
    }
}
