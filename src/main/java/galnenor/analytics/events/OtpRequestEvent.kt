/*
 * Classifies the OTP receiver and retry count into readable labels, with no event type.
 */
package galnenor.analytics.events

data class OtpRequestEvent(val contact: String, val retryCount: Int) : AnalyticsEvents {
    override val parameters: Map<String, Any> = mapOf(
        "receiver" to
                when {
                    // "@" is checked first, so "x@y" is Mail; then 10 digits starting with 9,
                    // optionally after 0, is Phone.
                    contact.contains("@") -> "Mail"
                    "^0?9\\d{9}$".toRegex().matches(contact) -> "Phone"
                    else -> "Username"
                },
        "retry" to when (retryCount) {
            0 -> "First"
            1 -> "Second"
            2 -> "Third"
            else -> "$retryCount Times"

        },

        )

}
