/*
 * Wraps a map of extras. EMPTY holds one built from an empty LinkedHashMap via
 * Logger.toReadOnlyMap.
 */
package ir.tapsell.plus

data class Extras(val data: Map<*, *>) {

    companion object {
        val EMPTY: Extras = Extras(Logger.toReadOnlyMap(LinkedHashMap<Any?, Any?>()))
    }
}
