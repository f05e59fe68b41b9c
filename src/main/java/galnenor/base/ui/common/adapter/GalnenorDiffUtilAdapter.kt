/*
 * Diffing adapter that keeps a full list and an optional filtered list, with items returning
 * whichever is active. Both update paths compute a DiffUtil result and dispatch it to this
 * adapter.
 */
package galnenor.base.ui.common.adapter

import androidx.recyclerview.widget.DiffUtil

abstract class GalnenorDiffUtilAdapter<T> : GalnenorAdapter<T>(emptyList()) {

    private val listItems = arrayListOf<T>()
    private var filteredListItems = listOf<T>()
    private var isFiltered = false

    override val items: List<T>
        get() {
            return if (isFiltered) {
                filteredListItems
            } else {
                listItems
            }
        }

    fun updateItems(diffCallback: GalnenorDiffCallback<T>) {
        val result = DiffUtil.calculateDiff(diffCallback)
        isFiltered = false
        filteredListItems = listOf()
        // The lists are replaced before the dispatch, so the counts match what RecyclerView sees
        // when notifications arrive. A full update also drops any filter.
        listItems.clear()
        listItems.addAll(diffCallback.updatedItems())
        result.dispatchUpdatesTo(this)
    }

    fun filterItems(
        filter: (T) -> Boolean,
        diffCallback: (List<T>) -> GalnenorDiffCallback<T>
    ) {
        // Each filter starts from the full list, so successive filters don't stack.
        val filteredNewItems = listItems.filter(filter)
        val callback = diffCallback(filteredNewItems)
        isFiltered = true
        val diffResult = DiffUtil.calculateDiff(callback)
        filteredListItems = callback.updatedItems()
        diffResult.dispatchUpdatesTo(this)
    }

}
