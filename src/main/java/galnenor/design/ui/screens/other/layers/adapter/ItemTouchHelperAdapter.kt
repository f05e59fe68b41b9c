/*
 * Contract for an adapter that reorders its items when a dragged row moves.
 */
package galnenor.design.ui.screens.other.layers.adapter

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
