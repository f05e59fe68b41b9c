/*
 * Plain value holder for a name, an optional avatar string and two boolean flags.
 */
package galnenor.splash.presentation.model

data class UserUiModel(
    val name: String,
    val avatar: String?,
    val verified: Boolean,
    val subscribed: Boolean
)
