/*
 * Compares old and new splash grid lists by title for identity and by full equality for content,
 * and returns the new list as the updated items.
 */
package galnenor.splash.presentation.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.base.ui.model.SplashGridItem

internal class SplashGridDiffCallback(
    private val oldList: List<SplashGridItem>,
    private val newList: List<SplashGridItem>
) : GalnenorDiffCallback<SplashGridItem>() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two grid items with equal titles count as the same item. If a list holds duplicate
        // titles, those items can be matched to each other.
        return newList[newItemPosition].title == oldList[oldItemPosition].title
    }

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size

    override fun updatedItems(): List<SplashGridItem> {
        return newList
    }
}
