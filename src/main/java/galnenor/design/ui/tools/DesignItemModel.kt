/*
 * Holds one menu entry: label and icon resource IDs plus its tool type.
 */
package galnenor.design.ui.tools

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class DesignItemModel(
    @param:StringRes val name: Int,
    @param:DrawableRes val drawable: Int,
    val itemType: BaseItemType,
)
