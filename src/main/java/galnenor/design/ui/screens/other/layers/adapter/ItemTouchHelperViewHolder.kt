/*
 * Hooks a view holder implements to change its look during a drag and after it.
 */
package galnenor.design.ui.screens.other.layers.adapter

interface ItemTouchHelperViewHolder {
    fun onItemSelected()
    fun onItemClear()
}
