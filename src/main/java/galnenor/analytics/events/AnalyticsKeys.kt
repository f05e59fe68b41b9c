/*
 * Shared parameter-key strings, kept as compile-time constants so callers send the same spellings.
 */
package galnenor.analytics.events

object AnalyticsKeys {
    const val PhoneKey = "phone"
    const val EverSubscribed = "ever_subscribed"
    const val ReferralKey = "referral_code"
    const val NameKey = "name"
    const val UsernameKey = "username"
    const val LevelKey = "level"
}
