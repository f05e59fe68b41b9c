/*
 * Returns the index paired with the view when the view implements SerializableLayer, and null for
 * any other view.
 */
package galnenor.design.ui.containers.design

import android.view.View
import galnenor.design.ui.layers.SerializableLayer

object SerializableLayerIndexFinder : (Int, View) -> Pair<Int, Any>? {
    override operator fun invoke(idx: Int, view: View): Pair<Int, Any>? {
        return when (view) {
            is SerializableLayer -> idx to view
            else -> null
        }
    }
}
