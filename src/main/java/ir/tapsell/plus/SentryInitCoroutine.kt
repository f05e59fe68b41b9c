package ir.tapsell.plus

import android.app.Application
import io.sentry.android.core.s1
import io.sentry.android.core.x
import io.sentry.c5
import kotlinx.coroutines.CoroutineScope
import galnenor.domain.model.config.SentryConfig

class SentryInitCoroutine(
    private val application: Application,
    private val sentryConfig: SentryConfig,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes application and an OptionsConfigurer built from sentryConfig to s1.b; scope is
     * unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        c5.a()
        val configFunction = OptionsConfigurer(sentryConfig)
        val uriClientrp = x()
        s1.b(application, uriClientrp, configFunction)
    }
}
