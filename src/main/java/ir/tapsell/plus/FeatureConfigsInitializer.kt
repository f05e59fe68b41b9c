package ir.tapsell.plus

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import galnenor.base.app.ThirdPartyLibrary
import galnenor.domain.usecase.GetFeatureConfigsUseCase

class FeatureConfigsInitializer(
    @JvmField val getFeatureConfigs: GetFeatureConfigsUseCase
) : ThirdPartyLibrary {
    override suspend fun start(application: Application) {

        // The use case runs on the IO dispatcher, so start suspends until it finishes without
        // blocking the caller's thread.
        withContext(Dispatchers.IO) {
            getFeatureConfigs()
        }

    }
}
