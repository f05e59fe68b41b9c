/*
 * Compares an old and a new ShapeInfo list for the diff-based shapes adapter. Rows are matched by
 * shape type name and count as unchanged only when the whole ShapeInfo is equal, so a changed
 * isActive rebinds the same row.
 */
package galnenor.design.ui.screens.sticker.shape.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.design.ui.screens.sticker.shape.ShapeInfo

internal class ShapesDiffCallback(private val oldList: List<ShapeInfo>, private val newList: List<ShapeInfo>) :
    GalnenorDiffCallback<ShapeInfo>() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        newList[newItemPosition] == oldList[oldItemPosition]

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        newList[newItemPosition].shapeType.name == oldList[oldItemPosition].shapeType.name

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size

    override fun updatedItems(): List<ShapeInfo> = newList
}
