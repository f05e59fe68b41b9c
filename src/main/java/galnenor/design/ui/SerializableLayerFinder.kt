/*
 * Pairs a child view with its index only when it implements SerializableLayer; any other view
 * yields null.
 */
package galnenor.design.ui

import android.view.View
import galnenor.design.ui.layers.SerializableLayer

object SerializableLayerFinder : ((Int, View) -> Pair<Int, View>?) {
    override fun invoke(index: Int, child: View): Pair<Int, View>? {
        return if (child is SerializableLayer) Pair(index, child) else null
    }
}
