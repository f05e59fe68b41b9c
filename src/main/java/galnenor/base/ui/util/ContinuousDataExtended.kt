/*
 * Pairs a list of items with one extra value.
 */
package galnenor.base.ui.util

data class ContinuousDataExtended<T, R>(val items: List<T>, val extendedData: R)
