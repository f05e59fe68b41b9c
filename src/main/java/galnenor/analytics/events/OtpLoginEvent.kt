/*
 * Builds login parameters for an OTP attempt, with no event type of its own.
 */
package galnenor.analytics.events

data class OtpLoginEvent(val isSuccess: Boolean, val timeOut: Int?) : AnalyticsEvents {
    /**
     * A null timeOut becomes "0", so every value here is a String.
     */
    override val parameters: Map<String, Any> = mapOf(
        "status" to if (isSuccess) "success" else "failed",
        "method" to "OTP",
        "timOut" to (timeOut ?: 0).toString()

    )

}
