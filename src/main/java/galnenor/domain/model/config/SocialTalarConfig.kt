/*
 * Holds an enabled flag and a tab index; the default is enabled with tab 1.
 */
package galnenor.domain.model.config

data class SocialTalarConfig(
    val enabled: Boolean,
    val selectedTab: Int
) {
    companion object {
        val default = SocialTalarConfig(true, 1)
    }
}
