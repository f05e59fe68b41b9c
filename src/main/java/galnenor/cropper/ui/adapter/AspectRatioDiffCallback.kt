/*
 * Drives the list diff for AspectRatioAdapter by comparing an old and a new list of
 * AspectRatioDetail.
 */
package galnenor.cropper.ui.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback

class AspectRatioDiffCallback(
    private val oldList: List<AspectRatioDetail>,
    private val newList: List<AspectRatioDetail>
) : GalnenorDiffCallback<AspectRatioDetail>() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Rows count as the same item when their aspectRatioUiModel values are equal, whatever their
     * flags.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition].aspectRatioUiModel == oldList[oldItemPosition].aspectRatioUiModel
    }

    /**
     * Full data-class equality, so toggling selected alone marks a row changed and it is rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

    /**
     * Returns newList, the list the diff is computed toward.
     */
    override fun updatedItems(): List<AspectRatioDetail> {
        return newList
    }


}
