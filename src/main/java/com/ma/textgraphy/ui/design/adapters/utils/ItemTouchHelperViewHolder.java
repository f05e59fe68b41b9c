package com.ma.textgraphy.ui.design.adapters.utils;

/**
 * Interface notifying an item ViewHolder of relevant callbacks from {@link ItemTouchHelper.Callback}.
 */
public interface ItemTouchHelperViewHolder {

    /**
     * Called when an item is first registered as being moved or swiped.
     */
    void onItemSelected();


    /**
     * Called when the move or swipe has completed and the active item state should be cleared.
     */
    void onItemClear();
}
