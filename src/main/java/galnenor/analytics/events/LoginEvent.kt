/*
 * Reports a credentials login, with isSuccess mapped to "success" or "failed" under "status".
 */
package galnenor.analytics.events

data class LoginEvent(val isSuccess: Boolean) : AnalyticsEvents {
    override val parameters: Map<String, Any?> = mapOf("status" to if (isSuccess) "success" else "failed", "method" to "Credentials")
}
