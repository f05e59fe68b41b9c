package galnenor.design.ui.screens.background.filter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback

class OnlinePhotoFilterDiffCallback(
    private val oldList: List<PhotoFilterUiModel>,
    private val newList: List<PhotoFilterUiModel>
) : GalnenorDiffCallback<PhotoFilterUiModel>() {
    // The old list size
    override fun getOldListSize() = oldList.size

    // The new list size
    override fun getNewListSize() = newList.size

    // Called by the DiffUtil to decide whether two object represent the same Item.
    // Online filters match by 'id', other items by position
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return if (oldItem is OnlinePhotoFilterUiModel && newItem is OnlinePhotoFilterUiModel)
            // Packs and the back entry count as the same item only at an equal index. So inserting
            // ahead of them shows up as changes.
            oldItem.id == newItem.id else oldItemPosition == newItemPosition
    }

    // Called by the DiffUtil to check whether two items have the same contents
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Both branches use data class equality, so any field change, including selected, triggers
        // a rebind.
        return if (oldItem is OnlinePhotoFilterUiModel && newItem is OnlinePhotoFilterUiModel)
            oldItem == newItem else oldItem == newItem
    }

    override fun updatedItems(): List<PhotoFilterUiModel> = newList
}
