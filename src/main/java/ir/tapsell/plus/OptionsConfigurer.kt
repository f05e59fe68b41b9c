package ir.tapsell.plus

import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions
import galnenor.domain.model.config.SentryConfig

/**
 * Copies the remote Sentry config onto the options SentryAndroid.init builds.
 */
class OptionsConfigurer(private val sentryConfig: SentryConfig) : Sentry.OptionsConfiguration<SentryAndroidOptions> {
    override fun configure(options: SentryAndroidOptions) {
        options.isEnabled = sentryConfig.isEnabled
        options.setDebug(sentryConfig.isLoggingEnabled)
        options.dsn = sentryConfig.dsn
        options.isAnrEnabled = sentryConfig.isAnrEnabled
        options.isEnableActivityLifecycleBreadcrumbs = sentryConfig.isEnableActivityLifecycleBreadcrumbs
        options.isEnableActivityLifecycleTracingAutoFinish = sentryConfig.isEnableActivityLifecycleTracingAutoFinish
        options.isAttachAnrThreadDump = sentryConfig.isAttachAnrThreadDump
        options.isEnableNetworkEventBreadcrumbs = sentryConfig.isEnableNetworkEventBreadcrumbs
        options.environment = sentryConfig.environment
        options.sampleRate = sentryConfig.sampleRate
        options.tracesSampleRate = sentryConfig.tracesSampleRate
        options.isAttachScreenshot = sentryConfig.isAttachScreenshot
        options.isAttachViewHierarchy = sentryConfig.isAttachViewHierarchy
        options.profilesSampleRate = sentryConfig.profilesSampleRate
        options.profileSessionSampleRate = sentryConfig.profileSessionSampleRate
        options.sessionReplay.sessionSampleRate = sentryConfig.sessionReplayConfig.sessionSampleRate
        options.sessionReplay.onErrorSampleRate = sentryConfig.sessionReplayConfig.onErrorSampleRate
        options.sessionReplay.setMaskAllImages(sentryConfig.sessionReplayConfig.maskAllImages)
        options.sessionReplay.setMaskAllText(sentryConfig.sessionReplayConfig.maskAllText)
    }
}
