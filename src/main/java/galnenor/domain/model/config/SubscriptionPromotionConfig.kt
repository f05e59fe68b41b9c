/*
 * Four placement flags plus an optional interval, each false or null unless given.
 */
package galnenor.domain.model.config

data class SubscriptionPromotionConfig(
    val splash: Boolean = false,
    val design: Boolean = false,
    val account: Boolean = false,
    val vitrine: Boolean = false,
    val promoteInterval: Long? = null
) {
    companion object {
        /**
         * Equals SubscriptionPromotionConfig(), since it repeats every constructor default.
         */
        val default = SubscriptionPromotionConfig(false, false, false, false, null)
    }
}
