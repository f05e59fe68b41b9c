// Stand-in for the Adivery SDK (not served): com.adivery.sdk.Logger, the mediation adapters' logger.
package com.adivery.sdk

import android.util.Log

class Logger {
    companion object {
        @JvmStatic
        fun debug(message: String) {
            Log.d("Adivery", message)
        }

        @JvmStatic
        fun info(message: String) {
            Log.i("Adivery", message)
        }
    }
}
