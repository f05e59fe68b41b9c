/*
 * Models subscription promotion status as three cases, each giving an integer stateId: -1 for
 * NoAccount, the remaining days for LowSubscription, and 0 for SubscriptionEnded.
 */
package galnenor.domain.model

sealed class SubscriptionPromotionState {
    data object NoAccount : SubscriptionPromotionState() {
        override val stateId: Int = -1
    }

    data class LowSubscription(val days: Int) : SubscriptionPromotionState() {
        override val stateId: Int = days
    }

    /**
     * everSubscribed does not feed into stateId, so both SubscriptionEnded variants report the
     * same id.
     */
    data class SubscriptionEnded(val everSubscribed: Boolean) : SubscriptionPromotionState() {
        // Never assigned, so it always reads 0
        override var stateId: Int = 0
            private set
    }

    abstract val stateId: Int
}
