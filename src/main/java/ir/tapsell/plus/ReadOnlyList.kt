/*
 * Declares a List whose elements are typed nullable E, without adding members of its own.
 */
package ir.tapsell.plus

interface ReadOnlyList<E> : kotlin.collections.List<E?>, kotlin.collections.Collection<E?>
