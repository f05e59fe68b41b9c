package ir.tapsell.plus

import android.app.Application
import android.content.Context
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import galnenor.base.app.ThirdPartyLibrary
import galnenor.domain.usecase.GetFeatureConfigsUseCase
import galnenor.domain.util.galnenorAccount

class AppLibraryInitializer(
    val context: Context,
    val getFeatureConfigsUseCase: GetFeatureConfigsUseCase
) : ThirdPartyLibrary {
    /**
     * The application argument is unused; start suspends on the IO dispatcher until the feature
     * configs enable Clarity, then starts it with that id on the main thread.
     */
    override suspend fun start(application: Application) {
        withContext(Dispatchers.IO) {
            val clarityId = flow { getFeatureConfigsUseCase.execute().collect(ConfigEmitter(this, 0)) }
                .filterNotNull().first() as String
            withContext(Dispatchers.Main) {
                Clarity.initialize(context, ClarityConfig(clarityId, galnenorAccount.currentUser?.id?.toString(), LogLevel.None))
            }
        }
    }
}
