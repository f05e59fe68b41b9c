/*
 * Represents a list entry as a keyed Item or an Ad slot; isTheSame matches Items by their
 * key-derived id and Ads by their state.
 */
package galnenor.domain.model

sealed class ListWithAd<T> {
    abstract val item: T?
    abstract val id: Any?

    data class Item<T>(
        override val item: T,
        val key: (T) -> Any,
    ) : ListWithAd<T>() {
        // The key function runs once here, so id is fixed when the Item is built.
        override val id: Any? = key(item)
    }

    data class Ad<T>(
        val ad: AdState,
    ) : ListWithAd<T>() {
        // An ad slot carries no list item.
        override val item: Nothing? = null
        override val id: Any? = ad.adId
    }

    /**
     * Because it is final, the data classes use it instead of their generated equality, so key is
     * ignored.
     */
    final override fun equals(other: Any?): Boolean =
        if (this is Item && other is Item<*>) {
            item == other.item
        } else if (this is Ad && other is Ad<*>) {
            ad == other.ad
        } else {
            false
        }

    /**
     * Every Ad hashes to 0, since its item is always null.
     */
    final override fun hashCode(): Int =
        when (this) {
            is Item -> item?.hashCode() ?: 0
            is Ad -> item?.hashCode() ?: 0
        }

    fun isTheSame(other: ListWithAd<*>) =
        if (this is Item && other is Item<*>) {
            this.id == other.id
        } else if (this is Ad && other is Ad<*>) {
            ad == other.ad
        } else {
            false
        }
}
