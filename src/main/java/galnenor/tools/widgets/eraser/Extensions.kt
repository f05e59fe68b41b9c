/*
 * Rotates a path in place around the center of its current bounds, reusing the passed RectF and
 * Matrix as scratch.
 */
package galnenor.tools.widgets.eraser

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF

fun Path.rotate(degrees: Float, bounds: RectF, matrix: Matrix) {
    computeBounds(bounds, true)
    val pivotX = bounds.centerX()
    val pivotY = bounds.centerY()
    matrix.setRotate(degrees, pivotX, pivotY)
    transform(matrix)
}
