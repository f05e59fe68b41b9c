/*
 * Names the four areas that a subscription promotion can be tied to.
 */
package galnenor.domain.model

enum class SubscriptionPromotionArea {
    Splash,
    Design,
    Account,
    Vitrine
}
