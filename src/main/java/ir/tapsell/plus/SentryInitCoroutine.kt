/*
 * Runs as a suspending block that initialises Sentry for the Android application. It builds an
 * OptionsConfigurer from the given SentryConfig and passes it to SentryAndroid.init together with
 * an AndroidLogger as the logger.
 */
package ir.tapsell.plus

import android.app.Application
import io.sentry.Sentry
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import kotlinx.coroutines.CoroutineScope
import galnenor.domain.model.config.SentryConfig

class SentryInitCoroutine(
    private val application: Application,
    private val sentryConfig: SentryConfig,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes application and an OptionsConfigurer built from sentryConfig to SentryAndroid.init; scope is
     * unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Sentry.getCurrentHub()
        val configFunction = OptionsConfigurer(sentryConfig)
        val uriClientrp = AndroidLogger()
        SentryAndroid.init(application, uriClientrp, configFunction)
    }
}
