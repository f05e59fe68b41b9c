/*
 * Compares old and new MyComment lists for the diffing adapter. Rows are matched by comment id,
 * and a matched row counts as changed only when the whole MyComment fails an equals check.
 * updatedItems returns the new list.
 */
package galnenor.vitrine.ui.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.vitrine.domain.MyComment

class MyCommentsDiffCallback(
    private val oldList: List<MyComment>,
    private val newList: List<MyComment>
) : GalnenorDiffCallback<MyComment>() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newList[newItemPosition].comment.id == oldList[oldItemPosition].comment.id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newList[newItemPosition] == oldList[oldItemPosition]

    override fun updatedItems(): List<MyComment> = newList
}
