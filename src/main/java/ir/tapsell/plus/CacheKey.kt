/*
 * Cache key made of a string plus a map of string extras held through toImmutableMap; equality and
 * hashing use both, so two keys with the same string but different extras are distinct entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ir.tapsell.plus

import coil3.util.toImmutableMap

class CacheKey(val key: String, extras: Map<String, String>) {
    val extras: Map<String, String> = extras.toImmutableMap()

    override fun equals(other: Any?) = this === other ||
        other is CacheKey &&
        key == other.key &&
        extras == other.extras

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }
}
