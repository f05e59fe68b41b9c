/*
 * Appends each collection element to this list, in order, after converting it with add.
 */
package com.ma.textgraphy.base

inline fun <T, R> MutableList<T>.addAllItems(collection: List<R>, add: (item: R) -> T) = collection.forEach { add(it).let(::add) }
