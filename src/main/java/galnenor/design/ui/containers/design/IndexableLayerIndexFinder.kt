/*
 * Maps a child view and its index to an index-to-view pair when the view is an IndexableLayer, and
 * to null otherwise.
 */
package galnenor.design.ui.containers.design

import android.view.View
import galnenor.design.ui.layers.IndexableLayer

object IndexableLayerIndexFinder : (Int, View) -> Pair<Int, Any>? {
    override operator fun invoke(idx: Int, view: View): Pair<Int, Any>? {
        return when (view) {
            is IndexableLayer -> idx to view
            else -> null
        }
    }
}
