package galnenor.feature.aida.ui.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.feature.aida.domain.models.AidaModel

class AidaModelDiffCallback(
    private val oldList: List<AidaModel>,
    private val newList: List<AidaModel>
) : GalnenorDiffCallback<AidaModel>() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Models are matched by id, so a changed cost rebinds the existing row.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newList[newItemPosition].id == oldList[oldItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newList[newItemPosition] == oldList[oldItemPosition]

    override fun updatedItems(): List<AidaModel> = newList
}
