/*
 * Constant argument keys whose string values match their constant names exactly.
 */
package galnenor.config.screens

object AccountScreenArgKeys {
    const val IsPromotedSubscription = "IsPromotedSubscription"
    const val SubscriptionSource = "SubscriptionSource"
}
