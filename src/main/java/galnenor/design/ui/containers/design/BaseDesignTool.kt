/*
 * Contract shared by design tools: selecting layers by view id, and the board view that holds
 * them.
 */
package galnenor.design.ui.containers.design

import android.view.ViewGroup

interface BaseDesignTool {
    fun selectLayer(id: Int)

    fun unselectLayer(id: Int)

    val selectedLayers: Set<Int>

    val canvasBoard: ViewGroup

    val canvasChildCount: Int
}
