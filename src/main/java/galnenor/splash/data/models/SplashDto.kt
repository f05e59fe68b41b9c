/*
 * Decodes the splash response with kotlinx.serialization; missing keys default to showing the ad
 * and an empty list.
 */
package galnenor.splash.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SplashDto(
    @SerialName("show_ad")
    val showAd: Boolean = true,
    @SerialName("list")
    val list: List<SplashListDto> = emptyList()
)
