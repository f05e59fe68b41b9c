/*
 * Tells DiffUtil how two PhonePhoto lists differ: rows match by uri and count as unchanged only
 * when the whole objects are equal, so a photo whose uri stays but other fields change is updated
 * in place rather than removed and reinserted.
 */
package galnenor.design.ui.screens.shared.gallery.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.design.ui.screens.shared.gallery.PhonePhoto

class PhonePhotoDiffCallback(
    private val oldList: List<PhonePhoto>,
    private val newList: List<PhonePhoto>,
) : GalnenorDiffCallback<PhonePhoto>() {
    override fun updatedItems(): List<PhonePhoto> = newList

    override fun getNewListSize() = newList.size

    override fun getOldListSize() = oldList.size

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ) = newList[newItemPosition].uri == oldList[oldItemPosition].uri

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ) = newList[newItemPosition] == oldList[oldItemPosition]
}
