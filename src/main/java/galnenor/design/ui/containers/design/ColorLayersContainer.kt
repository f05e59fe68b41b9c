package galnenor.design.ui.containers.design

import ir.tapsell.plus.dp

interface ColorLayersContainer : BaseDesignTool {

    /**
     * The default is inherited unless a container overrides setLayersColor.
     */
    fun setLayersColor(newColor: Int) {
        dp.g(this, newColor)
    }
}
