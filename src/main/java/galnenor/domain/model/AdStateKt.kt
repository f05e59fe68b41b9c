/*
 * Drops every entry whose wrapped item equals the given value.
 */
package galnenor.domain.model

operator fun <T> List<ListWithAd<T>>.minus(other: T): List<ListWithAd<T>> {
    return filter { it.item != other }
}
