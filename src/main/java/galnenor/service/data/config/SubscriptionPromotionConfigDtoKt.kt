/*
 * Copies each promotion DTO field unchanged into the domain SubscriptionPromotionConfig, so a null
 * promoteInterval stays null.
 */
package galnenor.service.data.config

import galnenor.domain.model.config.SubscriptionPromotionConfig

fun SubscriptionPromotionConfigDto.toSubscriptionPromotionConfig(): SubscriptionPromotionConfig =
    SubscriptionPromotionConfig(
        splash = splash,
        design = design,
        account = account,
        vitrine = vitrine,
        promoteInterval = promoteInterval
    )
