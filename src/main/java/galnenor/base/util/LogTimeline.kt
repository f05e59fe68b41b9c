/*
 * Logs the milliseconds since startTimeline or the previous logDuration, then restarts the shared
 * timer; before startTimeline the baseline is zero.
 */
package galnenor.base.util

import android.util.Log

object LogTimeline {

    private var startTime = 0L

    fun startTimeline() {
        startTime = System.currentTimeMillis()
    }

    fun logDuration(message: String) {
        val endTime = System.currentTimeMillis()
        Log.d("SXO", "logDuration: $message ${endTime - startTime} Mills")
        startTime = System.currentTimeMillis()
    }
}
