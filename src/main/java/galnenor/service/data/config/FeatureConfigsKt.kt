/*
 * Converts the decoded feature-settings DTO into the domain FeatureConfigs by passing each section
 * through its own converter.
 */
@file:JvmName("FeatureConfigsKt")

package galnenor.service.data.config

import galnenor.domain.model.config.FeatureConfigs
import galnenor.domain.model.config.SocialTalarConfig

/**
 * A null sentry stays null, but a null socialTalar chain falls back to SocialTalarConfig.default.
 */
internal fun FeatureConfigsDto.toFeatureConfig(): FeatureConfigs = FeatureConfigs(
    clarityConfig = clarityConfig.toClarityConfig(),
    talar = talarUpload.toFeatureConfig(),
    subscribePromotion = subscriptionPromotion.toSubscriptionPromotionConfig(),
    sentry = sentry?.toSentryConfig(),
    socialTalar = socialTalar?.toSocialConfig() ?: SocialTalarConfig.default,
)
