package ir.tapsell.plus

import android.app.Application
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import galnenor.base.app.ThirdPartyLibrary
import galnenor.domain.usecase.GetFeatureConfigsUseCase

class AppLibraryInitializer(
    val context: Context,
    val getFeatureConfigsUseCase: GetFeatureConfigsUseCase
) : ThirdPartyLibrary {
    /**
     * The application argument is unused; start suspends until the use case returns on the IO
     * dispatcher.
     */
    override suspend fun start(application: Application) {
        withContext(Dispatchers.IO) {
            getFeatureConfigsUseCase()
        }
    }
}
