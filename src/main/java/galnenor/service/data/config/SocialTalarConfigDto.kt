/*
 * Holds the serializable social tab settings, which convert to the domain SocialTalarConfig and
 * have a disabled fallback instance.
 */
package galnenor.service.data.config

import galnenor.domain.model.config.SocialTalarConfig

import kotlinx.serialization.Serializable

@Serializable
data class SocialTalarConfigDto(
    val enabled: Boolean,
    val selectedTab: Int = 0,
) {
    fun toSocialConfig() = SocialTalarConfig(
        enabled = enabled,
        selectedTab = selectedTab
    )

    companion object {
        // This instance is disabled and uses tab index zero, the same as the constructor default
        // for selectedTab.
        val default = SocialTalarConfigDto(
            enabled = false,
            selectedTab = 0
        )
    }
}
