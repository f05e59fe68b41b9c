package galnenor.design.ui.screens.sticker.online.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.design.domain.OnlinePhotoCategory

class OnlineStickerCategoryDiffCallback(
    private val oldList: List<OnlinePhotoCategory>,
    private val newList: List<OnlinePhotoCategory>
) : GalnenorDiffCallback<OnlinePhotoCategory>() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun updatedItems(): List<OnlinePhotoCategory> = newList
}
