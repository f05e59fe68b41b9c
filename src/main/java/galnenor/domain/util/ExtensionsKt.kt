/*
 * Flow-combining and descending-sort helpers.
 */
@file:JvmName("ExtensionsKt")

package galnenor.domain.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Emits nothing until both flows have emitted, then a pair of the latest values on each later
 * emission from either.
 */
fun <T1, T2> pairMerge(first: Flow<T1>, second: Flow<T2>): Flow<Pair<T1, T2>> {
    return combine(first, second) { t1, t2 ->
        Pair(t1, t2)
    }
}

fun <T1, T2, T3> tripleCombine(first: Flow<T1>, second: Flow<T2>, third: Flow<T3>): Flow<Triple<T1, T2, T3>> {
    return combine(first, second, third) { t1, t2, t3 ->
        Triple(t1, t2, t3)
    }
}

/**
 * Sorts into a new list, largest first: [2, 9, 5] gives [9, 5, 2].
 */
fun <T : Comparable<T>> Iterable<T>.galnenorSortedDescending(): List<T> {
    return sortedWith(reverseOrder())
}
