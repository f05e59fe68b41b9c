/*
 * Describes the JSON shape of the feature settings; every field has a default, so missing keys
 * decode as disabled, empty or null.
 */
package galnenor.service.data.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The clarity key maps to clarityConfig, while sentry and socialTalar stay null when absent.
 */
@Serializable
data class FeatureConfigsDto(
    @SerialName("clarity")
    val clarityConfig: ClarityConfigDto = ClarityConfigDto(
        enabled = false,
        applicationId = "",
    ),
    val talarUpload: GeneralFeatureConfigDto = GeneralFeatureConfigDto(enabled = false),
    val subscriptionPromotion: SubscriptionPromotionConfigDto = SubscriptionPromotionConfigDto(),
    val sentry: SentryConfigDto? = null,
    val socialTalar: SocialTalarConfigDto? = null,
)
