/*
 * Drives the list diff for CropFilterAdapter by comparing an old and a new list of
 * CropFilterUiModel.
 */
package galnenor.cropper.ui.adapter.cropfilter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback

class CropFilterDiffCallback(
    private val oldList: List<CropFilterUiModel>,
    private val newList: List<CropFilterUiModel>
) : GalnenorDiffCallback<CropFilterUiModel>() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity is the filter type only, so two entries sharing a type are matched as one item
        // even when their ids differ.
        return newList[newItemPosition].type == oldList[oldItemPosition].type
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Full data-class equality, so a change in isActive or thumbnail alone triggers a rebind.
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

    override fun updatedItems(): List<CropFilterUiModel> {
        return newList
    }


}
