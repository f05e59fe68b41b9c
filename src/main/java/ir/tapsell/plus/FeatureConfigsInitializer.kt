package ir.tapsell.plus

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import galnenor.base.app.ThirdPartyLibrary
import galnenor.domain.model.config.SentryConfig
import galnenor.domain.usecase.GetFeatureConfigsUseCase

class FeatureConfigsInitializer(
    @JvmField val getFeatureConfigs: GetFeatureConfigsUseCase
) : ThirdPartyLibrary {
    override suspend fun start(application: Application) {

        // Waits on the IO dispatcher, without blocking the caller's thread, for the first feature
        // configs that carry a Sentry config, then starts Sentry with it on the main thread.
        withContext(Dispatchers.IO) {
            val sentryConfig = flow { getFeatureConfigs.execute().collect(ConfigEmitter(this, 1)) }
                .filterNotNull().first() as SentryConfig
            withContext(Dispatchers.Main) {
                SentryInitCoroutine(application, sentryConfig)(this)
            }
        }

    }
}
