/*
 * Configures the Adivery SDK at application start; runCatching swallows any exception so startup
 * continues.
 */
package galnenor.ads.provider

import android.app.Application
import com.adivery.sdk.Adivery
import galnenor.base.app.ThirdPartyLibrary

class AdiveryAppLibrary : ThirdPartyLibrary {
    override suspend fun start(application: Application) {
        runCatching {
            Adivery.configure(application, "YOUR_ADIVERY_APP_ID")
        }
    }
}
