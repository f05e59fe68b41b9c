/*
 * Immutable value pairing an optional avatar string with a star count.
 */
package galnenor.feature.aida.ui.model

data class AidaUserModel(val avatar: String?, val stars: Long)
