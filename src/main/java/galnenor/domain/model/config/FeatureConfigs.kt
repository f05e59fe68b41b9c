/*
 * Bundles per-feature settings into one immutable value; every field has a default, so a bare
 * constructor call works.
 */
package galnenor.domain.model.config

data class FeatureConfigs(
    val clarityConfig: ClarityConfig = ClarityConfig(false, ""),
    val talar: GeneralFeatureConfig = GeneralFeatureConfig.disabled,
    val subscribePromotion: SubscriptionPromotionConfig = SubscriptionPromotionConfig.default,
    val sentry: SentryConfig? = null,
    val socialTalar: SocialTalarConfig = SocialTalarConfig.default
)
