package galnenor.design.ui.screens.other.layers.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.design.ui.screens.other.layers.LayerItemUiModel

/**
 * Layers are matched by view id; a toggled flag or changed preview is a content change.
 */
class LayerItemDiffCallback(
    private val oldList: List<LayerItemUiModel>,
    private val newList: List<LayerItemUiModel>
) : GalnenorDiffCallback<LayerItemUiModel>() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun updatedItems(): List<LayerItemUiModel> = newList

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size
}
