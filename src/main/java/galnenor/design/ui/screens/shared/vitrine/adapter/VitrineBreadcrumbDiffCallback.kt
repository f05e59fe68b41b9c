/*
 * Compares breadcrumb lists by plain string equality, both for identity and for contents, and
 * returns newList as the updated items.
 */
package galnenor.design.ui.screens.shared.vitrine.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback

class VitrineBreadcrumbDiffCallback(
    private val oldList: List<String>,
    private val newList: List<String>,
) : GalnenorDiffCallback<String>() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean {
        // Identity is the text itself, so two crumbs with the same name cannot be told apart by
        // the diff.
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

    override fun updatedItems(): List<String> {
        return newList
    }
}
