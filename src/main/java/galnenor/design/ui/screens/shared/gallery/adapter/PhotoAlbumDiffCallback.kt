/*
 * Tells DiffUtil how two PhoneAlbum lists differ: rows match by id, so a renamed, grown or newly
 * selected album keeps its row and is only rebound, since areContentsTheSame compares whole
 * objects by equals.
 */
package galnenor.design.ui.screens.shared.gallery.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.design.ui.screens.shared.gallery.PhoneAlbum

class PhotoAlbumDiffCallback(
    private val oldList: List<PhoneAlbum>,
    private val newList: List<PhoneAlbum>,
) : GalnenorDiffCallback<PhoneAlbum>() {
    override fun updatedItems(): List<PhoneAlbum> = newList

    override fun getNewListSize() = newList.size

    override fun getOldListSize() = oldList.size

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ) = newList[newItemPosition].id == oldList[oldItemPosition].id

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ) = newList[newItemPosition] == oldList[oldItemPosition]
}
