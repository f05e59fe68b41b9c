/*
 * Wraps an app version's name string in its own type.
 */
package galnenor.domain.model

data class AppVersion(val name: String)
