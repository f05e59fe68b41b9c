/*
 * Keeps only lockable layers that the tool has selected, returning each with its index.
 */
package galnenor.design.ui

import android.view.View
import galnenor.design.ui.containers.design.BaseDesignTool
import galnenor.design.ui.layers.LockableLayer

private class LockableLayerFilter(
    private val tool: BaseDesignTool,
) : (Int, View) -> Pair<Int, View>? {
    override fun invoke(
        index: Int,
        view: View,
    ): Pair<Int, View>? {
        // The check compares the view id against the tool's selectedLayers. Views that do not
        // match yield null.
        return if (view is LockableLayer && tool.selectedLayers.contains(view.id)) {
            index to view
        } else {
            null
        }
    }
}
