/*
 * Immutable holder of nine Boolean flags, two strings and four Double rates, plus nested replay
 * settings; no field has a default, so every value must be given.
 */
package galnenor.domain.model.config

data class SentryConfig(
    val isEnabled: Boolean,
    val isLoggingEnabled: Boolean,
    val dsn: String,
    val isAnrEnabled: Boolean,
    val isEnableActivityLifecycleBreadcrumbs: Boolean,
    val isEnableActivityLifecycleTracingAutoFinish: Boolean,
    val isAttachAnrThreadDump: Boolean,
    val isEnableNetworkEventBreadcrumbs: Boolean,
    val environment: String,
    val sampleRate: Double,
    val tracesSampleRate: Double,
    val isAttachScreenshot: Boolean,
    val isAttachViewHierarchy: Boolean,
    val profilesSampleRate: Double,
    val profileSessionSampleRate: Double,
    val sessionReplayConfig: SessionReplayConfig
) {
    /**
     * Nested so the two replay rates and two masking flags travel together; all four are required.
     */
    data class SessionReplayConfig(
        val sessionSampleRate: Double,
        val onErrorSampleRate: Double,
        val maskAllImages: Boolean,
        val maskAllText: Boolean
    )
}
