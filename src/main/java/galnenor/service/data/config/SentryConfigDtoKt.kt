/*
 * Maps a Sentry settings DTO onto the domain SentryConfig by copying each field by name, and
 * rebuilds the nested session replay settings as the domain's own SessionReplayConfig type.
 */
package galnenor.service.data.config

import galnenor.domain.model.config.SentryConfig

/**
 * This is a plain field-for-field copy with no defaults, checks or clamping, so sample rates reach
 * the domain model exactly as decoded. A new setting must be added to both types and here.
 */
fun SentryConfigDto.toSentryConfig(): SentryConfig = SentryConfig(
    isEnabled = isEnabled,
    isLoggingEnabled = isLoggingEnabled,
    dsn = dsn,
    isAnrEnabled = isAnrEnabled,
    isEnableActivityLifecycleBreadcrumbs = isEnableActivityLifecycleBreadcrumbs,
    isEnableActivityLifecycleTracingAutoFinish = isEnableActivityLifecycleTracingAutoFinish,
    isAttachAnrThreadDump = isAttachAnrThreadDump,
    sessionReplayConfig = SentryConfig.SessionReplayConfig(
        sessionSampleRate = sessionReplayConfig.sessionSampleRate,
        onErrorSampleRate = sessionReplayConfig.onErrorSampleRate,
        maskAllImages = sessionReplayConfig.maskAllImages,
        maskAllText = sessionReplayConfig.maskAllText
    ),
    isEnableNetworkEventBreadcrumbs = isEnableNetworkEventBreadcrumbs,
    environment = environment,
    sampleRate = sampleRate,
    tracesSampleRate = tracesSampleRate,
    isAttachScreenshot = isAttachScreenshot,
    isAttachViewHierarchy = isAttachViewHierarchy,
    profilesSampleRate = profilesSampleRate,
    profileSessionSampleRate = profileSessionSampleRate
)
