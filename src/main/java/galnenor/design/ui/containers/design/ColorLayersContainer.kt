/*
 * Recolors the selected layers by handing this tool and the new color to a shared helper.
 */
package galnenor.design.ui.containers.design

import ir.tapsell.plus.setSelectedLayersColor

interface ColorLayersContainer : BaseDesignTool {

    fun setLayersColor(newColor: Int) {
        setSelectedLayersColor(this, newColor)
    }
}
