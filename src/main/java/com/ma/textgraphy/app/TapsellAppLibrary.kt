/*
 * Starts the Tapsell Plus ad SDK for the whole application with an app key and a listener whose
 * success and failure callbacks do nothing, then grants GDPR consent.
 */
package com.ma.textgraphy.app

import android.app.Application
import ee.b_2
import ir.tapsell.plus.TapsellPlus
import ir.tapsell.plus.TapsellPlusInitListener
import ir.tapsell.plus.model.AdNetworkError
import ir.tapsell.plus.model.AdNetworks

class TapsellAppLibrary : b_2 {
    override fun a(application: Application) {
        // Initialization failures are swallowed
        runCatching {
            TapsellPlus.initialize(
                application,
                "YOUR_TAPSELL_APP_KEY",
                object : TapsellPlusInitListener {
                    override fun onInitializeSuccess(adNetworks: AdNetworks?) {

                    }

                    override fun onInitializeFailed(adNetworks: AdNetworks?, adNetworkError: AdNetworkError?) {

                    }
                }
            )
            // Runs only if initialize returns without throwing; a thrown exception skips the
            // consent call as well.
            TapsellPlus.setGDPRConsent(application, true)
        }
    }
}
