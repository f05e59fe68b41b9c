package galnenor.base.ui.common.recyclerview

/**
 * Sealed, so only the listener shapes declared here exist and an adapter can match on them
 * exhaustively.
 */
sealed interface RecyclerViewItemClick<T> {

    fun interface RecyclerViewItemClickListener<T> : RecyclerViewItemClick<T> {
        /**
         * This will be called if item or nested item in item is clicked.
         * In case of a nested item in item, this will be called both for parent item and nested item.
         */
        fun onItemClick(item: T, position: Int)
    }

    interface RecyclerViewNestedItemClickListener<T> : RecyclerViewItemClick<T> {
        /**
         * This will be called only if main item clicked.
         * In case of a nested item in item, this will be called just for parent item.
         */
        fun onItemClick(item: T, position: Int)

        /**
         * This will be called only for nested items.
         */
        fun onNestedItemClick(items: T, position: Int)
    }

    /**
     * Nested clicks pass an item of type R, not T as in RecyclerViewNestedItemClickListener.
     */
    interface RecyclerViewNestedAdapterItemClickListener<T, R> : RecyclerViewItemClick<T> {
        /**
         * This will be called only if main item clicked.
         * In case of a nested item in item, this will be called just for parent item.
         */
        fun onItemClick(item: T, position: Int)

        /**
         * This will be called only for nested items.
         */
        fun onNestedItemClick(item: R, position: Int)
    }

    interface RecyclerViewRemovableItemClickListener<T> : RecyclerViewItemClick<T> {
        /**
         * This will be called if item is clicked.
         */
        fun onItemClick(item: T, position: Int)
        /**
         * Kept apart from onItemClick so callers can tell a remove tap from a selection.
         */
        fun onItemRemoveClick(item: T, position: Int)
    }
}
