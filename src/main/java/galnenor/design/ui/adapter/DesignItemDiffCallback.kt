package galnenor.design.ui.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.design.ui.tools.DesignItemModel

class DesignItemDiffCallback(
    private val oldList: List<DesignItemModel>,
    private val newList: List<DesignItemModel>
) : GalnenorDiffCallback<DesignItemModel>() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    // Rows are matched by item type, the one field that tells the tools apart.
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition].itemType == oldList[oldItemPosition].itemType
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

    override fun updatedItems(): List<DesignItemModel> {
        return newList
    }
}
