/*
 * Compares an old and a new list of splash list items, using whole-item equality for both identity
 * and content, and returns the new list as the updated items.
 */
package galnenor.splash.presentation.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.splash.domain.model.SplashListItemType

internal class SplashApiItemsDiffCallback(
    private val oldList: List<SplashListItemType>,
    private val newList: List<SplashListItemType>
) : GalnenorDiffCallback<SplashListItemType>() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

    /**
     * This uses the same test as the content check, so an item whose fields changed never counts
     * as the same item with new content.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size

    override fun updatedItems(): List<SplashListItemType> {
        return newList
    }
}
