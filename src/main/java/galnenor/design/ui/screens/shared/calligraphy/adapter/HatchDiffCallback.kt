package galnenor.design.ui.screens.shared.calligraphy.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.design.ui.screens.shared.calligraphy.HatchLayer

class HatchDiffCallback(
    private val oldList: List<HatchLayer>,
    private val newList: List<HatchLayer>
) : GalnenorDiffCallback<HatchLayer>() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun updatedItems(): List<HatchLayer> = newList
}
