/*
 * Keeps a child view, paired with its index, only when its id is among the tool's selected layers;
 * any other child yields null.
 */
package galnenor.design.ui

import android.view.View
import galnenor.design.ui.containers.design.BaseDesignTool

class BringLayersFrontFilter(private val tool: BaseDesignTool) :
    ((Int, View) -> Pair<Int, View>?) {
    override fun invoke(index: Int, child: View): Pair<Int, View>? {
        return if (tool.selectedLayers.contains(child.id))
            Pair(index, child)
        else null
    }
}
