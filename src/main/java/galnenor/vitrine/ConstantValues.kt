/*
 * Declares marketName as an internal compile-time string constant.
 */
package galnenor.vitrine

internal const val marketName = "myket"
