/*
 * Wraps a set of tab strings in a Serializable data class.
 */
package ir.tapsell.plus

import java.io.Serializable

data class SerializableState(
    val tabs: Set<String>,
) : Serializable
