/*
 * Holds a serializable configuration tree of flags, sample rates and strings, with session replay
 * settings nested as one required object.
 */
package galnenor.service.data.config

import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization requires every key when decoding and throws
 * if any is missing.
 */
@Serializable
data class SentryConfigDto(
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
    val sessionReplayConfig: SessionReplayConfigDto,
) {

    /**
     * Encoded as its own object under the sessionReplayConfig key, and all four fields are
     * required.
     */
    @Serializable
    data class SessionReplayConfigDto(
        val sessionSampleRate: Double,
        val onErrorSampleRate: Double,
        val maskAllImages: Boolean,
        val maskAllText: Boolean
    )

}
