package galnenor.design.ui.screens.background.onlinegallery.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.design.domain.OnlineBackgroundCategory

/**
 * Categories are matched by id; a changed name or check state is a content change.
 */
class OnlineGalleryCategoryDiffCallback(
    private val oldList: List<OnlineBackgroundCategory>,
    private val newList: List<OnlineBackgroundCategory>
) : GalnenorDiffCallback<OnlineBackgroundCategory>() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun updatedItems(): List<OnlineBackgroundCategory> = newList

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size
}
