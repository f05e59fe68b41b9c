/*
 * Initializes the Tapsell Plus SDK with the application and grants GDPR consent when the app
 * starts. runCatching swallows any exception from either call, so start never throws, and the init
 * listener ignores both success and failure.
 */
package galnenor.ads.provider

import android.app.Application
import ir.tapsell.plus.TapsellPlus
import ir.tapsell.plus.TapsellPlusInitListener
import ir.tapsell.plus.model.AdNetworkError
import ir.tapsell.plus.model.AdNetworks
import galnenor.base.app.ThirdPartyLibrary

class TapsellAppLibrary : ThirdPartyLibrary {
    override suspend fun start(application: Application) {
        runCatching {
            TapsellPlus.initialize(
                application,
                "YOUR_TAPSELL_APP_KEY",
                object : TapsellPlusInitListener {
                    override fun onInitializeSuccess(adNetworks: AdNetworks) {}

                    override fun onInitializeFailed(adNetworks: AdNetworks, abstractionError: AdNetworkError) {}

                }
            )
            TapsellPlus.setGDPRConsent(application, true)
        }
    }
}
