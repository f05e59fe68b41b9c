/*
 * Diffs two lists of options, pairing entries by key and reporting a content change when paired
 * entries differ by equals.
 */
package galnenor.feature.aida.ui.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.feature.aida.domain.models.AidaModelRequirementsInputs

class AidaModelOptionDiffCallback(
    private val oldList: List<AidaModelRequirementsInputs.Option>,
    private val newList: List<AidaModelRequirementsInputs.Option>,
) : GalnenorDiffCallback<AidaModelRequirementsInputs.Option>() {

    override fun updatedItems(): List<AidaModelRequirementsInputs.Option> {
        return newList
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    /**
     * Matching by key lets a reordered option keep its identity: keys [a, b] becoming [b, a] pair
     * old a with new a instead of comparing by index.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition].key == oldList[oldItemPosition].key
    }

    /**
     * This runs only for pairs whose keys matched; false reports a change for that row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }
}
